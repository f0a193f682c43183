/*
 * Finds the activity that the package's launch intent names and starts it through Screens. It then
 * waits until the first grid cell's thumbnail has a drawable, prints the texts under the window's
 * decor view, and draws that view into a bitmap that is written out as a PNG.
 */
package com.mivorio.dev230539.app273238;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the launcher activity that the manifest names, under Robolectric. Prints the
 * texts on its screen and saves a screenshot to target/screenshot.png.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity, and a
        // package with no launcher gives a null intent, which fails here with a
        // NullPointerException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Screens.start(launcher, launch);
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        // The thumbnails fill in after the activity starts, so without this wait the screenshot
        // could show empty cells.
        Screens.waitUntil(() -> grid.getChildCount() > 0
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.dashboard_thumbnail)).getDrawable() != null);

        View decor = screen.getWindow().getDecorView();
        System.out.println("Started " + launcher.getName() + "\n" + Screens.texts(decor));
        // The bitmap takes the decor view's laid-out size; a window that fills the 360dp by 640dp
        // screen at xhdpi (2 px per dp) gives 720 by 1280 pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The relative path resolves against the working directory, which under Maven is the
        // module root.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
