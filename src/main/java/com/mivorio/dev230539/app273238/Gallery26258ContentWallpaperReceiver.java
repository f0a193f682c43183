/*
 * Signals a completed wallpaper change on the given Gallery26258_Content screen and ignores the
 * intent and context it receives.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26258ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery26258_Content content;
	
	Gallery26258ContentWallpaperReceiver(Gallery26258_Content gallery) {
		this.content = gallery;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Without a pending request, the hint and the dialog close are both skipped.
		if(this.content.wallpaperPending) {
			this.content.showHint("Wallpaper set successfully.");
			this.content.closeWaitDialog();
		}
			
	}
}
