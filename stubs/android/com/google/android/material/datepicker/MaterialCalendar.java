// Stand-in for Material's MaterialCalendar: calendarSelector is the shown selector, 1 days and 2 years.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.click.ActionClickListener;

/**
 * A LinearLayout here, unlike Material's MaterialCalendar, a Fragment that holds its selector as
 * an enum.
 */
public class MaterialCalendar extends LinearLayout {
    public int calendarSelector;
    public final View dayFrame;
    public final View yearFrame;
    public final ImageButton toggle;

    public MaterialCalendar(Context context) {
        super(context);
        dayFrame = new View(context);
        yearFrame = new View(context);
        toggle = new ImageButton(context);
        toggle.setOnClickListener(new ActionClickListener(this, 24));
        addView(toggle);
        addView(dayFrame);
        addView(yearFrame);
        setSelector(1);
    }

    public void setSelector(int selector) {
        calendarSelector = selector;
        dayFrame.setVisibility(selector == 1 ? VISIBLE : GONE);
        yearFrame.setVisibility(selector == 2 ? VISIBLE : GONE);
    }
}
