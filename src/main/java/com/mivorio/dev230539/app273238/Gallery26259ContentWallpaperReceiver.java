package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Acts on a received broadcast only while the content screen has wallpaperPending set. Otherwise
 * it does nothing.
 */
final class Gallery26259ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery26259_Content content;
	
	private Gallery26259ContentWallpaperReceiver(Gallery26259_Content gallery) {
		this.content = gallery;
	}

	/**
	 * The byte argument is ignored and only distinguishes this constructor from the private one.
	 */
	Gallery26259ContentWallpaperReceiver(Gallery26259_Content gallery, byte unused) {
		this(gallery);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if(this.content.wallpaperPending) {
			Gallery26259_Content.access$2400(this.content, "Wallpaper set successfully.");
			Gallery26259_Content.access$2800(this.content);
		}
			
	}
}
