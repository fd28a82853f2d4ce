/*
 * Handles network errors on the file details screen. Every kind toasts the message and hides the
 * progress bar; kind 2, the form with a submit button, also gets its button back.
 */
package app.ui.click;

import android.view.View;
import android.widget.Toast;

import network.ErrorHandler;
import network.VolleyError;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.FileDetailsActivity;

public final class ErrorListener implements ErrorHandler {
    public final FileDetailsActivity activity;
    public final int kind;

    public ErrorListener(FileDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        // Prefixing an empty string makes a null message show as "null" and not throw.
        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_LONG).show();
        if (kind == 2) {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setText(R.string.submit);
        }
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
