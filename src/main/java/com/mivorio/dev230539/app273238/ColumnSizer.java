package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

/**
 * Sizes the dashboard grid once its width is known from a layout pass, then unregisters itself.
 */
final class ColumnSizer implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The activity that owns the GridView.
     */
    final MivorioDashboardActivity activity;

    ColumnSizer(final MivorioDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        final GridView g = (GridView) activity.findViewById(R.id.gridview);

        if (g != null) {
            // The border is 3dp rounded to whole pixels and counted on both sides. At density 2.0
            // that is 6px per side, 12px in total.
            final int borderThickness = (int)(activity.getResources().getDisplayMetrics().density * 3f + 0.5f);
            final int borderWidth = 2 * borderThickness;
            int width = g.getWidth() - borderWidth;
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the cell size is also limited by the display height.
                final Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                activity.cellSize = Math.min(width / 3, (display.getHeight() - borderWidth) / 3);
            } else {
                // In portrait orientation, we compute sizing based on width. 
                activity.cellSize = width / 3;
            }
            // Compute how many columns fit, rounding up when more than half a cell is left over.
            activity.columnCount = width / activity.cellSize;
            // This assumes the grid is more than three pixels wider than its border, so that
            // cellSize is non-zero. Example: width 1200 and cell 260 give 4 columns; 1200 / 260 =
            // 4.6 exceeds 4.5, so the count becomes 5.
            if (activity.columnCount + 0.5 < width / (double)activity.cellSize) {
                activity.columnCount++;
            }
            // Recompute actual grid cell size, based on rounded number of columns, so the
            // grid fills the full width of the view.
            activity.cellSize = g.getWidth() / activity.columnCount;
            if (activity.adapter != null) {
                activity.adapter.setCellSize(activity.cellSize);
            }
            // Only needed once
            g.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // The listener is removed before setAdapter, so the layout pass caused by the new
            // adapter does not rerun this sizing.
            g.setNumColumns(activity.columnCount);
            g.setAdapter(activity.adapter);
        }
    }
}
