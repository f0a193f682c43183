/*
 * Tests that the gallery screens' wallpaper actions put the right asset photo on the system
 * wallpaper. They also check that a progress dialog and the screen's own flag are up while the
 * work runs and cleared afterwards. check() drives one action from start to end, and broadcast()
 * sends ACTION_WALLPAPER_CHANGED, runs the main looper and returns the latest toast. Because
 * broadcast() reads the latest toast, stale toasts must be reset before any assertion that expects
 * none.
 */
package com.mivorio.dev230539.app273238;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private static final String HINT = "Wallpaper set successfully.";

    /** The menu item sets the current page's photo as the wallpaper. */
    @Test
    public void menuSetsCurrentPhoto() throws Exception {
        // Page 1 pairs with photo_2.png, so page positions count from 0 and photo file names count
        // from 1.
        Gallery26256_Content screen = Screens.start(Gallery26256_Content.class, new Intent().putExtra("index_position", 1));
        Screens.waitUntil(() -> screen.getLivePage(1) != null);
        shadowOf(screen).clickMenuItem(R.id.wallpaper);
        check(screen, "Gallery26256/gallery_273238_230539_26256/photo_2.png", () -> screen.wallpaperPending);
    }

    /** A long press on a thumbnail sets its photo as the wallpaper. */
    @Test
    public void longPressSetsThatPhoto() throws Exception {
        Gallery26254 screen = Screens.start(Gallery26254.class);
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        // Waiting for two children guarantees that child 1, which holds photo_2, exists before it
        // is long-pressed.
        Screens.waitUntil(() -> grid.getChildCount() > 1);
        grid.getChildAt(1).performLongClick();
        check(screen, "Gallery26254/gallery_273238_230539_26254/photo_2.png", () -> screen.wallpaperRequested);
    }

    /** The broadcast acts only with the flag up, or on the screens without a flag only while resumed. */
    @Test
    public void broadcastActsOnlyWhenAwaited() {
        Screens.start(Gallery26254.class);
        // Gallery26254 has no raised flag at this point, so the broadcast shows no toast.
        assertNull(broadcast());
        for (Class<? extends WallpaperActivity> screen : List.of(Gallery26252.class, Gallery26253.class, Gallery26252_Content.class)) {
            ActivityController<? extends WallpaperActivity> controller = Robolectric.buildActivity(screen).setup().pause();
            // The previous loop pass left HINT as the latest toast, and without this reset the
            // next assertNull would see it.
            ShadowToast.reset();
            assertNull(broadcast());
            controller.resume();
            assertEquals(HINT, broadcast());
            // Pausing again keeps this screen from answering the broadcasts of the next pass.
            controller.pause();
        }
    }

    /**
     * The dialog and the flag are checked right after the action, while the wallpaper work is
     * still in progress. The test then waits for the wallpaper to change, sends the broadcast, and
     * requires the dialog to be closed and the flag to be down.
     */
    private static void check(WallpaperActivity screen, String asset, BooleanSupplier flag) throws Exception {
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing() && flag.getAsBoolean());
        Bitmap photo = BitmapFactory.decodeStream(screen.getAssets().open(asset));
        ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(screen));
        // Bitmap.sameAs compares size, config and pixels, so this polls until the decoded asset
        // equals the system wallpaper.
        Screens.waitUntil(() -> photo.sameAs(manager.getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(HINT, broadcast());
        assertFalse(wait.isShowing() || flag.getAsBoolean());
    }

    private static String broadcast() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        // sendBroadcast only queues delivery on the main looper, and idling it runs the receivers
        // before the toast is read; the result is null when no toast was shown since the last
        // reset.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
