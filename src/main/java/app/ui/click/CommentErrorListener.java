/*
 * Handles a failed comment post on the post screen by toasting the error message and restoring the
 * form.
 */
package app.ui.click;

import android.view.View;
import android.widget.Toast;

import network.ErrorHandler;
import network.VolleyError;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.PostDetailsActivity;

public final class CommentErrorListener implements ErrorHandler {
    public final PostDetailsActivity activity;

    public CommentErrorListener(PostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        // Prefixing an empty string makes a null message show as "null" and not throw.
        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_LONG).show();
        // Re-enables the submit button and hides both spinners so the user can send the comment
        // again.
        activity.submitButton.setEnabled(true);
        activity.submitButton.setText(R.string.submit);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.loadingView.setVisibility(View.INVISIBLE);
    }
}
