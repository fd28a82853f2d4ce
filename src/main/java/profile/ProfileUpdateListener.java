/*
 * Handles the reply to a profile save: a reply with a data key stores the submitted names and
 * mobile in USER_SHARED and confirms, any other reply is toasted raw, and the form is reset either
 * way.
 */
package profile;

import android.view.View;
import android.widget.Toast;

import fragments.PersonalDetailsFragment;

import network.EventHandler;

import org.json.JSONObject;

import ru.syvovex.appdl.R;

public final class ProfileUpdateListener implements EventHandler {
    public PersonalDetailsFragment fragment;
    /**
     * The caller sets these before sending; they, not the reply, are what gets stored.
     */
    public String firstName, lastName, mobile;

    @Override
    public void handleResponse(JSONObject response) {
        if (response.has("data")) {
            fragment.requireActivity().getSharedPreferences("USER_SHARED", 0).edit()
                    .putString("user_first_name", firstName)
                    .putString("user_last_name", lastName)
                    .putString("user_mobile", mobile)
                    .commit();
            Toast.makeText(fragment.requireActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireActivity(), "" + response, Toast.LENGTH_LONG).show();
        }
        fragment.submitButton.setEnabled(true);
        fragment.submitButton.setText(R.string.submit);
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
