/*
 * Opens the full-size viewer for a tapped grid cell. Gallery26254_Content is looked up by name and
 * started with the cell position in the "index_position" extra. CLEAR_TOP finishes any activities
 * above an existing viewer in the task.
 */
package com.mivorio.dev230539.app273238;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery26254ItemClickListener implements AdapterView.OnItemClickListener {
    
    final Gallery26254 gallery;

    Gallery26254ItemClickListener(Gallery26254 gallery2) {
        gallery = gallery2;
        
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long itemId) {
        try {
            // If the class cannot be found, the exception is swallowed and the tap does nothing.
            Class<?> contentClass = Class.forName("com.mivorio.dev230539.app273238.Gallery26254_Content");
            Intent intent = new Intent(gallery, contentClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // put the grid photo index into the intent as an index to the full-sized photo
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
        } catch (ClassNotFoundException ex) {
        }
    }
}
