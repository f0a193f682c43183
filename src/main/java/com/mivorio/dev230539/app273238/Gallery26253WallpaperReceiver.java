/*
 * Receives the broadcast for one Gallery26253 screen and, while that screen is active, shows a
 * success hint and closes the wait dialog.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26253WallpaperReceiver extends BroadcastReceiver {
    final Gallery26253 gallery;
    
	Gallery26253WallpaperReceiver(Gallery26253 gallery) {
        this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if(gallery.isActive) {
			gallery.showHint("Wallpaper set successfully.");
			gallery.closeWaitDialog();
		}
	}
}
