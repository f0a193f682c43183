package com.mivorio.dev230539.app273238;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The content screen of a gallery: its photos in a pager, opened at the intent's
 * "index_position". The menu shows or hides the photo details and sets the current photo as the
 * wallpaper. Each gallery's class holds the fields that its pager adapter reads: whether the pages
 * show their details (visible, or detailsVisible) and the option handed to each page (viewerOption,
 * or displayOption).
 */
public abstract class GalleryContentActivity extends WallpaperActivity {

    ViewPager pager;

    FragmentStatePagerAdapter pagerAdapter;

    abstract FragmentStatePagerAdapter createPagerAdapter();

    /**
     * The live page at the position, or null.
     */
    abstract Fragment getLivePage(int position);

    /**
     * Flips whether new pages show their details and returns the new value.
     */
    abstract boolean toggleDetails();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.gallery_content);
        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = createPagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.gallery_content_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.details:
                boolean visible = toggleDetails();
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(i);
                    if (page != null) {
                        page.setDetailsVisible(visible);
                    }
                }
                return true;
            case R.id.wallpaper:
                PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(pager.getCurrentItem());
                if (page != null) {
                    setWallpaper(page.getAssetPath());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
