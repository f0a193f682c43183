/*
 * Starts the activity class named Gallery26257_Content when a grid item is clicked, passing the
 * clicked position in the "index_position" extra.
 */
package com.mivorio.dev230539.app273238;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery26257ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery26257 gallery;

    Gallery26257ItemClickListener(Gallery26257 Gallery) {
        gallery = Gallery;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Try to switch to Gallery counter-part
        try{
            String contentName = "com.mivorio.dev230539.app273238.Gallery26257_Content";
            Class<?> content;
            // The class is resolved by name at runtime; if it is absent, the click does nothing.
            content = Class.forName(contentName);
            Intent intent = new Intent(this.gallery, content);
            // If that activity already runs in the task, the activities above it are closed
            // instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            this.gallery.startActivity(intent);
        }catch (ClassNotFoundException e) {
            // Content class not found; nothing to open
        }

    }
}
