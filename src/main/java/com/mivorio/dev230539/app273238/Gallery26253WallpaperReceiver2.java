package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver bound to one Gallery26253_Content screen. It ignores every broadcast unless that
 * screen's wallpaperRequested flag is true.
 */
final class Gallery26253WallpaperReceiver2 extends BroadcastReceiver {

    final Gallery26253_Content content;

    private Gallery26253WallpaperReceiver2(Gallery26253_Content gallery) {
        super();
        content = gallery;
    }

    Gallery26253WallpaperReceiver2(Gallery26253_Content gallery, byte unused) {
        this(gallery);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (content.wallpaperRequested) {
            Gallery26253_Content.access$2400(content, "Wallpaper set successfully.");
            Gallery26253_Content.access$2800(content);
        }
    }
}
