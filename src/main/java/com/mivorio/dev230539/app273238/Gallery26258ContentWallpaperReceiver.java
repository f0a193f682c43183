package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Acts on a received broadcast only while the content screen has wallpaperPending set. Otherwise
 * it does nothing.
 */
final class Gallery26258ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery26258_Content content;
	
	private Gallery26258ContentWallpaperReceiver(Gallery26258_Content gallery) {
		this.content = gallery;
	}

	/**
	 * The byte argument is ignored and only distinguishes this constructor from the private one.
	 */
	Gallery26258ContentWallpaperReceiver(Gallery26258_Content gallery, byte unused) {
		this(gallery);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if(this.content.wallpaperPending) {
			Gallery26258_Content.access$2400(this.content, "Wallpaper set successfully.");
			Gallery26258_Content.access$2800(this.content);
		}
			
	}
}
