/*
 * Draws a horizontal row of equal-width result cells and keeps one state per cell: 0 for
 * unanswered, 1 for right and -1 for wrong. Callers clear the row with reset, mark each cell with
 * setPanelCell as a task finishes, and ask checkResults whether enough cells are right. Every
 * change to the states requests a redraw, and onDraw paints the states.
 */
package com.rendanix.games.symmetry.General;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.rendanix.games.symmetry.R;

public class Task_Panel extends View {

    private final int m_num_task;
    private final int m_padding;
    private final int m_size;
    int [] m_rects;
    private final int m_num_true_task;
    Paint m_p;
    Rect m_rect;

    public Task_Panel(Context context, int panel_width, int num_task, int num_true_task) {
        super(context);

        int stroke_width = (int)getResources().getDimension(R.dimen.paint_line_width_1);
        m_num_task = num_task;
        m_padding = panel_width/31;
        // The row width is shared out among the cells after the padding and stroke gaps are
        // removed. For example, with a width of 1080 and a stroke of 3, m_padding is 34 and m_size
        // is (1080 - (1 + 37*5)) / 5 = 894 / 5 = 178.
        m_size = (panel_width -(1+(stroke_width+m_padding)*m_num_task))/m_num_task;
        m_rects = new int[m_num_task];
        m_num_true_task = num_true_task;
        reset();

        m_p = new Paint();
        m_rect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int stroke_width = (int)getResources().getDimension(R.dimen.paint_line_width_1);

        m_p.setStrokeWidth(stroke_width);
        m_p.setStyle(Paint.Style.STROKE);
        m_p.setAntiAlias(true);

        for(int i=0; i < m_num_task; i++) {
            // Cell i starts at m_padding + (m_size + m_padding) * i and is m_size wide; with the
            // numbers above, cell 1 spans x 246 to 424. Every cell is a strip m_padding/2 tall,
            // placed just below the stroke width.
            m_rect.set(m_padding + (m_size + m_padding) * i, stroke_width,
                    m_padding  + m_size + (m_size + m_padding) * i, m_padding/2+stroke_width);

            if (m_rects[i] == -1)
                m_p.setColor(getResources().getColor(R.color.Red_700, null));
            else if (m_rects[i] == 1)
                m_p.setColor(getResources().getColor(R.color.Light_green_800, null));
            else
                m_p.setColor(Color.WHITE);

            // The same Paint is used for a fill in the state colour and then a black outline, and
            // the style is set back to STROKE at the end of each pass.
            m_p.setStyle(Paint.Style.FILL);
            canvas.drawRect(m_rect, m_p);
            m_p.setColor(Color.BLACK);
            m_p.setStyle(Paint.Style.STROKE);
            canvas.drawRect(m_rect, m_p);
        }
    }

    public void reset()
    {
        for (int i=0; i < m_num_task; i++)
            m_rects[i] = 0;

        invalidate();
    }

    public void setPanelCell(int task_num, int value)
    {
        // Indices at or past the cell count are ignored, but a redraw is still requested.
        if (task_num < m_num_task)
            m_rects[task_num] = value;

        invalidate();
    }

    public boolean checkResults() {
        int res = 0;

        for (int i=0; i<m_num_task; i++)
            if (m_rects[i] == 1)
                res++;

        // Only cells set exactly to 1 are counted. With five cells and five required, as
        // Symmetry_Activity sets it up, every cell must be green.
        return (res >= m_num_true_task);
    }
}
