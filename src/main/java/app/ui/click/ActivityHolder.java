/*
 * A mutable reference to an activity that click handlers are given.
 */
package app.ui.click;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;
}
