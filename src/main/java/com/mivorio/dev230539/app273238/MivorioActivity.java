package com.mivorio.dev230539.app273238;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * What every screen shares: the action bar's home and About, the dropdown of sections on the
 * screens listed in activity_classes, and the ad banner at the bottom of the layout.
 */
public abstract class MivorioActivity extends SherlockFragmentActivity {

    /**
     * Sets the layout, which must include the ad area, then sets up the action bar and the ad.
     * Screens outside activity_classes get no dropdown and show their title instead.
     */
    final void setupScreen(int layoutId) {
        setContentView(layoutId);
        ActionBar actionBar = getSupportActionBar();
        int index = ActivityHelper.findActivityIndex(this);
        ActivityHelper.configureActionBarHome(actionBar, index < 0);
        if (index >= 0) {
            ActivityHelper.setupNavigationDropdown(actionBar, index);
            ActivityHelper.selectNavigationItem(actionBar, index);
        }
        AdManager adManager = new AdManager();
        AdBanner banner = adManager.pickRandomAd();
        ViewGroup adArea = (ViewGroup) findViewById(R.id.ad_area);
        // A disabled network shows nothing, so the house banner that the ad area holds is bound.
        if (banner == null || !banner.show(this, adArea, AdSlideDirection.DOWN)) {
            adManager.showNextFallbackAd(getWindow().getDecorView());
        }
    }

    /**
     * Opens the screen at the position in activity_classes.
     */
    static void startSection(Context context, int position) {
        String[] activities = context.getResources().getStringArray(R.array.activity_classes);
        String className = ActivityHelper.getActivityClassName(context, activities[position]);
        context.startActivity(new Intent().setClassName(context, className));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.resumeAds(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.mivorio_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActivityHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
    }

    /**
     * Id 0, from the About item, is the about dialog.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 0) {
            return new AlertDialog.Builder(this)
                    .setTitle(R.string.about_title)
                    .setMessage(R.string.about_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }
        return super.onCreateDialog(id);
    }
}
