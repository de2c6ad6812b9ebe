package com.rendanix.games.symmetry.Color_Grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayDeque;

/**
 * The colour grid board: a square of cells, each holding an index into COLORS, drawn with Paint.
 * flood() repaints the region joined to the top-left cell.
 */
public class BoardView extends View {
    // Red, blue, green, yellow, purple, orange, cyan, brown: one for each of the most colours
    // numColorsChoices offers.
    public static final int [] COLORS = {0xFFF44336, 0xFF2196F3, 0xFF4CAF50, 0xFFFFEB3B,
            0xFF9C27B0, 0xFFFF9800, 0xFF00BCD4, 0xFF795548};

    /**
     * Reused by onDraw for every cell; only its colour changes between rectangles.
     */
    Paint m_p = new Paint();
    /**
     * Starts empty so onDraw draws nothing before setCells; getTopLeftColor and flood would throw
     * on it, while isFilled returns true.
     */
    int [][] m_cells = new int[0][0];

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copies the cells, so the caller's starting board stays as it was for a replay.
     */
    public void setCells(int [][] cells) {
        m_cells = new int[cells.length][];
        for (int i = 0; i < cells.length; i++)
            m_cells[i] = cells[i].clone();
        invalidate();
    }

    public int getTopLeftColor() {
        return m_cells[0][0];
    }

    /**
     * Repaints the top-left cell and every cell joined to it side by side in the same colour.
     */
    public void flood(int color) {
        int old_color = m_cells[0][0];
        // Needed: if the new colour matched the old, repainted cells would still match and the
        // stack would never empty.
        if (old_color == color) return;

        // Neighbours are pushed unchecked and tested only when popped, so edges and other colours
        // are dropped in one place.
        ArrayDeque<int[]> stack = new ArrayDeque<>();
        stack.push(new int[]{0, 0});
        while (!stack.isEmpty()) {
            int [] cell = stack.pop();
            int row = cell[0];
            int col = cell[1];
            // Both bounds use m_cells.length, so the board must be square. A repainted cell no
            // longer matches old_color, so each cell is painted once.
            if (row < 0 || col < 0 || row >= m_cells.length || col >= m_cells.length
                    || m_cells[row][col] != old_color)
                continue;
            m_cells[row][col] = color;
            stack.push(new int[]{row - 1, col});
            stack.push(new int[]{row + 1, col});
            stack.push(new int[]{row, col - 1});
            stack.push(new int[]{row, col + 1});
        }
        invalidate();
    }

    /**
     * True when every cell has the top-left cell's colour.
     */
    public boolean isFilled() {
        for (int [] row : m_cells)
            for (int color : row)
                if (color != m_cells[0][0]) return false;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (m_cells.length == 0) return;
        // 700 px wide with 14 cells gives 50 px squares; onMeasure keeps the height equal to the
        // width.
        float cell_size = (float) getWidth() / m_cells.length;
        m_p.setStyle(Paint.Style.FILL);

        for (int row = 0; row < m_cells.length; row++) {
            for (int col = 0; col < m_cells.length; col++) {
                // Every cell value must lie in 0..7 to index COLORS.
                m_p.setColor(COLORS[m_cells[row][col]]);
                canvas.drawRect(col * cell_size, row * cell_size,
                        (col + 1) * cell_size, (row + 1) * cell_size, m_p);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always square: the smaller of the offered width and height.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED height carries no usable size, so only the width counts then.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED)
            size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }
}
