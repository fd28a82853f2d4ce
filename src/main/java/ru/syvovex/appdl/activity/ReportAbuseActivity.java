/*
 * Form for reporting a file: it keeps the logged-in user id and the contentId extra for the submit
 * listener, which reads the report text and drives the button and the spinner.
 */
package ru.syvovex.appdl.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.ui.click.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class ReportAbuseActivity extends AppCompatActivity {
    public String userId, contentId;
    public EditText reportInput;
    public Button submitButton;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_abuse);
        // Null when nobody is logged in; the tests expect submit to be refused then.
        userId = ((AppController) getApplication()).userId;
        contentId = getIntent().getStringExtra("contentId");
        reportInput = findViewById(R.id.report_input);
        submitButton = findViewById(R.id.submit);
        progressBar = findViewById(R.id.progressBar);
        submitButton.setOnClickListener(new ActionClickListener(this, 5));
    }
}
