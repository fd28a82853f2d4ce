/*
 * A horizontal bar holding one close button, whose taps go to an ActionClickListener of kind 27
 * with this controller. close() hides the whole bar with GONE, which also frees its layout space.
 */
package mode;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.click.ActionClickListener;

public class ActionModeController extends LinearLayout {
    public final ImageButton closeButton;

    public ActionModeController(Context context) {
        super(context);
        closeButton = new ImageButton(context);
        closeButton.setOnClickListener(new ActionClickListener(this, 27));
        addView(closeButton);
    }

    public void close() {
        setVisibility(GONE);
    }
}
