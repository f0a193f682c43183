/*
 * Tests the dashboard and the navigation the section screens share, under Robolectric: the grid's
 * titles, icons and column count, tile and dropdown launches, home and About, ActivityHelper's
 * name matching, and the icon loader and cache rules. Started screens are read from the
 * application shadow's next started intent, and the grid is polled on the main looper until the
 * icon thread has filled it.
 */
package com.mivorio.dev230539.app273238;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Short class name of the next started intent, such as ".Gallery26256", or null when nothing
     * was started.
     */
    private static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * Waits until all nine tiles exist and the ninth has its icon, so the loader's thread has
     * delivered.
     */
    private static GridView dashboardGrid(MivorioDashboardActivity dashboard) throws InterruptedException {
        GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
        Screens.waitUntil(() -> grid.getChildCount() == 9
                && ((ImageView) grid.getChildAt(8).findViewById(R.id.dashboard_thumbnail)).getDrawable() != null);
        return grid;
    }

    /** The dashboard shows the nine sections, their icons arrive through IconLoader, and survive a restart. */
    @Test
    public void dashboardShowsSectionsWithIcons() throws Exception {
        ActivityController<MivorioDashboardActivity> controller = Robolectric.buildActivity(MivorioDashboardActivity.class).setup();
        MivorioDashboardActivity dashboard = controller.get();
        GridView grid = dashboardGrid(dashboard);
        // Screens.texts gives one line per shown text, so the grid reads as each title in array
        // order, newline-ended.
        assertEquals(String.join("\n", app.getResources().getStringArray(R.array.activity_titles)) + "\n",
                Screens.texts(grid));
        assertEquals(dashboard.columnCount, grid.getNumColumns());
        // Passing through restart and destroy runs the adapter's refresh and release; the test
        // passes if neither throws.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
    }

    /** A tile opens the section that activity_classes names at its position. */
    @Test
    public void tileOpensSection() throws Exception {
        MivorioDashboardActivity dashboard = Screens.start(MivorioDashboardActivity.class);
        GridView grid = dashboardGrid(dashboard);
        // Position 4 starts .Gallery26256 and position 8 .Custompage106937, as activity_classes
        // lists them.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals(".Gallery26256", started());
        grid.performItemClick(grid.getChildAt(8), 8, 8);
        assertEquals(".Custompage106937", started());
    }

    /** Choosing another dropdown entry opens it, and the current entry stays selected. */
    @Test
    public void dropdownOpensChosenSection() {
        Gallery26253 gallery = Screens.start(Gallery26253.class);
        ActionBar bar = gallery.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
        assertEquals(1, bar.getSelectedNavigationIndex());
        bar.setSelectedNavigationItem(6);
        // The selection is handled through the main looper; the chosen screen is started, yet this
        // screen's own entry, index 1, stays selected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(".Gallery26258", started());
        assertEquals(1, bar.getSelectedNavigationIndex());
    }

    /** Home returns to the dashboard with CLEAR_TOP, and About shows the about dialog. */
    @Test
    public void homeAndAbout() {
        Gallery26257 gallery = Screens.start(Gallery26257.class);
        shadowOf(gallery).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MivorioDashboardActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP must be among the flags; others may also be set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        shadowOf(gallery).clickMenuItem(R.id.about);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(app.getString(R.string.about_text), shadowOf(about).getMessage().toString());
    }

    /** ActivityHelper: exact index or -1, case-insensitive names or "", last match wins, no home on the launcher. */
    @Test
    public void activityHelperMatching() {
        assertEquals(2, ActivityHelper.findActivityIndex(Screens.start(Gallery26254.class)));
        MivorioDashboardActivity dashboard = Screens.start(MivorioDashboardActivity.class);
        // The launcher is not in the list, so its index is -1.
        assertEquals(-1, ActivityHelper.findActivityIndex(dashboard));
        String pkg = app.getPackageName() + ".";
        // The match ignores case but returns the array's own spelling, prefixed with the package
        // and a dot.
        assertEquals(pkg + "Gallery26254", ActivityHelper.getActivityClassName(app, "gALLERY26254"));
        // A prefix of an entry is no match and gives the empty string.
        assertEquals("", ActivityHelper.getActivityClassName(app, "Gallery2625"));
        Resources res = app.getResources();
        // Wraps the app so the name array holds two case variants of one name; the later one is
        // expected back.
        Context twoMatches = new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                    @Override
                    public String[] getStringArray(int id) {
                        return new String[] {"Gallery26252", "GALLERY26252", "Gallery26253"};
                    }
                };
            }
        };
        assertEquals(pkg + "GALLERY26252", ActivityHelper.getActivityClassName(twoMatches, "gallery26252"));
        // Home on the launcher itself starts no activity.
        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        assertNull(started());
    }

    /** ColumnSizer adds a column when more than half a cell is left over. */
    @Test
    @Config(qualifiers = "w600dp-h320dp-land-mdpi")
    public void columnSizerRoundsUp() throws Exception {
        MivorioDashboardActivity dashboard = Screens.start(MivorioDashboardActivity.class);
        Screens.waitUntil(() -> dashboard.columnCount > 0);
        assertEquals(6, dashboard.columnCount);
        assertEquals(100, dashboard.cellSize);
    }

    /** IconWorker drops out-of-range indices; LruDrawableCache keeps a non-bitmap drawable as a bitmap. */
    @Test
    public void iconRules() {
        IconLoader loader = new IconLoader(new LruDrawableCache(app), app);
        List<Integer> delivered = new ArrayList<>();
        // Indices -1 and 9 lie outside the nine sections, 0 to 8, so only index 0 should reach its
        // callback; the worker runs directly on the test thread.
        for (int index : new int[] {-1, 9, 0}) {
            IconRequest request = new IconRequest(loader);
            request.resourceId = index;
            request.callback = drawable -> delivered.add(index);
            loader.queue.add(request);
        }
        loader.worker.run();
        // Idling runs any deliveries the worker posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), delivered);

        LruDrawableCache cache = new LruDrawableCache(app);
        // A ColorDrawable has no intrinsic size, yet the cache hands it back as a BitmapDrawable
        // whose bitmap is one pixel wide.
        cache.putDrawable(7, new ColorDrawable(0xffff0000));
        assertTrue(cache.hasDrawable(7));
        assertFalse(cache.hasDrawable(8));
        assertEquals(1, ((BitmapDrawable) cache.getDrawable(7)).getBitmap().getWidth());
    }
}
