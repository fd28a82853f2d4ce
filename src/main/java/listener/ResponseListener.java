/*
 * Handles a successful web API answer for one screen. The constructor stores the screen object and
 * a kind. handleResponse reads the answer's "data" object and casts target to the class its kind
 * expects, so a mismatched pair throws ClassCastException. List kinds pass data, an array name and
 * the screen's progress bar to that screen's adapter. Save kinds show a refusal or "saved" and
 * restore their button. showSlider places a slides fragment in a container.
 */
package listener;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import fragments.ChangePasswordFragment;
import fragments.ClickDetailFragment;
import fragments.CommentsFragment;
import fragments.FileListFragment;
import fragments.HomeFragment;
import fragments.PostDetailFragment;
import fragments.SettingsFragment;

import network.EventHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.CommentActivity;
import ru.syvovex.appdl.activity.EditProfileImageActivity;
import ru.syvovex.appdl.activity.PostDetailsActivity;
import ru.syvovex.appdl.activity.ReviewActivity;
import ru.syvovex.appdl.app.AppController;

/**
 * Answers of the web API; kind picks the screen that target is: 0 home, 1 news, 2 post, 3 files,
 * 4 reviews, 5 comments, 6 languages, 7 settings, 8 password, 9 profile image. An answer without
 * data is a refusal and is shown.
 */
public final class ResponseListener implements EventHandler {
    public final Object target;
    public final int kind;

    public ResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleResponse(JSONObject response) {
        // optJSONObject returns null when "data" is absent or not an object. The list kinds pass
        // that null to their adapter's fill, while kinds 2, 7, 8 and the default branch test it
        // and show the whole answer instead.
        JSONObject data = response.optJSONObject("data");
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                // The home answer may arrive after the fragment was removed. Returning then avoids
                // calling getChildFragmentManager, which throws IllegalStateException on a
                // detached fragment.
                if (!homeFragment.isAdded()) {
                    return;
                }
                homeFragment.categories.fill(data, "categories", homeFragment.progressBar);
                homeFragment.ads.fill(data, "ads", homeFragment.progressBar);
                homeFragment.pages.fill(data, "pages", homeFragment.progressBar);
                // A fresh ClickDetailFragment is made for every answer and replaces any slider
                // already in the container.
                showSlider(homeFragment.getChildFragmentManager(), R.id.slider, new ClickDetailFragment(), data.optJSONArray("sliders"));
                return;
            case 1:
                CommentsFragment commentsFragment = (CommentsFragment) target;
                commentsFragment.adapter.fill(data, "posts", commentsFragment.progressBar);
                return;
            case 2:
                PostDetailsActivity postDetailsActivity = (PostDetailsActivity) target;
                // The progress bar is hidden before the data check so it also goes away on a
                // refusal.
                postDetailsActivity.progressBar.setVisibility(View.INVISIBLE);
                if (data == null) {
                    show(postDetailsActivity, response);
                    return;
                }
                JSONObject post = data.optJSONObject("post");
                postDetailsActivity.theTitle = post.optString("title");
                postDetailsActivity.getSupportActionBar().setTitle(postDetailsActivity.theTitle);
                ((TextView) postDetailsActivity.findViewById(R.id.text)).setText(Html.fromHtml(post.optString("content")));
                // Related posts use a PostDetailFragment, whose PostSliderFragment dispatches taps
                // through kind 0 instead of the base slider's kind 15.
                showSlider(postDetailsActivity.getFragmentManager(), R.id.related, new PostDetailFragment(), data.optJSONArray("related"));
                return;
            case 3:
                FileListFragment fileListFragment = (FileListFragment) target;
                fileListFragment.adapter.fill(data, "files", fileListFragment.progressBar);
                return;
            case 4:
                ReviewActivity reviewActivity = (ReviewActivity) target;
                reviewActivity.adapter.fill(data, "reviews", reviewActivity.progressBar);
                return;
            case 5:
                CommentActivity commentActivity = (CommentActivity) target;
                commentActivity.adapter.fill(data, "comments", commentActivity.progressBar);
                // The card becomes visible only once the comments have arrived.
                commentActivity.card.setVisibility(View.VISIBLE);
                return;
            case 6:
                SettingsFragment languagesFragment = (SettingsFragment) target;
                languagesFragment.languages.fill(data, "languages", languagesFragment.progressBar);
                return;
            case 7:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // A refusal shows the whole answer as text; for example, {"error":"x"} is shown as
                // that JSON. A success shows the saved string resource.
                show(settingsFragment.requireActivity(), data == null ? response : R.string.saved);
                // The button is re-enabled and relabelled in both outcomes, undoing what the save
                // tap set.
                settingsFragment.saveButton.setEnabled(true);
                settingsFragment.saveButton.setText(R.string.settings_save_button);
                settingsFragment.progressBar.setVisibility(View.INVISIBLE);
                return;
            case 8:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                show(changePasswordFragment.requireActivity(), data == null ? response : R.string.saved);
                changePasswordFragment.submitButton.setEnabled(true);
                changePasswordFragment.submitButton.setText(R.string.submit);
                changePasswordFragment.progressBar.setVisibility(View.INVISIBLE);
                return;
            // Every kind outside 0 to 8 is treated as the profile image screen, so kind 9 and any
            // unknown kind land here.
            default:
                EditProfileImageActivity imageActivity = (EditProfileImageActivity) target;
                imageActivity.progressBar.setVisibility(View.INVISIBLE);
                if (data == null) {
                    show(imageActivity, response);
                    return;
                }
                // The new avatar address goes to AppController for the running app and to the
                // "USER_SHARED" preferences under "user_avatar" for later launches. commit writes
                // synchronously on the calling thread.
                String avatar = data.optString("avatar");
                ((AppController) imageActivity.getApplication()).avatarUrl = avatar;
                imageActivity.getSharedPreferences("USER_SHARED", 0).edit().putString("user_avatar", avatar).commit();
                show(imageActivity, R.string.saved);
                return;
        }
    }

    /**
     * An Integer is read as a string resource id; anything else becomes text through
     * concatenation, so null shows as "null".
     */
    private static void show(Context context, Object message) {
        String text = message instanceof Integer ? context.getString((Integer) message) : "" + message;
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Serializes the slides array into the "slides" argument; a null array becomes the text
     * "null". replace removes whatever fragment the container held.
     */
    private static void showSlider(FragmentManager manager, int containerId, ClickDetailFragment slider, JSONArray slides) {
        Bundle bundle = new Bundle();
        bundle.putString("slides", String.valueOf(slides));
        slider.setArguments(bundle);
        manager.beginTransaction().replace(containerId, slider).commit();
    }
}
