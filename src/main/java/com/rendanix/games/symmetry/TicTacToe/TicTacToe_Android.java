/*
 * A view that paints a figure scaled to the given width and height in the main color: a body
 * rectangle, round-capped arms and legs, a solid round head, and two antennae. The eyes and a thin
 * line between head and body are drawn in the background color. A new Paint is made on each draw.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class TicTacToe_Android extends View {
	private final int m_width;
	private final int m_height;
	private final int m_color_main;
	private final int m_color_backgnd;

	public TicTacToe_Android(Context context, int width, int height, int color_main, int color_backgnd) {
		super(context);
		m_width  = width;
		m_height = height;
		m_color_main    = color_main;
		m_color_backgnd = color_backgnd;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint p = new Paint();
		// The base stroke is 1/30 of the width. For 300 px that gives 10, so limbs are 40 px,
		// antennae 20 px and the divider 5 px.
		int strokeWidth = m_width / 30;

		p.setStyle(Paint.Style.FILL);
		p.setColor(m_color_main);
		// The body spans 1/5 to 4/5 of the width and 1/4 to 5/6 of the height. At 300x300 that is
		// x 60 to 240 and y 75 to 250.
		canvas.drawRect(m_width/5,            m_height/4, 4*m_width/5, 5*m_height/6, p);

		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeWidth(4 * strokeWidth);  // left arm
		canvas.drawLine(m_width/9, m_height/3,   m_width/9,    2*m_height/3, p);

		p.setStrokeWidth(4 * strokeWidth);  // right arm
		canvas.drawLine(8*m_width/9, m_height/3,   8*m_width/9,    2*m_height/3, p);

		p.setStrokeWidth(4 * strokeWidth);  // left leg
		canvas.drawLine(m_width/3, m_height/2,   m_width/3,    m_height, p);

		p.setStrokeWidth(4 * strokeWidth);  // right leg
		canvas.drawLine(2*m_width/3, m_height/2,   2*m_width/3,    m_height, p);

		// The style is still FILL, so the head is a solid disc. At 300 px it has radius 90 and
		// center (150, 112), overlapping the body top.
		canvas.drawCircle(m_width/2, 3*m_height/8, 3*m_width/10, p);

		p.setStrokeWidth(2 * strokeWidth);  // antennae
		canvas.drawLine(2*m_width/10, 0, 3*m_width/10, m_height/5, p);
		canvas.drawLine(8*m_width/10, 0, 7*m_width/10, m_height/5, p);

		// eyes
		p.setColor(m_color_backgnd);
		// The eyes take the antenna stroke of 2 * strokeWidth and its round cap, so they show as
		// round dots.
		canvas.drawPoint(4*m_width/10,  m_height/5, p);
		canvas.drawPoint(6*m_width/10, m_height/5, p);

		p.setStrokeWidth(strokeWidth / 2);  // gap between head and body
		canvas.drawLine(m_width/5, m_height/3,   4*m_width/5,    m_height/3, p);
	}
}
