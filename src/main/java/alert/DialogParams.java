/*
 * Gathers what AlertDialogBuilder sets until DialogController reads it.
 */
package alert;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams {
    public final Context context;
    public CharSequence title, message, positiveText;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Dialogs can be cancelled unless a caller clears this; the text fields stay null until set.
     */
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
