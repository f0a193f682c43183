/*
 * Opens the Gallery26252_Content screen for a tapped grid item, passing its position as the
 * "index_position" extra.
 */
package com.mivorio.dev230539.app273238;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery26252 gallery;
	
	PhotoItemClickListener(Gallery26252 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// Resolves the activity by class name; a ClassNotFoundException leaves the tap without
			// effect.
			Class<?> actClass = Class.forName("com.mivorio.dev230539.app273238.Gallery26252_Content");
			Intent intent = new Intent(gallery, actClass);
            // CLEAR_TOP finishes any activities above an existing instance of the target, rather
            // than stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (ClassNotFoundException e) {
			//Do nothing.
		}
	}
}
