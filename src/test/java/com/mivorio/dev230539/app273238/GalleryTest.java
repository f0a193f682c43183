/*
 * Tests the three photo galleries and the parts behind them under Robolectric. Gallery tests start
 * an index screen by class name, tap a cell, start the content screen from the intent the tap
 * sent, then read the pager's live pages. The remaining tests drive BitmapLoader, the tag-checked
 * image callbacks and TwoFingerGestureDetector directly, with hand-built multi-pointer events and
 * polling for the loader's thread.
 */
package com.mivorio.dev230539.app273238;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Index screens are this prefix plus a gallery number; content screens add _Content.
     */
    private static final String P = "com.mivorio.dev230539.app273238.Gallery";

    private static final int[] GALLERIES = {26252, 26254, 26257};

    /**
     * Adding 256, one step of the pointer index shift, makes the event report pointer index 1, the
     * second finger, going down.
     */
    private static final int POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN + 256;

    private static Activity start(String name, Intent intent) throws Exception {
        return Screens.start(Class.forName(name).asSubclass(Activity.class), intent);
    }

    /**
     * Taps the cell, takes the intent the tap started and starts that class with it, so the
     * content screen sees the same extras.
     */
    private static GalleryContentActivity open(int g, int cell) throws Exception {
        Activity index = start(P + g, null);
        GridView grid = index.findViewById(R.id.gridview);
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
        Intent intent = shadowOf(index).getNextStartedActivity();
        return (GalleryContentActivity) start(intent.getComponent().getClassName(), intent);
    }

    /**
     * Reads entry i of the string array named Gallery<g>_photo_<kind>, looked up by name at run
     * time.
     */
    private static String item(Activity a, int g, String kind, int i) {
        return a.getResources().getStringArray(a.getResources().getIdentifier(
                "Gallery" + g + "_photo_" + kind, "array", a.getPackageName()))[i];
    }

    /**
     * One pointer per x,y pair, with ids 0, 1 and so on; times, states, device, edges, source and
     * flags are zero and both precisions are 1.
     */
    private static MotionEvent ev(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Each index screen shows all its thumbnails once the loader's thread delivers them. */
    @Test
    public void indexShowsThumbnails() throws Exception {
        for (int g : GALLERIES) {
            GridView grid = start(P + g, null).findViewById(R.id.gridview);
            Screens.waitUntil(() -> grid.getChildCount() == 3 && IntStream.range(0, 3).allMatch(i ->
                    ((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() != null));
        }
    }

    /** A tap on cell 1 opens the content screen at photo 1 with its photo, title and caption. */
    @Test
    public void tapOpensPhoto() throws Exception {
        for (int g : GALLERIES) {
            GalleryContentActivity c = open(g, 1);
            assertEquals(P + g + "_Content", c.getClass().getName());
            // The pager opens on the tapped cell's photo.
            assertEquals(1, c.pager.getCurrentItem());
            View page = c.getLivePage(1).getView();
            Screens.waitUntil(() -> ((ImageView) page.findViewById(R.id.photo)).getDrawable() != null);
            assertEquals(item(c, g, "titles", 1) + "\n" + item(c, g, "captions", 1) + "\n", Screens.texts(page));
        }
    }

    /** The details item hides the details on the live pages and on pages built later, then shows them. */
    @Test
    public void detailsToggle() throws Exception {
        for (int g : GALLERIES) {
            GalleryContentActivity c = open(g, 0);
            shadowOf(c).clickMenuItem(R.id.details);
            assertEquals("", Screens.texts(c.pager));
            // Page 2 may be built only now, so it must take the hidden state from its arguments.
            c.pager.setCurrentItem(2, false);
            assertNotNull(c.getLivePage(2));
            assertEquals("", Screens.texts(c.pager));
            shadowOf(c).clickMenuItem(R.id.details);
            assertEquals(item(c, g, "titles", 2) + "\n" + item(c, g, "captions", 2) + "\n",
                    Screens.texts(c.getLivePage(2).getView()));
        }
    }

    /** Two fingers spreading on the photo enlarge it by the ratio of their spans. */
    @Test
    public void pinchZooms() throws Exception {
        for (int g : GALLERIES) {
            View photo = open(g, 1).getLivePage(1).getView().findViewById(R.id.photo);
            photo.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100, 100));
            photo.dispatchTouchEvent(ev(POINTER_DOWN, 100, 100, 110, 100));
            photo.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 50, 100, 160, 100));
            // The fingers start 10 px apart, at x 100 and 110, and move to 50 and 160, 110 px
            // apart; the factor 110 / 10 = 11 times the starting scale 1 gives 11.
            assertEquals(11, photo.getScaleX(), 1e-3);
        }
    }

    /** BitmapLoader skips a missing asset, answers a loaded path at once, and queues it again once its bitmap is gone. */
    @Test
    public void loaderCachesAndReloads() throws Exception {
        BitmapLoader loader = BitmapLoader.create(RuntimeEnvironment.getApplication());
        String path = "Gallery26252/gallery_273238_230539_26252/photo_1.png";
        Object[] got = new Object[3];
        // A missing asset returns null and its callback is never called.
        assertNull(loader.load("missing.png", d -> got[0] = "called"));
        assertNull(loader.load(path, d -> got[1] = d));
        // This second call may find the bitmap loaded and return it, or queue and call back, so
        // the wait accepts either.
        BitmapDrawable now = loader.load(path, d -> got[2] = d);
        Screens.waitUntil(() -> got[1] != null && (now != null || got[2] != null));
        assertNull(got[0]);
        assertNotNull(loader.load(path, null));
        // Clearing the cached bitmap makes the next load queue again.
        loader.cache.putBitmap(path, null);
        got[1] = null;
        assertNull(loader.load(path, d -> got[1] = d));
        Screens.waitUntil(() -> got[1] != null);
        assertNotNull(loader.load(path, null));
    }

    /** BitmapLoader delivers every queued request, also one queued while its worker is finishing. */
    @Test
    public void loaderDeliversEveryRequest() throws Exception {
        // Two hundred fresh loaders give many chances for a request queued while the worker
        // finishes to go undelivered.
        for (int round = 0; round < 200; round++) {
            BitmapLoader loader = BitmapLoader.create(RuntimeEnvironment.getApplication());
            int[] delivered = {0};
            for (int i = 1; i <= 3; i++) {
                loader.load("Gallery26252/gallery_273238_230539_26252/photo_" + i + ".png", d -> delivered[0]++);
            }
            Screens.waitUntil(() -> delivered[0] == 3);
        }
    }

    /** ImageCallback and ImageViewTarget set the image only while the view's tag still matches, clearing it. */
    @Test
    public void callbacksMatchTag() {
        BitmapDrawable d = new BitmapDrawable();
        ImageView v = new ImageView(RuntimeEnvironment.getApplication());
        v.setTag("b");
        // Tag "b" does not match path "a", so nothing is set and the tag stays.
        new ImageCallback(v, "a").onBitmapLoaded(d);
        assertNull(v.getDrawable());
        assertEquals("b", v.getTag());
        v.setTag("a");
        new ImageCallback(v, "a").onBitmapLoaded(d);
        assertSame(d, v.getDrawable());
        assertNull(v.getTag());
        ImageView w = new ImageView(RuntimeEnvironment.getApplication());
        // Integer 8, the string "7" and null all differ from the Integer 7 the target holds, so
        // none sets the image.
        for (Object tag : new Object[] {8, "7", null}) {
            w.setTag(tag);
            new ImageViewTarget(w, 7).onDrawableLoaded(d);
            assertNull(w.getDrawable());
            assertEquals(tag, w.getTag());
        }
        w.setTag(7);
        new ImageViewTarget(w, 7).onDrawableLoaded(d);
        assertSame(d, w.getDrawable());
        assertNull(w.getTag());
    }

    /** TwoFingerGestureDetector measures span and focus against the last event its listener took, only inside a gesture. */
    @Test
    public void detectorSpanAndFocus() {
        boolean[] take = {false};
        // The listener returns take[0], deciding whether the detector accepts each step.
        TwoFingerGestureDetector d = new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(), x -> take[0]);
        d.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 100, 100, 106, 108));
        // A move before a second finger goes down lies outside a gesture, so the factor stays 0.
        assertEquals(0, d.scaleFactor, 0);
        d.onTouchEvent(ev(POINTER_DOWN, 100, 100, 106, 108));
        d.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 100, 100, 103, 104));
        // Pointer down at (100,100) and (106,108) spans sqrt(36+64) = 10; the move to (103,104)
        // spans sqrt(9+16) = 5, with focus at the midpoint (101.5, 102).
        assertEquals(5, d.getCurrentSpan(), 1e-4);
        assertEquals(10, d.getPreviousSpan(), 1e-4);
        assertEquals(101.5, d.focusX, 1e-4);
        assertEquals(102, d.focusY, 1e-4);
        take[0] = true;
        d.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 100, 100, 112, 116));
        // The declined move left the previous span at 10, so the span sqrt(144+256) = 20 gives 2;
        // once taken, 20 becomes previous and the next span 5 gives 0.25.
        assertEquals(2, d.scaleFactor, 1e-4);
        d.onTouchEvent(ev(MotionEvent.ACTION_MOVE, 100, 100, 103, 104));
        assertEquals(0.25, d.scaleFactor, 1e-4);
        d.onTouchEvent(ev(MotionEvent.ACTION_POINTER_UP + 256, 100, 100, 103, 104));
        assertFalse(d.inProgress);
    }
}
