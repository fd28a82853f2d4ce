/*
 * Registers a new account. The register button disables itself, shows the wait text and queues a
 * request carrying the typed name, email and password. Answers go to DispatchWrapper kind 16 and
 * errors to ErrorDispatcher kind 0.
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

import app.dispatch.DispatchWrapper;

import config.AppSettings;

import errors.ErrorDispatcher;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class RegisterFragment extends Fragment {
    public Button registerButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        EditText nameInput = view.findViewById(R.id.name);
        EditText emailInput = view.findViewById(R.id.email);
        EditText passwordInput = view.findViewById(R.id.password);
        registerButton = view.findViewById(R.id.register);
        progressBar = view.findViewById(R.id.progressBar);
        registerButton.setOnClickListener(button -> {
            // Disabling before queuing stops a second tap from sending another request; nothing in
            // this class enables the button again.
            registerButton.setEnabled(false);
            registerButton.setText(R.string.msg_wait);
            AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.registerUrl,
                    JsonUtils.newRequestObject(progressBar, View.VISIBLE, "first_name", nameInput.getText().toString(),
                            "email", emailInput.getText().toString(), "password", passwordInput.getText().toString()),
                    new DispatchWrapper(this, 16), new ErrorDispatcher(this, 0)));
        });
        return view;
    }
}
