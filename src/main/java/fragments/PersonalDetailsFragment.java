/*
 * Lets the user edit first name, last name and mobile number. The fields are pre-filled from the
 * "USER_SHARED" preferences. The submit button hands this fragment to an ActionClickListener of
 * kind 20. The inputs, button and progress bar are public fields, reachable through that fragment
 * reference.
 */
package fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.ui.click.ActionClickListener;

import ru.syvovex.appdl.R;

public class PersonalDetailsFragment extends Fragment {
    public EditText firstNameInput, lastNameInput, mobileInput;
    public Button submitButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_details, container, false);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = requireActivity().getSharedPreferences("USER_SHARED", 0);
        firstNameInput = view.findViewById(R.id.first_name);
        lastNameInput = view.findViewById(R.id.last_name);
        mobileInput = view.findViewById(R.id.mobile);
        // Missing keys fall back to empty text, so a user with no saved details sees blank fields.
        firstNameInput.setText(prefs.getString("user_first_name", ""));
        lastNameInput.setText(prefs.getString("user_last_name", ""));
        mobileInput.setText(prefs.getString("user_mobile", ""));
        submitButton = view.findViewById(R.id.submit);
        progressBar = view.findViewById(R.id.progressBar);
        submitButton.setOnClickListener(new ActionClickListener(this, 20));
        return view;
    }
}
