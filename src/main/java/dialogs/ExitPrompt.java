/*
 * A confirmation dialog: yes goes to ActionClickListener kind 23 with this dialog, and no just
 * dismisses it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;

import app.ui.click.ActionClickListener;

import ru.syvovex.appdl.R;

public class ExitPrompt extends Dialog {
    public int state;
    public final Activity activity;

    public ExitPrompt(Activity activity) {
        super(activity);
        this.activity = activity;
        // The content must be set before the buttons can be found.
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.yes).setOnClickListener(new ActionClickListener(this, 23));
        findViewById(R.id.no).setOnClickListener(view -> dismiss());
    }
}
