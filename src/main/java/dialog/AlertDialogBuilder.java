/*
 * Collects the title, message and positive button into DialogParams, and on show builds and
 * displays a dialog through DialogController.
 */
package dialog;

import alert.DialogController;
import alert.DialogParams;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogBuilder {
    public final DialogParams params;

    public AlertDialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public void setTitle(int textId) {
        // getText keeps any styling of the string resource.
        params.title = params.context.getText(textId);
    }

    public void setMessage(int textId) {
        params.message = params.context.getText(textId);
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
    }

    public Dialog show() {
        // Each call builds a new controller and dialog from the current params.
        Dialog dialog = new DialogController(params).dialog;
        dialog.show();
        return dialog;
    }
}
