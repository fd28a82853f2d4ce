/*
 * Handles the server reply to a comment post. A reply with a data key counts as success: it clears
 * the name, email and comment fields and shows a thanks toast. Any other reply is shown whole as a
 * toast.
 */
package app.ui.click;

import android.view.View;
import android.widget.Toast;

import network.EventHandler;

import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.PostDetailsActivity;

public final class CommentSuccessListener implements EventHandler {
    public final PostDetailsActivity activity;

    public CommentSuccessListener(PostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(JSONObject response) {
        // Only the presence of the key is checked, not its value.
        if (response.has("data")) {
            activity.nameInput.setText("");
            activity.emailInput.setText("");
            activity.commentInput.setText("");
            Toast.makeText(activity, R.string.thanks, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "" + response, Toast.LENGTH_LONG).show();
        }
        // Runs on both outcomes, so the form becomes usable again after every reply.
        activity.submitButton.setEnabled(true);
        activity.submitButton.setText(R.string.submit);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.loadingView.setVisibility(View.INVISIBLE);
    }
}
