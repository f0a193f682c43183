/*
 * Opens the Gallery26253_Content screen for a tapped grid item, passing the item's position as the
 * "index_position" extra.
 */
package com.mivorio.dev230539.app273238;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery26253ItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery26253 gallery;
	
	Gallery26253ItemClickListener(Gallery26253 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// The activity class is resolved by name; if it cannot be found, the tap does nothing.
			Class<?> actClass = Class.forName("com.mivorio.dev230539.app273238.Gallery26253_Content");
			Intent intent = new Intent(gallery, actClass);
            // With CLEAR_TOP, if the target activity already runs in the task, the activities
            // above it are finished instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			gallery.startActivity(intent);
		} catch (ClassNotFoundException e) {
			//Do nothing.
		}
	}
}
