/*
 * A view that draws a red symmetry axis. setGeometry takes two end points and a type string and
 * stores adjusted end points. For "vertical" and "horizontal" it extends the line past both ends,
 * for the diagonal types it shifts the ends, and for any other string it keeps them as given.
 * onDraw strokes the stored segment. setGeometry does not invalidate, so it must run before the
 * view draws.
 */
package com.rendanix.games.symmetry.Symmetry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.rendanix.games.symmetry.R;

public class Symmetry_Line extends View {
	int m_start_x, m_start_y;
	int m_stop_x, m_stop_y;
	/**
	 * This initializer calls getResources. It works because field initializers run after
	 * super(context).
	 */
	int m_paint_width = (int)getResources().getDimension(R.dimen.paint_line_width);
	Paint m_p = new Paint();

	public Symmetry_Line(Context context) {
		super(context);
	}

	public void setGeometry(int s_x, int s_y, int e_x, int e_y, String type) {
		switch (type) {
			case "vertical":
				m_start_x = s_x;
				m_start_y = s_y - m_paint_width * 2;
				m_stop_x  = e_x;
				m_stop_y  = e_y + m_paint_width * 2;
				break;

			case "horizontal":
				m_start_x = s_x - m_paint_width * 2;
				m_start_y = s_y;
				m_stop_x  = e_x + m_paint_width * 2;
				m_stop_y  = e_y;
				break;

			case "diagonal_1":
				// With a 4 px width, the start moves 4 px left and 4 px up, while the end moves 8
				// px left only.
				m_start_x = s_x - (m_paint_width * 2) / 2;
				m_start_y = s_y - (m_paint_width * 2) / 2;
				m_stop_x  = e_x - m_paint_width * 2;
				m_stop_y  = e_y;
				break;

			case "diagonal_2":
				m_start_x = s_x - (m_paint_width * 2) / 2;
				m_start_y = s_y + (m_paint_width * 2) / 2;
				m_stop_x  = e_x;
				m_stop_y  = e_y - m_paint_width * 2;
				break;

			default:
				m_start_x = s_x;
				m_start_y = s_y;
				m_stop_x  = e_x;
				m_stop_y  = e_y;
				break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		m_p.setStrokeWidth(m_paint_width);
		m_p.setStyle(Paint.Style.FILL);
		m_p.setColor(Color.parseColor("#DD0000"));

		canvas.drawLine(m_start_x, m_start_y, m_stop_x, m_stop_y, m_p);
	}
}
