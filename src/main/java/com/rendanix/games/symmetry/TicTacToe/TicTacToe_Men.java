/*
 * A view that paints a single-color human figure scaled to the given width and height: a body
 * rectangle, round-capped arms and legs, and a round head, with a new Paint on each draw.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class TicTacToe_Men extends View {
	private final int m_width;
	private final int m_height;
	private final int m_color_main;

	public TicTacToe_Men(Context context, int width, int height, int color_main) {
		super(context);
		m_width  = width;
		m_height = height;
		m_color_main    = color_main;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint p = new Paint();
		// For a 300 px width the base stroke is 10, so limbs are 40 px thick.
		int strokeWidth = m_width / 30;

		p.setStyle(Paint.Style.FILL);
		p.setColor(m_color_main);
		// At 300x300 the body runs from x 100 to 200 and from y 83 to 210.
		canvas.drawRect(m_width/3, (int)(m_height/3.6), 2*m_width/3, (int)(4.2 * m_height/6), p);

		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeWidth(4 * strokeWidth);  // left arm
		// The arms sit half a stroke outside the quarter lines: at 300 px width, x = 70 and x =
		// 230.
		canvas.drawLine(m_width / 4 - strokeWidth / 2, m_height/3,  m_width/4 - strokeWidth / 2, 2*m_height/3, p);

		p.setStrokeWidth(4 * strokeWidth);  // right arm
		canvas.drawLine(3 * m_width/4 + strokeWidth / 2, m_height/3, 3 * m_width/4 + strokeWidth / 2, 2*m_height/3, p);

		p.setStrokeWidth(4 * strokeWidth);  // left leg
		// The legs sit two strokes inside the body edges, at x = 120 and x = 180 for 300 px, and
		// run from 2/3 of the height to the bottom.
		canvas.drawLine(m_width/3 + (2 * strokeWidth), 2 * m_height/3,   m_width/3 + (2 * strokeWidth),    m_height, p);

		p.setStrokeWidth(4 * strokeWidth);  // right leg
		canvas.drawLine(2*m_width/3 - (2 * strokeWidth), 2 * m_height/3,   2*m_width/3 - (2 * strokeWidth),    m_height, p);

		// head
		canvas.drawCircle(m_width/2, m_height/7, m_width/7, p);
	}
}
