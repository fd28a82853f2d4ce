package app.ui.click;

import android.app.Activity;

/** Holds the activity that a retry button recreates (ActionClickListener kinds 6 and 8). */
public class ActivityHolder {
    public Activity activity;
}
