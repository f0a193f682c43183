package com.mivorio.dev230539.app273238;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher screen: a grid of the sections, with columns sized to the screen by ColumnSizer.
 * A tap on a tile opens its section.
 */
public final class MivorioDashboardActivity extends MivorioActivity {

    int cellSize;

    int columnCount;

    DashboardGalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.mivorio_dashboard);
        adapter = new DashboardGalleryAdapter(this);
        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new ColumnSizer(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startSection(MivorioDashboardActivity.this, position);
            }
        });
    }

    /**
     * The icons are obtained again when the screen comes back, as resources may have changed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.refreshResources(this);
    }

    @Override
    protected void onDestroy() {
        adapter.release();
        super.onDestroy();
    }
}
