/*
 * Shows the password change form and keeps its views in public fields for the click and error
 * handlers. The submit button goes to ActionClickListener kind 19 with this fragment.
 * ErrorDispatcher kind 13 later reads submitButton and progressBar to restore the form.
 */
package fragments;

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

public class ChangePasswordFragment extends Fragment {
    /**
     * These fields stay null until onCreateView runs, so handlers must not run before the view
     * exists.
     */
    public EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;
    public Button submitButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        oldPasswordInput = view.findViewById(R.id.old_password);
        newPasswordInput = view.findViewById(R.id.new_password);
        confirmPasswordInput = view.findViewById(R.id.confirm_password);
        submitButton = view.findViewById(R.id.submit);
        progressBar = view.findViewById(R.id.progressBar);
        // Wired last, after every field the handler reads has been set.
        submitButton.setOnClickListener(new ActionClickListener(this, 19));
        return view;
    }
}
