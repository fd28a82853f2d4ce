/*
 * Builds the settings screen: a language list, links to the personal details, password and profile
 * image screens, and a notifications checkbox saved on demand. One languages request goes out at
 * view creation, and ResponseListener kind 6 fills languages from its "languages" array. Tapping
 * save disables the button and sends the user id and checkbox state. ResponseListener kind 7 then
 * shows the refusal or "saved", re-enables the button, restores its label and hides progressBar.
 */
package fragments;

import adapters.LanguageAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchWrapper;

import config.AppSettings;

import errors.ErrorDispatcher;

import listener.ResponseListener;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.EditProfileImageActivity;
import ru.syvovex.appdl.activity.MainActivity;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class SettingsFragment extends Fragment {
    public Button saveButton;
    public ProgressBar progressBar;
    public LanguageAdapter languages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The cast requires MainActivity as host; any other host throws ClassCastException here.
        MainActivity activity = (MainActivity) requireActivity();
        CheckBox notifications = view.findViewById(R.id.notifications);
        saveButton = view.findViewById(R.id.save_button);
        progressBar = view.findViewById(R.id.progressBar);
        languages = new LanguageAdapter(activity);
        ((RecyclerView) view.findViewById(R.id.list)).setAdapter(languages);
        view.findViewById(R.id.personal_details).setOnClickListener(button -> activity.show(new PersonalDetailsFragment(), true));
        view.findViewById(R.id.change_password).setOnClickListener(button -> activity.show(new ChangePasswordFragment(), true));
        view.findViewById(R.id.profile_image).setOnClickListener(button -> startActivity(new Intent(activity, EditProfileImageActivity.class)));
        // userId is read from AppController when save is tapped, not when the view is built.
        AppController app = (AppController) activity.getApplication();
        saveButton.setOnClickListener(button -> {
            saveButton.setEnabled(false);
            saveButton.setText(R.string.msg_wait);
            app.addToRequestQueue(new ApiRequest(AppSettings.settingsUrl,
                    JsonUtils.newRequestObject(progressBar, View.VISIBLE, "id", app.userId, "notifications", notifications.isChecked() ? "1" : "0"),
                    new ResponseListener(this, 7), new DispatchWrapper(this, 17)));
        });
        app.addToRequestQueue(new ApiRequest(AppSettings.languagesUrl, JsonUtils.newRequestObject(progressBar, View.VISIBLE),
                new ResponseListener(this, 6), new ErrorDispatcher(this, 0)));
        return view;
    }
}
