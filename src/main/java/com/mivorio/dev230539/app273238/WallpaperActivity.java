package com.mivorio.dev230539.app273238;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * A gallery screen that can set one of its photos as the wallpaper. A wait dialog shows while the
 * wallpaper is set; the screen's receiver closes it when the system reports the change.
 */
public abstract class WallpaperActivity extends MivorioActivity {

    /**
     * True while the screen is resumed.
     */
    boolean isActive = false;

    private ProgressDialog waitDialog;

    private BroadcastReceiver wallpaperReceiver;

    /**
     * The screen's own receiver, registered for the wallpaper change while the screen lives.
     */
    abstract BroadcastReceiver createWallpaperReceiver();

    /**
     * Raises the screen's wallpaper flag (wallpaperRequested, or wallpaperPending) while a
     * wallpaper is being set; its receiver acts only then. Screens whose receiver reads isActive
     * keep no flag.
     */
    void setWallpaperFlag(boolean raised) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = createWallpaperReceiver();
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        closeWaitDialog();
        super.onDestroy();
    }

    /**
     * Shows the wait dialog and hands the asset's stream to the wallpaper manager off the main
     * thread. If the asset can't be read, the dialog closes at once.
     */
    final void setWallpaper(final String assetPath) {
        waitDialog = ProgressDialog.show(this, null, getString(R.string.wallpaper_wait), true);
        setWallpaperFlag(true);
        final Context context = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream stream = context.getAssets().open(assetPath);
                    WallpaperManager.getInstance(context).setStream(stream);
                    stream.close();
                } catch (IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeWaitDialog();
                        }
                    });
                }
            }
        }).start();
    }

    final void showHint(String hint) {
        Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the wait dialog and lowers the wallpaper flag.
     */
    final void closeWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        setWallpaperFlag(false);
    }
}
