/*
 * A square grid cell view with three looks: blue once marked as part of the given pattern, red
 * when toggled by the player, white otherwise, always with a dark gray outline. drawInput and
 * reset change the state and request a redraw, doClick toggles only unmarked cells, and isClicked
 * reports the player's choice.
 */
package com.rendanix.games.symmetry.Symmetry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.rendanix.games.symmetry.R;

public class Symmetry_Cell extends View {
	Paint m_p = new Paint();
	private final int m_cell_size;
	private final int m_cell_id;
	/**
	 * Set by drawInput and cleared only by reset; while it is set, doClick does nothing.
	 */
	private boolean m_tasked;
	private boolean m_clicked;

	public Symmetry_Cell(Context context, int size, int id) {
		super(context);
		m_cell_size = size;
		m_cell_id = id;
		m_tasked = false;
		m_clicked = false;
	}

	public void drawInput() {
		m_tasked = true;
		invalidate();
	}

	public void reset() {
		m_tasked = false;
		m_clicked = false;
		invalidate();
	}

	/**
	 * A click on a pattern cell is ignored, so its m_clicked value stays as it was.
	 */
	public void doClick() {
		if (!m_tasked) {
			m_clicked = !m_clicked;
			invalidate();
		}
	}

	public boolean isClicked() {
		return m_clicked;
	}

	public int getCellId() {
		return m_cell_id;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = (int) getResources().getDimension(R.dimen.paint_line_width);
		m_p.setStyle(Paint.Style.FILL);
		
		// The pattern check comes first, so a cell clicked before drawInput draws blue, yet
		// isClicked still returns true.
		if (m_tasked) {
			m_p.setColor(getResources().getColor(R.color.Blue_500, null));
		} else {
			if (m_clicked) m_p.setColor(getResources().getColor(R.color.Red_500, null));
			else 		   m_p.setColor(Color.WHITE);
		}

		canvas.drawRect(0, 0, m_cell_size, m_cell_size, m_p);
		
		// The outline is half the paint_line_width dimension, truncated, so a 5 px dimension gives
		// a 2 px stroke.
		m_p.setStrokeWidth((int)(width * 0.5));
		m_p.setStyle(Paint.Style.STROKE);
		m_p.setColor(Color.parseColor("#444444"));
		canvas.drawRect(0, 0, m_cell_size, m_cell_size, m_p);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The cell takes its fixed size whatever the parent's measure specs allow.
		setMeasuredDimension(m_cell_size, m_cell_size);
	}
}
