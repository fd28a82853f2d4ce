/*
 * Logs a user in. The login button disables itself, shows the wait text and queues a request
 * carrying the typed email and password. Answers go to DispatchWrapper kind 0 and errors to
 * ErrorDispatcher kind 0. The register link swaps in a RegisterFragment through MainActivity.show.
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
import ru.syvovex.appdl.activity.MainActivity;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class LoginFragment extends Fragment {
    public Button loginButton;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        EditText emailInput = view.findViewById(R.id.email);
        EditText passwordInput = view.findViewById(R.id.password);
        loginButton = view.findViewById(R.id.login);
        progressBar = view.findViewById(R.id.progressBar);
        loginButton.setOnClickListener(button -> {
            // Disabling before queuing stops a second tap from sending the request twice; nothing
            // in this class enables the button again.
            loginButton.setEnabled(false);
            loginButton.setText(R.string.msg_wait);
            // The inputs are read at tap time, not when the view is built, so the latest text is
            // sent.
            AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.loginUrl,
                    JsonUtils.newRequestObject(progressBar, View.VISIBLE, "email", emailInput.getText().toString(), "password", passwordInput.getText().toString()),
                    new DispatchWrapper(this, 0), new ErrorDispatcher(this, 0)));
        });
        view.findViewById(R.id.register).setOnClickListener(button -> ((MainActivity) requireActivity()).show(new RegisterFragment(), true));
        return view;
    }
}
