// Stand-in for Material's date picker (obfuscated k_2): o0 is the input mode, 1 calendar and 2 text entry.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.click.ActionClickListener;

public class k_2 extends LinearLayout {
    public int o0;
    public final View calendar;
    public final EditText textInput;
    public final ImageButton toggle;

    public k_2(Context context) {
        super(context);
        calendar = new View(context);
        textInput = new EditText(context);
        toggle = new ImageButton(context);
        toggle.setOnClickListener(new ActionClickListener(this, 24));
        addView(toggle);
        addView(calendar);
        addView(textInput);
        L(1);
    }

    public void L(int mode) {
        o0 = mode;
        calendar.setVisibility(mode == 1 ? VISIBLE : GONE);
        textInput.setVisibility(mode == 2 ? VISIBLE : GONE);
    }
}
