/*
 * A view that draws a win line between two points as a wide yellow band with a narrower red line
 * on top, both with round caps. setGeom only stores the points without invalidating. onDraw reads
 * them, so they must be set before the first draw.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.rendanix.games.symmetry.R;

public class TicTacToe_WinLine extends View {
	Point m_start;
	Point m_stop;

	public TicTacToe_WinLine(Context context) {
		super(context);
	}

	public void setGeom(Point start, Point stop) {
		m_start = start;
		m_stop  = stop;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint p = new Paint();
		int width = (int) getResources().getDimension(R.dimen.paint_line_width_3);
		int width_inner = (int) getResources().getDimension(R.dimen.paint_line_width_2);

		// The outer band is twice paint_line_width_3. The yellow shows on both sides of the red
		// line whenever paint_line_width_2 is the narrower of the two.
		p.setStrokeWidth(2 * width);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setColor(Color.parseColor("#FFF000"));
		canvas.drawLine(m_start.x, m_start.y, m_stop.x, m_stop.y, p);

		p.setStrokeWidth(width_inner);
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setColor(Color.parseColor("#DD0000"));
		canvas.drawLine(m_start.x, m_start.y, m_stop.x, m_stop.y, p);
	}
}
