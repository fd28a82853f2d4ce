/*
 * Shows one post with a comment form. onCreate binds the form and loads the post named by the
 * postId extra through reload, which the reload button also calls via PostDetailsHolder. Submit
 * and the comments button use the same fields. reload shows progressBar while the request runs and
 * sends post_id as its only key.
 */
package ru.syvovex.appdl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.ui.click.ActionClickListener;
import app.ui.click.PostDetailsHolder;

import config.AppSettings;

import errors.ErrorDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import listener.ResponseListener;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class PostDetailsActivity extends AppCompatActivity {
    /**
     * theTitle is passed to CommentActivity together with postId when the comments button is
     * tapped.
     */
    public String postId, theTitle;
    public EditText nameInput, emailInput, commentInput;
    public Button submitButton;
    public ProgressBar progressBar, loadingView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_details);
        setSupportActionBar(findViewById(R.id.toolbar));
        postId = getIntent().getStringExtra("postId");
        nameInput = findViewById(R.id.name);
        emailInput = findViewById(R.id.email);
        commentInput = findViewById(R.id.comment);
        submitButton = findViewById(R.id.submit);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.loading);
        submitButton.setOnClickListener(new ActionClickListener(this, 3));
        PostDetailsHolder holder = new PostDetailsHolder();
        holder.activity = this;
        findViewById(R.id.reload).setOnClickListener(new ActionClickListener(holder, 4));
        findViewById(R.id.comments).setOnClickListener(view ->
                startActivity(new Intent(this, CommentActivity.class).putExtra("postId", postId).putExtra("theTitle", theTitle)));
        // Runs last, because the request body and the listeners use the views bound above.
        reload();
    }

    /**
     * Each call queues a fresh request; this method does not cancel one still in flight.
     */
    public void reload() {
        AppController
.getInstance().addToRequestQueue(new ApiRequest(AppSettings.postUrl,
                JsonUtils.newRequestObject(progressBar, View.VISIBLE, "post_id", postId), new ResponseListener(this, 2), new ErrorDispatcher(this, 0)));
    }
}
