/*
 * Handles a dialog button tap by kind. Only kind 4 acts: it finishes the activity held in the
 * wrapper's value, which must then be an Activity.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import app.dispatch.DispatchWrapper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DispatchWrapper wrapper;
    public final int kind;

    public DialogClickListener(DispatchWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            ((Activity) wrapper.value).finish();
        }
    }
}
