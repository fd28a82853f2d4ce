/*
 * Lists the reviews of the file named by the fileId extra: onCreate shows the progress bar and at
 * once queues a request keyed by content_id, whose listeners fill adapter or handle a failure.
 */
package ru.syvovex.appdl.activity;

import adapters.ItemAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.dispatch.DispatchWrapper;

import config.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import listener.ResponseListener;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class ReviewActivity extends AppCompatActivity {
    public ProgressBar progressBar;
    public ItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list);
        progressBar = findViewById(R.id.progressBar);
        // Built before the request is queued, so the adapter exists before any reply can arrive.
        adapter = ItemAdapter.list(findViewById(R.id.list), this, -1);
        AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.reviewsUrl,
                JsonUtils.newRequestObject(progressBar, View.VISIBLE, "content_id", getIntent().getStringExtra("fileId")),
                new ResponseListener(this, 4), new DispatchWrapper(this, 7)));
    }
}
