/*
 * Shows the comments of one post. onCreate reads the post id and title from the launching intent
 * and sets up the toolbar, a hidden card, a visible progress bar and a recycler view whose adapter
 * shares this activity's items list. It then builds a JSON body and queues an ApiRequest to the
 * post-item URL, passing listener objects built from this activity. onOptionsItemSelected closes
 * the screen on the toolbar's up arrow.
 */
package ru.syvovex.appdl.activity;

import adapter.CommentAdapter;

import config.AppSettings;

import listener.ResponseListener;

import network.ApiRequest;

import app.dispatch.DispatchWrapper;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

public class CommentActivity extends AppCompatActivity {

    public String postId, theTitle;
    public final ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public CommentAdapter adapter;
    public MaterialCardView card;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        // The locale is the language chosen in SplashActivity when one is set, otherwise the
        // configured default.
        if (SplashActivity.language != null) {
            AppSettings.setLocale(this, new Locale(SplashActivity.language));
        } else {
            AppSettings.setLocale(this, new Locale(AppSettings.defaultLanguage));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // postId and theTitle stay null unless the extras carry "postId"; theTitle is only
            // read in that case.
            if (extras.containsKey("postId")) {
                postId = extras.getString("postId");
                theTitle = extras.getString("theTitle");
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setTitle(getString(R.string.activity_comment_title));
        getSupportActionBar().setSubtitle(theTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        card = findViewById(R.id.card);
        card.setVisibility(View.GONE);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.activity_coment_recycler_view);
        recyclerView.setHasFixedSize(true);

        adapter = new CommentAdapter();
        // The adapter holds the same list object as the activity, so clearing or filling items
        // changes what the adapter shows.
        adapter.items = items;
        items.clear();
        k0.a_2.p(1, recyclerView);
        recyclerView.setAdapter(adapter);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("api_id", "YOUR_API_ID");
            jsonBody.put("api_key", "YOUR_API_KEY");
            // A null postId leaves post_id out of the body, since put with a null value stores no
            // mapping.
            jsonBody.put("post_id", postId);
            jsonBody.put("reply_post_id", 0);
            jsonBody.put("category_type_id", 3);
            jsonBody.put("limit", 80);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Произвоодим запрос с нашим data - JSONObject
        ApiRequest jsonObjectRequest = new ApiRequest(
                AppSettings.postItemURL,
                jsonBody,
                new ResponseListener((Object) this, 5),
                new DispatchWrapper(this, 5));
        // The request goes into the app-wide queue and onCreate returns without waiting for a
        // response.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity, and the event is still passed to super, whose
        // result is returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
