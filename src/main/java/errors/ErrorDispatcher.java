/*
 * Handles network errors by logging them through LogHelper, then restoring the form of the screen
 * that the kind selects.
 */
package errors;

import android.view.View;
import android.widget.Toast;

import fragments.ChangePasswordFragment;
import fragments.PersonalDetailsFragment;

import network.ErrorHandler;
import network.VolleyError;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.ReportAbuseActivity;

import util.LogHelper;

/**
 * Network errors: kind 5 restores the report form, 13 the password form, 14 the personal details
 * form; every kind logs the error.
 */
public final class ErrorDispatcher implements ErrorHandler {
    public final Object target;
    public final int kind;

    public ErrorDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        // Logging runs before the switch, so every kind, even the default, records the error under
        // MyTag.
        LogHelper.finishLog(error, LogHelper.beginLog("Volley Error 1: ", error, "MyTag", "Volley Error 2: "), "MyTag");
        // target must be the class that matches the kind, or the cast throws: a
        // ReportAbuseActivity for 5, a ChangePasswordFragment for 13 and a PersonalDetailsFragment
        // for 14. Only kind 5 shows a toast.
        switch (kind) {
            case 5:
                ReportAbuseActivity reportAbuseActivity = (ReportAbuseActivity) target;
                Toast.makeText(reportAbuseActivity, "" + error.getMessage(), Toast.LENGTH_LONG).show();
                reportAbuseActivity.submitButton.setEnabled(true);
                reportAbuseActivity.submitButton.setText(R.string.report_button);
                reportAbuseActivity.progressBar.setVisibility(View.INVISIBLE);
                return;
            case 13:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                changePasswordFragment.submitButton.setEnabled(true);
                changePasswordFragment.submitButton.setText(R.string.submit);
                changePasswordFragment.progressBar.setVisibility(View.INVISIBLE);
                return;
            case 14:
                PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) target;
                personalDetailsFragment.submitButton.setEnabled(true);
                personalDetailsFragment.submitButton.setText(R.string.submit);
                personalDetailsFragment.progressBar.setVisibility(View.INVISIBLE);
                return;
            default:
                // Any other kind, such as 0 from the avatar upload, only logs.
                return;
        }
    }
}
