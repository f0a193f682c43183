/*
 * Static helpers shared by the app's activities for action bar setup and navigation. Activities
 * are mapped to positions through the activity_classes string array, whose entries are class names
 * relative to the package. findActivityIndex turns the current activity into such a position, and
 * setupNavigationDropdown takes that position when it builds a list-navigation dropdown from
 * activity_titles. handleOptionsItem sends the home button to the launcher activity named by the
 * activity_launcher_name string, resolved by reflection, and sends the about item to dialog 0.
 * Each action bar helper does nothing when given a null action bar.
 */
package com.mivorio.dev230539.app273238;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

import junit.framework.Assert;

final class ActivityHelper {

    /**
     * Returns the context's index in activity_classes, or -1 if it is absent. For example, an
     * entry "Gallery26254" matches class com.mivorio.dev230539.app273238.Gallery26254. The match
     * is exact and case-sensitive.
     */
    static int findActivityIndex(Context context) {
        Resources resources = context.getResources();
        int activities_id = R.array.activity_classes;
        String[] activities = resources.getStringArray(activities_id);
        String class_path = context.getClass().getName();
        String package_name = context.getPackageName();
        package_name = package_name + ".";
        int length = activities.length;
        for (int i = 0; i < length; i++) {
            if (class_path.equals(package_name + activities[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Resolves a short class name to a package-qualified one by a case-insensitive search of
     * activity_classes, and the result uses the array's own spelling. For example, "gallery26254"
     * against an entry "Gallery26254" gives the package name plus ".Gallery26254". The loop does
     * not stop at a hit, so if several entries match ignoring case, the last one wins. With no
     * match the result is an empty string.
     */
    static String getActivityClassName(Context context, String activity_classname) {
        String full_classname = "";
        Resources resources = context.getResources();
        int classes_id = R.array.activity_classes;
        String[] activities = resources.getStringArray(classes_id);
        String package_name = context.getPackageName();
        package_name = package_name + ".";
        int length = activities.length;
        for (int i = 0; i < length; i++) {
            if (activity_classname.equalsIgnoreCase(activities[i])) {
                full_classname = package_name + activities[i];
            }
        }
        return full_classname;
    }

    static void selectNavigationItem(ActionBar actionBar, int position) {
        if (actionBar != null) {
            actionBar.setSelectedNavigationItem(position);
        }
    }

    static void setActionBarTitle(ActionBar actionBar, String title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The net effect is a home icon that acts as a button, with no up caret and no custom view,
     * and a title shown only when displayTitle is true.
     */
    static void configureActionBarHome(ActionBar actionBar, boolean displayTitle) {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(displayTitle);
        }
    }

    /**
     * Returns true when the item was consumed. Home starts the launcher activity only if
     * createLauncherIntent yields an intent. When it returns null (no launcher configured, class
     * not found, or already on the launcher), the switch breaks and false is returned so other
     * handlers may act. The about item shows managed dialog 0.
     */
    static boolean handleOptionsItem(final Activity callerActivity, MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This case will handle the action bar home button click 
                Intent intent = createLauncherIntent(callerActivity);
                if (intent != null) {
                    callerActivity.startActivity(intent);
                    return true;
                }
                break;
            case R.id.about:
                callerActivity.showDialog(0);
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Builds an intent for the launcher activity, or returns null. The activity_launcher_name
     * string holds a class name relative to the package, and an empty value skips the lookup
     * entirely.
     */
    private static Intent createLauncherIntent(Context context) {
        Intent launcherIntent = null;
        String activityPackage = context.getPackageName();
        String activityClass = context.getClass().getName();

        String launcherClassName = context.getResources().getString(R.string.activity_launcher_name);
        if (!launcherClassName.equals("")) {
            // Prefix with the package name
            String launcherPackage = activityPackage;
            launcherClassName = launcherPackage + "." + launcherClassName;

            // Check if we're already on the launcher intent
            try {
                Class<?> launcherActivityClass = Activity.class;
                Class<?> launcherClass = Class.forName(launcherClassName);
                // The class must be an Activity and must differ from the caller's class, so
                // pressing home on the launcher itself yields no intent. CLEAR_TOP finishes the
                // activities above an existing launcher in the task instead of stacking another
                // copy on top.
                if (launcherActivityClass.isAssignableFrom(launcherClass) &&
                    !activityClass.equals(launcherClass.getName())) {
                    launcherIntent = new Intent(context, launcherClass);
                    launcherIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } catch (ClassNotFoundException ex) {
                // A class that cannot be found only logs the stack trace; the intent stays null,
                // so handleOptionsItem returns false.
                ex.printStackTrace();
            }
        }
        return launcherIntent;
    }

    /**
     * Switches the action bar to list navigation with one entry per activity_titles item. The
     * bar's themed context is used so the dropdown matches the action bar theme. index and the bar
     * are handed to ActionBarNavigationListener.
     */
    static void setupNavigationDropdown(ActionBar actionBar, int index) {
        // A negative index, such as the -1 findActivityIndex returns for an unlisted activity,
        // fails this JUnit assertion with an AssertionFailedError before the bar is touched.
        Assert.assertTrue(index >= 0);
        if (actionBar != null) {
            Context actionBarContext = actionBar.getThemedContext();
            int activityTitleId = R.array.activity_titles;
            int spinDropItemLayoutId = R.layout.sherlock_spinner_dropdown_item;
            ArrayAdapter<CharSequence> navAdapter = ArrayAdapter.createFromResource(
                    actionBarContext,
                    activityTitleId,
                    spinDropItemLayoutId);
            // The same layout serves both the closed spinner and its dropdown rows.
            navAdapter.setDropDownViewResource(spinDropItemLayoutId);

            int navigationMode = ActionBar.NAVIGATION_MODE_LIST;
            actionBar.setNavigationMode(navigationMode);
            ActionBarNavigationListener actionNavigationListener = new ActionBarNavigationListener(actionBarContext, index, actionBar);
            actionBar.setListNavigationCallbacks(navAdapter, actionNavigationListener);
        }
    }
}
