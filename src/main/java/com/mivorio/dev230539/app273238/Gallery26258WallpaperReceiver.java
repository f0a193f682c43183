package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Acts on a received broadcast only while the gallery has wallpaperPending set. Otherwise it does
 * nothing.
 */
final class Gallery26258WallpaperReceiver extends BroadcastReceiver {
    final Gallery26258 gallery;

    private Gallery26258WallpaperReceiver(Gallery26258 Gallery) {
        gallery = Gallery;
    }

    /**
     * The byte argument is ignored and only distinguishes this constructor from the private one.
     */
    Gallery26258WallpaperReceiver(Gallery26258 Gallery, byte unused) {
        this(Gallery);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(this.gallery.wallpaperPending) {
            Gallery26258.access$2400(this.gallery, "Wallpaper set successfully.");
            Gallery26258.access$2600(this.gallery);
        }
    }
}
