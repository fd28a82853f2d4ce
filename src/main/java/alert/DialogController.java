/*
 * Builds a plain Dialog from DialogParams: a vertical layout with the message text and a positive
 * button. Button taps go to ActionClickListener kind 25 with this controller. Listener calls
 * travel as Handler messages on the main looper: a message whose what is 1 dismisses the dialog,
 * and any other message calls the OnClickListener it carries. The prepared positiveMessage is the
 * link between a tap and the caller's listener.
 */
package alert;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.click.ActionClickListener;

/**
 * The dialog's buttons send their messages through handler: a button message calls its listener,
 * message 1 dismisses the dialog.
 */
public class DialogController {
    public final Dialog dialog;
    public final Handler handler;
    public Button positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;

    public DialogController(DialogParams params) {
        dialog = new Dialog(params.context);
        dialog.setTitle(params.title);
        dialog.setCancelable(params.cancelable);
        // The main looper runs listeners on the UI thread even when a message is sent from
        // elsewhere. A button message carries its button id as what, for example BUTTON_POSITIVE,
        // which is -1, and the listener gets the dialog and that id.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick(dialog, message.what);
                }
            }
        };
        LinearLayout layout = new LinearLayout(params.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(params.context);
        message.setText(params.message);
        layout.addView(message);
        positiveButton = new Button(params.context);
        positiveButton.setText(params.positiveText);
        // Kind 25 handles the tap with this controller and so reaches the prepared message.
        positiveButton.setOnClickListener(new ActionClickListener(this, 25));
        layout.addView(positiveButton);
        // Without a listener no message is built, so positiveMessage stays null.
        if (params.positiveListener != null) {
            positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, params.positiveListener);
        }
        // The built layout replaces the dialog's default content.
        dialog.setContentView(layout);
    }
}
