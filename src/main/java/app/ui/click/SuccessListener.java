/*
 * Handles replies on the file details screen. A reply without a data object is toasted whole. Kind
 * 2 is the form with a submit button: on success it clears the title, description and rating, then
 * restores the button and spinner. Every other kind loads the file record: it stores the file name
 * and package in the activity, shows the description as HTML and fills the screenshot list.
 */
package app.ui.click;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import network.EventHandler;

import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.FileDetailsActivity;

public final class SuccessListener implements EventHandler {
    public final FileDetailsActivity activity;
    public final int kind;

    public SuccessListener(FileDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleResponse(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            Toast.makeText(activity, "" + response, Toast.LENGTH_LONG).show();
        }
        if (kind == 2) {
            if (data != null) {
                activity.titleInput.setText("");
                activity.descriptionInput.setText("");
                activity.ratingBar.setRating(0);
                Toast.makeText(activity, R.string.thanks, Toast.LENGTH_SHORT).show();
            }
            activity.submitButton.setEnabled(true);
            activity.submitButton.setText(R.string.submit);
            activity.progressBar.setVisibility(View.INVISIBLE);
            // Returning here keeps a form reply from being read as file details.
            return;
        }
        // When data is missing, an empty object stands in, so the name, package and description
        // become empty strings.
        JSONObject file = data == null ? new JSONObject() : data.optJSONObject("file");
        activity.fileName = file.optString("file_name");
        activity.appPackage = file.optString("package");
        ((TextView) activity.findViewById(R.id.text)).setText(Html.fromHtml(file.optString("description")));
        // Hides the progress bar; null data leaves the screenshot list empty.
        activity.screenshots.fill(data, "screenshots", activity.progressBar);
    }
}
