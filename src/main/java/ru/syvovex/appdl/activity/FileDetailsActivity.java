/*
 * Shows one downloadable file, lets a logged-in user review it, and drives its download, report
 * and open-app actions. onCreate binds the views, loads the header image and queues a request for
 * the file named by the fileId extra; the listener classes handle replies and clicks through this
 * activity's public fields. Downloading copies the APK into the public Downloads folder on a
 * background thread and reports back on the UI thread.
 */
package ru.syvovex.appdl.activity;

import adapters.ItemAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.view.View;

import app.ui.click.ActionClickListener;
import app.ui.click.DownloadListener;
import app.ui.click.ErrorListener;
import app.ui.click.FileDetailsClickListener;
import app.ui.click.FileDetailsHolder;
import app.ui.click.SuccessListener;

import com.bumptech.glide.Glide;

import config.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class FileDetailsActivity extends AppCompatActivity {
    /**
     * fileName and appPackage are null until set after the file request; userId is null when
     * nobody is logged in.
     */
    public String userId, contentId, fileName, appPackage;
    public EditText titleInput, descriptionInput;
    public RatingBar ratingBar;
    public Button submitButton;
    public ProgressBar progressBar;
    public ItemAdapter screenshots;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_details);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getIntent().getStringExtra("theTitle"));
        userId = ((AppController) getApplication()).userId;
        contentId = getIntent().getStringExtra("fileId");
        titleInput = findViewById(R.id.review_title);
        descriptionInput = findViewById(R.id.review_description);
        ratingBar = findViewById(R.id.rating);
        submitButton = findViewById(R.id.submit);
        progressBar = findViewById(R.id.progressBar);
        screenshots = ItemAdapter.list(findViewById(R.id.list), this, 15);
        Glide.getRetriever(this).get(this).load(AppSettings.imageBaseUrl + getIntent().getStringExtra("fileImage")).into(findViewById(R.id.image));
        FileDetailsHolder holder = new FileDetailsHolder();
        holder.activity = this;
        // One shared holder serves all three buttons; the second argument picks the action each
        // listener runs.
        findViewById(R.id.download).setOnClickListener(new FileDetailsClickListener(holder, 0));
        findViewById(R.id.report).setOnClickListener(new FileDetailsClickListener(holder, 1));
        findViewById(R.id.open_app).setOnClickListener(new FileDetailsClickListener(holder, 2));
        findViewById(R.id.reviews).setOnClickListener(view -> startActivity(new Intent(this, ReviewActivity.class).putExtra("fileId", contentId)));
        submitButton.setOnClickListener(new ActionClickListener(this, 0));
        // newRequestObject shows the progress bar before queuing and builds a body whose only key
        // is file_id, so the request is a POST.
        AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.fileUrl,
                JsonUtils.newRequestObject(progressBar, View.VISIBLE, "file_id", contentId), new SuccessListener(this, 1), new ErrorListener(this, 1)));
    }

    public void handlePrimaryClick() {
        // Example: for fileName notes the file goes to Download/notes.apk, and the URL is
        // downloadUrl followed by notes.apk.
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName + ".apk");
        String url = AppSettings.downloadUrl + fileName + ".apk";
        // Network and file I/O run on a new thread because Android forbids network calls on the
        // main thread.
        new Thread(() -> {
            target.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB at a time until read returns no positive count.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The completion listener touches views, so it is posted to the UI thread.
                runOnUiThread(new DownloadListener(this));
            } catch (IOException e) {
                // Removes the partial file so a failed download leaves no truncated APK behind.
                target.delete();
                Log.d("MyTag", "Download failed: " + e);
            }
        }).start();
    }

    /**
     * Static so a click listener can call it; it passes the file id on as the contentId extra.
     */
    public static void handleSecondaryClick(FileDetailsActivity activity) {
        activity.startActivity(new Intent(activity, ReportAbuseActivity.class).putExtra("contentId", activity.contentId));
    }
}
