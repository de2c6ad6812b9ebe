/*
 * A board cell view at row m_i, column m_j holding "E" for empty, "O" or "X". setInside changes
 * the mark and the gray background flag, then redraws, and resetCell clears only the mark. onDraw
 * paints the background and outline, then a red circle for "O" or a green cross for "X"; any other
 * string gets no mark. getCenterX and getCenterY give the center in board coordinates.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.rendanix.games.symmetry.R;

public class TicTacToe_Cell extends View {
	private final int m_i;
	private final int m_j;
	private final int m_cellSize;
	private String m_inside;
	private boolean m_backgnd;

	public TicTacToe_Cell(Context context, int i, int j, int cellSize) {
		super(context);
		m_i = i;
		m_j = j;
		m_cellSize = cellSize;
		m_inside = "E";
		m_backgnd = false;
	}

	public String getInside() {
		return m_inside;
	}
	public int getI() {
		return m_i;
	}
	public int getJ() {
		return m_j;
	}

	/**
	 * The one-argument form always clears the gray background.
	 */
	public void setInside(String which) {
		setInside(which, false);
	}
	public void setInside(String which, boolean backgnd) {
		m_inside = which;
		m_backgnd = backgnd;
		invalidate();
	}
	/**
	 * m_backgnd is left as is, so a gray background set earlier stays.
	 */
	public void resetCell() {
		m_inside = "E";
		invalidate();
	}
	public int getCenterX() {
		// Three paint_line_width_2 widths, plus the column offset, plus half a cell. With a 2 px
		// width, column 1 and 100 px cells: 6 + 100 + 50 = 156.
		return (int) getResources().getDimension(R.dimen.paint_line_width_2) * 3 + m_j * m_cellSize + m_cellSize / 2;
	}
	public int getCenterY() {
		return (int) getResources().getDimension(R.dimen.paint_line_width_2) * 3 + m_i * m_cellSize + m_cellSize / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint p = new Paint();
		int width = (int) getResources().getDimension(R.dimen.paint_line_width_2);
		int greenColor = getResources().getColor(R.color.Light_green_900, null);
		int redColor   = getResources().getColor(R.color.Red_700, null);
		p.setStyle(Paint.Style.FILL);

		// background
		if (m_backgnd) {
			p.setColor(Color.parseColor("#EAEAEA"));
		} else {
			p.setColor(Color.WHITE);
		}

		canvas.drawRect(0, 0, m_cellSize, m_cellSize, p);

		// border
		p.setStrokeWidth((int)(width * 0.5));
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeCap(Paint.Cap.ROUND);


		p.setColor(Color.parseColor("#444444"));
		canvas.drawRect(0, 0, m_cellSize, m_cellSize, p);

		// inside
		if (m_inside.equals("O")) {
			p.setColor(redColor);
			p.setStrokeWidth(2 * width);
			// The stroke style set for the border is still active, so the circle is a ring with a
			// radius of 1/3 of the cell.
			canvas.drawCircle(m_cellSize / 2, m_cellSize / 2, m_cellSize / 3, p);
		} else if (m_inside.equals("X")) {
			p.setColor(greenColor);
			p.setStrokeWidth(2 * width);
			// The cross is inset 2 * width from each corner. A 100 px cell with a 3 px width gives
			// lines from (6,6) to (94,94).
			canvas.drawLine(2 * width, 2 * width, m_cellSize - 2 * width, m_cellSize - 2 * width, p);
			canvas.drawLine(m_cellSize - 2 * width, 2 * width, 2 * width, m_cellSize - 2 * width, p);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(m_cellSize, m_cellSize);
	}
}
