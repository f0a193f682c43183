/*
 * Receives the broadcast for one Gallery26252_Content screen: if the screen is active, it shows a
 * success hint and closes the wait dialog.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26252ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery26252_Content content;
    
	Gallery26252ContentWallpaperReceiver(Gallery26252_Content content) {
        this.content = content;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// While the screen is inactive the broadcast is ignored, so no UI is touched.
		if(content.isActive) {
			content.showHint("Wallpaper set successfully.");
			content.closeWaitDialog();
		}
	}
}
