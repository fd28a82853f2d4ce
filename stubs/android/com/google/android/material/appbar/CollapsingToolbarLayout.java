// Stand-in for Material's CollapsingToolbarLayout: keeps the last window insets its listener was given.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.dispatch.DispatchWrapper;

import viewcompat.ViewHelper;
import viewcompat.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the insets listener is set up here; Material's layout also draws the collapsing
        // title and scrims and moves the toolbar as the app bar scrolls.
        ViewHelper.setOnApplyWindowInsetsListener(this, new DispatchWrapper(this, 0));
    }
}
