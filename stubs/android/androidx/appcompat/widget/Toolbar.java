// Stand-in for appcompat's Toolbar: collapseButton collapses the expanded item.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import app.ui.click.ActionClickListener;

import toolbar.ExpandedMenuPresenter;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedMenuPresenter expandedMenuPresenter;
    public final ImageButton collapseButton;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Made at once and never added as a child, unlike appcompat's Toolbar, which creates its
        // collapse button only when an action view expands and then adds it to the bar.
        collapseButton = new ImageButton(context);
        collapseButton.setOnClickListener(new ActionClickListener(this, -1));
    }
}
