/*
 * Routes clicks from many screens through one listener class. Each instance holds a kind and a
 * target object, and onClick switches on kind, casts target to the type that branch expects and
 * acts on it. Form branches (review, comment, abuse report, password change, profile update,
 * search) read their inputs and stop with a Toast at the first failed check. If the checks pass,
 * they hide the keyboard, disable the submit button, and then either queue an ApiRequest on the
 * shared AppController queue or push a result fragment. List-row branches read their model from
 * the clicked view's tag and open an activity or fragment. The other branches recreate or finish
 * activities, or hand the click on to dialog, calendar, menu, action-mode and toolbar objects.
 */
package app.ui.click;

import adapters.AdHolder;
import adapters.CategoryHolder;
import adapters.FileHolder;
import adapters.LanguageAdapter;
import adapters.LanguageHolder;
import adapters.PageHolder;
import adapters.PostHolder;
import adapters.ScreenshotHolder;

import alert.DialogController;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import bottomnav.BottomMenuView;

import com.google.android.material.datepicker.MaterialCalendar;

import config.AppSettings;

import dialogs.ExitPrompt;

import app.dispatch.DispatchWrapper;

import errors.ErrorDispatcher;

import fragments.CategoryFilesFragment;
import fragments.ChangePasswordFragment;
import fragments.CountryFilesFragment;
import fragments.CountryFragment;
import fragments.FileListFragment;
import fragments.PageFragment;
import fragments.PersonalDetailsFragment;
import fragments.SearchFragment;

import java.io.File;

import listener.ResponseListener;

import menu.MenuItemEntry;

import mode.ActionModeController;

import models.Ad;
import models.Category;
import models.FileItem;
import models.Lang;
import models.Page;
import models.Post;
import models.Screenshot;

import navigation.NavigationItemView;
import navigation.NavigationMenuView;

import network.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

import policy.TimeoutRetryPolicy;

import profile.ProfileUpdateListener;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.FileDetailsActivity;
import ru.syvovex.appdl.activity.ImageGalleryActivity;
import ru.syvovex.appdl.activity.PostDetailsActivity;
import ru.syvovex.appdl.activity.ReportAbuseActivity;
import ru.syvovex.appdl.activity.SplashActivity;
import ru.syvovex.appdl.app.AppController;

import toolbar.ExpandedMenuPresenter;

import util.JsonUtils;

/**
 * The kind and target pair is fixed at construction. Each case casts target, and list-row cases
 * also cast view.getTag(), to a specific type. A listener built with an object of the wrong type
 * therefore fails with a ClassCastException when it is clicked, not when it is created.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 27 each have their own case, and every other
     * value, negative ones included, runs the default toolbar branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, such as an activity, fragment, adapter holder or
     * controller. Its required type depends on kind.
     */
    public final Object target;

    public ActionClickListener(final Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

        @Override
        public final void onClick(final View view) {
           // Read once into a local so that every branch casts the same reference.
           final Object target = this.target;
            switch (this.kind) {
                case 0: {
                    FileDetailsActivity fileDetailsActivity;
                    String fileTitle;
                    String fileDescription;
                    float ratingValue;
                    InputMethodManager inputManager;
                    JSONObject parameters;
                    SuccessListener successListener;
                    ErrorListener errorListener;
                    ApiRequest apiRequest;


                    // Login is judged by the AppController's userId, while the request body below
                    // takes user_id from the activity's own field.
                    fileDetailsActivity = (FileDetailsActivity)target;
                    if (((AppController)fileDetailsActivity.getApplication()).userId == null) {
                        // Duration 1 is Toast.LENGTH_LONG. The validation toasts in this class
                        // that pass 0 use LENGTH_SHORT.
                        Toast.makeText(fileDetailsActivity.getApplicationContext(), fileDetailsActivity.getString(R.string.msg_login_first), 1).show();
                        return;
                    }
                    fileTitle = fileDetailsActivity.titleInput.getText().toString();
                    fileDescription = fileDetailsActivity.descriptionInput.getText().toString();
                    ratingValue = fileDetailsActivity.ratingBar.getRating();
                    // Title is checked before description, so with both blank only the title
                    // message shows. The rating is never checked and can be sent as 0.
                    if (fileTitle.equals("")) {
                        Toast.makeText(fileDetailsActivity, fileDetailsActivity.getString(R.string.msg_no_review_title), 0).show();
                        return;
                    }
                    if (fileDescription.equals("")) {
                        Toast.makeText(fileDetailsActivity, fileDetailsActivity.getString(R.string.msg_no_review_description), 0).show();
                        return;
                    }
                    // The keyboard is hidden only while the input method is accepting text. The
                    // window token comes from the view that currently holds focus.
                    inputManager = (InputMethodManager)fileDetailsActivity.getSystemService("input_method");
                    if (inputManager.isAcceptingText()) {
                        inputManager.hideSoftInputFromWindow(fileDetailsActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                    // The button is disabled and relabelled before the request is queued, so a
                    // second tap cannot send a duplicate review. Nothing in this branch enables it
                    // again.
                    fileDetailsActivity.submitButton.setEnabled(false);
                    fileDetailsActivity.submitButton.setText(R.string.msg_wait);
                    // Visibility 0 is View.VISIBLE, so the progress bar shows while the review is
                    // in flight.
                    fileDetailsActivity.progressBar.setVisibility(0);
                    parameters = JsonUtils.newRequestObject(fileDetailsActivity.progressBar, 0);
                    // If any put throws JSONException, the trace is printed and the request is
                    // still sent with whatever keys were added before the failure. The other
                    // request-building branches behave the same way.
                    try {
                        parameters.put("api_id", "1");
                        parameters.put("api_key", "YOUR_API_KEY");
                        parameters.put("user_id", fileDetailsActivity.userId);
                        parameters.put("content_id", fileDetailsActivity.contentId);
                        parameters.put("reply_content_id", 0);
                        parameters.put("title", fileTitle);
                        parameters.put("description", fileDescription);
                        parameters.put("rating", ratingValue);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both listeners receive the activity and the selector value 2, which their
                    // own code interprets to choose how the response is handled.
                    successListener = new SuccessListener(fileDetailsActivity, 2);
                    errorListener = new ErrorListener(fileDetailsActivity, 2);
                    apiRequest = new ApiRequest(AppSettings.reviewUrl, parameters, successListener, errorListener);
                    // Review and comment requests replace the retry policy with
                    // TimeoutRetryPolicy(40000). The abuse, password and profile requests keep
                    // whatever ApiRequest sets on its own.
                    apiRequest.retryPolicy = new TimeoutRetryPolicy(40000);
                    AppController.getInstance().addToRequestQueue(apiRequest);
                    return;
                }
                case 1: {
                    String folderPath;
                    File fileReference;
                    String fileAbsolutePath;
                    File targetFile;
                    MimeTypeMap mimeTypeMap;
                    String mimeType;
                    Intent openFileIntent;
                    // The target is a DownloadListener whose owner is cast to FileDetailsActivity.
                    // The file is expected in the public Downloads folder under the activity's
                    // fileName plus ".apk"; for example, fileName "demo" gives demo.apk there.
                    folderPath = ((FileDetailsActivity) ((DownloadListener) target).owner).fileName + ".apk";
                    fileReference = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderPath);
                    fileAbsolutePath = fileReference.getAbsolutePath();
                    // Rebuilding a File from the absolute path refers to the same location as
                    // fileReference. The existence check decides whether anything is opened.
                    targetFile = new File(fileAbsolutePath);
                    Log.d("MyTag", "On click after Download completed !");

                    if (targetFile.exists()) {
                        mimeTypeMap = MimeTypeMap.getSingleton();
                        // The MIME type is looked up from the path's extension, which is apk here.
                        // If the map has no entry, mimeType is null and the intent carries only
                        // the data URI.
                        mimeType = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileAbsolutePath));
                        openFileIntent = new Intent(Intent.ACTION_VIEW);
                        openFileIntent.setDataAndType(Uri.fromFile(targetFile), mimeType);
                        openFileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ((FileDetailsActivity) ((DownloadListener) target).owner).startActivity(openFileIntent);
                    } else {
                        // A missing file is only logged, and the user sees no message.
                        Log.d("MyTag", "Handle the case where the file does not exist !" + fileAbsolutePath);
                    }
                    return;
                }
                case 2: {
                    ((ImageGalleryActivity)target).finish();
                    return;
                }
                case 3: {
                    PostDetailsActivity postDetailsActivity;
                    String authorName;
                    String authorEmail;
                    String authorMessage;
                    InputMethodManager inputManager;

                    // Checks run in this order: name present, email present, email format via
                    // AppSettings.isValidEmail, comment present, comment length. The first failure
                    // stops the branch.
                    postDetailsActivity = (PostDetailsActivity)target;
                    authorName = postDetailsActivity.nameInput.getText().toString();
                    authorEmail = postDetailsActivity.emailInput.getText().toString();
                    authorMessage = postDetailsActivity.commentInput.getText().toString();
                    if (authorName.equals("")) {
                        Toast.makeText(postDetailsActivity, "Please enter your full name.", 0).show();
                        return;
                    }
                    if (authorEmail.equals("")) {
                        Toast.makeText(postDetailsActivity, "Please enter your email address.", 0).show();
                        return;
                    }
                    if (!AppSettings.isValidEmail(authorEmail)) {
                        Toast.makeText(postDetailsActivity, "Please enter a valid email address.", 0).show();
                        return;
                    }
                    if (authorMessage.equals("")) {
                        Toast.makeText(postDetailsActivity, "Please enter your comment.", 0).show();
                        return;
                    }
                    // Length counts raw chars with no trimming, so "ab" is rejected and "abc" or "
                    // a" passes.
                    if (authorMessage.length() < 3) {
                        Toast.makeText(postDetailsActivity, "Your comment should be at least 3 characters.", 0).show();
                        return;
                    }
                    inputManager = (InputMethodManager)postDetailsActivity.getSystemService("input_method");
                    if (inputManager.isAcceptingText()) {
                        inputManager.hideSoftInputFromWindow(postDetailsActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                    // The button, the progress bar and the loading view all change before the
                    // request is queued, and nothing here restores them.
                    postDetailsActivity.submitButton.setEnabled(false);
                    postDetailsActivity.submitButton.setText(R.string.msg_wait);
                    postDetailsActivity.progressBar.setVisibility(0);
                    postDetailsActivity.loadingView.setVisibility(0);
                    postDetailsActivity.loadingView.setVisibility(0);
                    JSONObject parameters = JsonUtils.newRequestObject(postDetailsActivity.progressBar, 0);
                    try {
                        parameters.put("api_id", "1");
                        parameters.put("api_key", "YOUR_API_KEY");
                        parameters.put("post_id", postDetailsActivity.postId);
                        parameters.put("reply_post_id", 0);
                        // category_type_id is fixed at 3 for every comment sent from this screen.
                        parameters.put("category_type_id", 3);
                        parameters.put("author_name", authorName);
                        parameters.put("author_email", authorEmail);
                        parameters.put("comment", authorMessage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Comment responses go to dedicated listener classes that hold the activity,
                    // unlike the selector-based listeners used in case 0.
                    CommentSuccessListener successListener = new CommentSuccessListener(postDetailsActivity);
                    CommentErrorListener errorListener = new CommentErrorListener(postDetailsActivity);
                    ApiRequest apiRequest = new ApiRequest(AppSettings.commentUrl, parameters, successListener, errorListener);
                    apiRequest.retryPolicy = new TimeoutRetryPolicy(40000);
                    AppController.getInstance().addToRequestQueue(apiRequest);
                    return;
                }
                case 4: {
                    final PostDetailsActivity postDetailsActivity;
                    // The target is a holder wrapping the post screen, and the click reloads that
                    // activity.
                    postDetailsActivity = ((PostDetailsHolder) target).activity;
                    postDetailsActivity.reload();
                    return;
                }
                case 5: {
                    final InputMethodManager inputMethodManager;
                    ReportAbuseActivity reportAbuseActivity;
                    String reportAbuse;
                    JSONObject parameters;
                    DispatchWrapper successListener;
                    ErrorDispatcher errorListener;
                    ApiRequest apiRequest;

                    reportAbuseActivity = (ReportAbuseActivity)target;
                    // Unlike case 0, login here is judged by the activity's own userId field.
                    if (reportAbuseActivity.userId == null) {
                        Toast.makeText(reportAbuseActivity.getApplicationContext(), reportAbuseActivity.getString(R.string.msg_login_first), 1).show();
                        return;
                    }
                    reportAbuse = reportAbuseActivity.reportInput.getText().toString();
                    if (reportAbuse.equals("")) {
                        Toast.makeText(reportAbuseActivity, reportAbuseActivity.getString(R.string.msg_no_report), 0).show();
                        return;
                    }
                    inputMethodManager = (InputMethodManager)reportAbuseActivity.getSystemService("input_method");
                    if (inputMethodManager.isAcceptingText()) {
                        inputMethodManager.hideSoftInputFromWindow(reportAbuseActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                    // The progress bar is not made visible in this branch. It is only passed to
                    // JsonUtils.newRequestObject.
                    reportAbuseActivity.submitButton.setEnabled(false);
                    reportAbuseActivity.submitButton.setText(R.string.msg_wait);
                    parameters = JsonUtils.newRequestObject(reportAbuseActivity.progressBar, 0);
                    try {
                        parameters.put("api_id", "1");
                        parameters.put("api_key", "YOUR_API_KEY");
                        parameters.put("user_id", reportAbuseActivity.userId);
                        parameters.put("content_id", reportAbuseActivity.contentId);
                        parameters.put("report_abuse", reportAbuse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both listeners receive the activity plus a selector number, 6 and 5, which
                    // their own code reads.
                    successListener = new DispatchWrapper(reportAbuseActivity, 6);
                    errorListener = new ErrorDispatcher(reportAbuseActivity, 5);
                    apiRequest = new ApiRequest(AppSettings.reportAbuseUrl, parameters, successListener, errorListener);
                    AppController.getInstance().addToRequestQueue(apiRequest);
                    return;
                }
                // Cases 6 to 11 all recreate an activity. They differ only in the holder type the
                // target is cast to (ActivityHolder, ActivityHost or ActivityRef), so each kind
                // must be built with its matching holder.
                case 6: {
                    ((ActivityHolder) target).activity.recreate();
                    return;
                }
                case 7: {
                    ((ActivityHost) target).activity.recreate();
                    return;
                }
                case 8: {
                    ((ActivityHolder) target).activity.recreate();
                    return;
                }
                case 9: {
                    ((ActivityHost) target).activity.recreate();
                    return;
                }
                case 10: {
                    ((ActivityRef) target).activity.recreate();
                    return;
                }
                case 11: {
                    ((ActivityHost) target).activity.recreate();
                    return;
                }
                case 12: {
                    // The clicked row carries its Ad as the view tag. Its link is appended to
                    // AppSettings.adLinkPrefix, and the result is opened with ACTION_VIEW through
                    // the adapter's activity.
                    Ad holder_ad = (Ad) view.getTag();
                    ((AdHolder) target).adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.adLinkPrefix + holder_ad.link)));
                    return;
                }
                case 13: {
                    String file_title;
                    String category_id;
                    String category_parent_id;
                    Fragment fileTypeListing;
                    // The Category comes from the row's tag. Its title is stored twice in the
                    // bundle, under theTitle and categoryTitle, and the parent and type ids travel
                    // along with it.
                    Category holder = (Category) view.getTag();
                    file_title = holder.title;
                    category_id = holder.id;
                    category_parent_id = holder.parentId;
                    String type_id = holder.typeId;
                    fileTypeListing = new CategoryFilesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("theTitle", file_title);
                    bundle.putString("categoryId", category_id);
                    bundle.putString("categoryParentId", category_parent_id);
                    bundle.putString("typeId", type_id);
                    bundle.putString("categoryTitle", file_title);
                    fileTypeListing.setArguments(bundle);
                    FragmentManager fm = ((CategoryHolder) target).adapter.activity.getSupportFragmentManager();
                    // BackStackRecord is the FragmentTransaction implementation. doAddOp with op 2
                    // is what replace() issues, so the category listing replaces whatever fills
                    // fragment_container.
                    BackStackRecord ft = new BackStackRecord(fm);
                    ft.doAddOp(R.id.fragment_container, fileTypeListing, null, 2);
                    // Putting the transaction on the back stack lets Back return to the previous
                    // fragment. commitInternal(false) behaves like commit(), so it throws if the
                    // activity's state was already saved.
                    ft.addToBackStack(null);
                    ft.commitInternal(false);
                    return;
                }
                case 14: {
                    FileItem holder = (FileItem) view.getTag();
                    final FileHolder fileHolder = (FileHolder) target;
                    // The intent is stored on the adapter's intent field before being started, so
                    // that field holds the intent for the last file opened from this list.
                    fileHolder.adapter.intent = new Intent(fileHolder.adapter.context, FileDetailsActivity.class);
                    fileHolder.adapter.intent.putExtra("fileId", holder.id);
                    fileHolder.adapter.intent.putExtra("theTitle", holder.title);
                    fileHolder.adapter.intent.putExtra("fileImage", holder.image);
                    fileHolder.adapter.context.startActivity(fileHolder.adapter.intent);
                    return;
                }
                case 15: {
                    final Screenshot holder = (Screenshot) view.getTag();
                    final ScreenshotHolder screenshotHolder = (ScreenshotHolder)target;
                    // The adapter's context is cast to FileDetailsActivity, so this kind works
                    // only when the screenshot list lives inside that activity.
                    final Intent intent = new Intent((FileDetailsActivity)screenshotHolder.adapter.context, ImageGalleryActivity.class);
                    intent.putExtra("imgId", holder.id);
                    intent.putExtra("imgImage", holder.image);
                    ((FileDetailsActivity)screenshotHolder.adapter.context).startActivity(intent);
                    return;
                }
                case 16: {
                    Lang tag = (Lang) view.getTag();
                    final LanguageHolder languageHolder = (LanguageHolder) target;
                    // The preferences file USER_SHARED is opened in mode 0 (MODE_PRIVATE).
                    // commit() writes synchronously, so the four language values are stored before
                    // the process is ended below.
                    SharedPreferences.Editor edit = languageHolder.adapter.context.getSharedPreferences("USER_SHARED", 0).edit();
                    edit.putString("lang_default", tag.defaultFlag);
                    edit.putString("lang_direction", tag.direction);
                    edit.putString("lang_locale", tag.locale);
                    edit.putString("lang_title", tag.title);
                    edit.commit();
                    // Picking the locale already in SplashActivity.currentLocale saves the same
                    // values and stops. Picking a different locale shows a toast and restarts the
                    // app.
                    if (!tag.locale.equals(SplashActivity.currentLocale)) {
                        LanguageAdapter adapter = languageHolder.adapter;
                        Context context = adapter.context;
                        Toast.makeText(context, context.getResources().getString(R.string.msg_language_changed, tag.title), Toast.LENGTH_SHORT).show();
                        // makeRestartActivityTask builds an intent for the launcher activity that
                        // clears the existing task. Starting it and then exiting the VM with
                        // status 0 brings the app back up in a new process.
                        Intent makeRestartActivityTask = Intent.makeRestartActivityTask(adapter.context.getPackageManager().getLaunchIntentForPackage(adapter.context.getPackageName()).getComponent());
                        adapter.context.startActivity(makeRestartActivityTask);
                        Runtime.getRuntime().exit(0);
                        return;
                    }
                    return;
                }
                case 17: {
                    final Page holder = (Page) view.getTag();
                    // Concatenating with the empty string turns a null title or null content into
                    // the text "null" instead of throwing.
                    final String pageTitle = "" + holder.title;
                    final String pageContent = "" + holder.content;
                    final Fragment pageData = new PageFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putString("theTitle", pageTitle);
                    // The HTML is parsed with Html.fromHtml and flattened back to plain text by
                    // toString, so markup such as links and bold is dropped. Only the text reaches
                    // PageFragment.
                    arguments.putString("pageContent", Html.fromHtml(pageContent).toString());
                    pageData.setArguments(arguments);
                    final FragmentManager supportFragmentManager = ((PageHolder) target).adapter.activity.getSupportFragmentManager();
                    final BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
                    // Reordering is allowed here and in the search branch, but not in the category
                    // or country branches.
                    beginTransaction.setReorderingAllowed(true);
                    beginTransaction.doAddOp(R.id.fragment_container, pageData, null, 2);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commitInternal(false);
                    return;
                }
                case 18: {
                    Post holder = (Post) view.getTag();
                    final PostHolder postHolder = (PostHolder) target;
                    // As with files, the intent is kept on the adapter before PostDetailsActivity
                    // is started. The post id is the only extra passed.
                    postHolder.adapter.intent = new Intent(postHolder.adapter.context, PostDetailsActivity.class);
                    postHolder.adapter.intent.putExtra("postId", holder.id);
                    postHolder.adapter.context.startActivity(postHolder.adapter.intent);
                    return;
                }
                case 19: {
                    InputMethodManager inputMethodManager;
                    String oldPassword;
                    String newPassword;
                    String confirmNewPassword;
                    // Checks run in this order: old password present, new password present, new
                    // length at least 6, confirmation present, new equals confirmation. For
                    // example, a new password "abcde" fails the length check before the
                    // confirmation is looked at.
                    final ChangePasswordFragment currentDetails = (ChangePasswordFragment)target;
                    oldPassword = currentDetails.oldPasswordInput.getText().toString();
                    newPassword = currentDetails.newPasswordInput.getText().toString();
                    confirmNewPassword = currentDetails.confirmPasswordInput.getText().toString();
                    if (oldPassword.equals("")) {
                        Toast.makeText(currentDetails.requireActivity(), "Please enter old password.", 0).show();
                        return;
                    }
                    if (newPassword.equals("")) {
                        Toast.makeText(currentDetails.requireActivity(), "Please enter your new password.", 0).show();
                        return;
                    }
                    if (newPassword.length() < 6) {
                        Toast.makeText(currentDetails.requireActivity(), "Your new password should be at least 6 characters.", 0).show();
                        return;
                    }
                    if (confirmNewPassword.equals("")) {
                        Toast.makeText(currentDetails.requireActivity(), "Please enter confirm new password.", 0).show();
                        return;
                    }
                    if (!newPassword.equals(confirmNewPassword)) {
                        Toast.makeText(currentDetails.requireActivity(), "New password does not matches with confirm password.", 0).show();
                        return;
                    }
                    inputMethodManager = (InputMethodManager)currentDetails.requireActivity().getSystemService("input_method");
                    if (inputMethodManager.isAcceptingText()) {
                        inputMethodManager.hideSoftInputFromWindow(currentDetails.requireActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    currentDetails.submitButton.setEnabled(false);
                    currentDetails.submitButton.setText(R.string.msg_wait);
                    JSONObject compressedResponse = JsonUtils.newRequestObject(currentDetails.progressBar, 0);
                    // The account id comes from AppController, not from the fragment. All three
                    // password fields are sent, the confirmation included.
                    String user_id_ = ((AppController)currentDetails.requireActivity().getApplication()).userId;
                    try {
                        compressedResponse.put("api_id", "1");
                        compressedResponse.put("api_key", "YOUR_API_KEY");
                        compressedResponse.put("id", user_id_);
                        compressedResponse.put("old_password", oldPassword);
                        compressedResponse.put("new_password", newPassword);
                        compressedResponse.put("confirm_new_password", confirmNewPassword);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The selectors 8 and 13 go to the listeners along with the fragment and are
                    // read by their own code.
                    ResponseListener successListener = new ResponseListener(currentDetails, 8);
                    ErrorDispatcher errorListener = new ErrorDispatcher(currentDetails, 13);
                    ApiRequest apiRequest = new ApiRequest(AppSettings.changePasswordUrl, compressedResponse, successListener, errorListener);
                    AppController.getInstance().addToRequestQueue(apiRequest);
                    return;
                }
                case 20: {
                    ProfileUpdateListener updateResultListener;
                    InputMethodManager inputMethodManager;
                    String firstName;
                    String lastName;
                    String mobile;
                    final PersonalDetailsFragment changePersonalDetailsFragment = (PersonalDetailsFragment)target;
                    firstName = changePersonalDetailsFragment.firstNameInput.getText().toString();
                    lastName = changePersonalDetailsFragment.lastNameInput.getText().toString();
                    mobile = changePersonalDetailsFragment.mobileInput.getText().toString();
                    if (firstName.equals("")) {
                        Toast.makeText(changePersonalDetailsFragment.requireActivity(), "Please enter your first name.", 0).show();
                        return;
                    }
                    if (lastName.equals("")) {
                        Toast.makeText(changePersonalDetailsFragment.requireActivity(), "Please enter your last name.", 0).show();
                        return;
                    }
                    if (mobile.equals("")) {
                        Toast.makeText(changePersonalDetailsFragment.requireActivity(), "Please enter your mobile number.", 0).show();
                        return;
                    }
                    inputMethodManager = (InputMethodManager)changePersonalDetailsFragment.requireActivity().getSystemService("input_method");
                    if (inputMethodManager.isAcceptingText()) {
                        inputMethodManager.hideSoftInputFromWindow(changePersonalDetailsFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    changePersonalDetailsFragment.submitButton.setEnabled(false);
                    changePersonalDetailsFragment.submitButton.setText(R.string.msg_wait);
                    // The request carries the mobile number after AppSettings.normalizeMobile,
                    // while the listener below keeps the raw text the user typed.
                    JSONObject parameters = JsonUtils.newRequestObject(changePersonalDetailsFragment.progressBar, 0);
                    String user_id_2 = ((AppController)changePersonalDetailsFragment.requireActivity().getApplication()).userId;
                    try {
                        parameters.put("api_id", "1");
                        parameters.put("api_key", "YOUR_API_KEY");
                        parameters.put("id", user_id_2);
                        parameters.put("first_name", firstName);
                        parameters.put("last_name", lastName);
                        parameters.put("mobile", AppSettings.normalizeMobile(mobile));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // ProfileUpdateListener is filled field by field and passed as the success
                    // listener, so it carries the fragment and the entered names and mobile into
                    // the response handling.
                    updateResultListener = new ProfileUpdateListener();
                    updateResultListener.fragment = changePersonalDetailsFragment;
                    updateResultListener.firstName = firstName;
                    updateResultListener.lastName = lastName;
                    updateResultListener.mobile = mobile;
                    ErrorDispatcher errorListener = new ErrorDispatcher(changePersonalDetailsFragment, 14);
                    ApiRequest apiRequest = new ApiRequest(AppSettings.updateProfileUrl, parameters, updateResultListener, errorListener);
                    AppController.getInstance().addToRequestQueue(apiRequest);
                    return;
                }
                case 21: {
                    String countryCode;
                    CountryFilesFragment countryWiseFilesPage;
                    Bundle bundle;
                    final CountryFragment countryFragment;
                    countryFragment = (CountryFragment) target;
                    // When the back stack is not empty, it is popped and the branch returns. The
                    // country listing is only added when the back stack is empty.
                    if (countryFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                        Log.i("MyTag", "Popping backstack");
                        countryFragment.getParentFragmentManager().popBackStack();
                        return;
                    }
                    Log.i("MyTag", "Nothing on backstack, calling super");
                    // The fragment's title field is passed to the listing as its title, and the
                    // keywords are left empty.
                    countryCode = countryFragment.title;
                    countryWiseFilesPage = new CountryFilesFragment();
                    bundle = new Bundle();
                    bundle.putString("theTitle", countryCode);
                    bundle.putString("theKeywords", "");
                    countryWiseFilesPage.setArguments(bundle);
                    FragmentManager supportFragmentManager = countryFragment.getParentFragmentManager();
                    BackStackRecord beginTransaction = new BackStackRecord(supportFragmentManager);
                    beginTransaction.doAddOp(R.id.fragment_container, countryWiseFilesPage, null, 2);
                    beginTransaction.addToBackStack(null);
                    beginTransaction.commitInternal(false);
                    return;
                }
                case 22: {
                    final SearchFragment searchFragment = (SearchFragment)target;
                    String keyword = searchFragment.keywordInput.getText().toString();

                    // An empty keyword and one shorter than 3 chars are rejected with separate
                    // messages. "ab" fails and "abc" passes, with no trimming.
                    if (keyword.equals("")) {
                        Toast.makeText(searchFragment.requireActivity(), searchFragment.getString(R.string.msg_no_keyword), 0).show();
                        return;
                    }
                    if (keyword.length() < 3) {
                        Toast.makeText(searchFragment.requireActivity(), searchFragment.getString(R.string.msg_keyword_short), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final InputMethodManager imm = (InputMethodManager) searchFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isAcceptingText()) {
                        imm.hideSoftInputFromWindow(searchFragment.requireActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    searchFragment.submitButton.setEnabled(false);
                    searchFragment.submitButton.setText(R.string.msg_wait);
                    searchFragment.progressBar.setVisibility(View.VISIBLE);
                    // typeId follows whichever radio is checked. Premium is tested last, so it
                    // wins if both are checked. If neither is checked, typeId keeps its previous
                    // value, and that value goes into theTypeId.
                    if (searchFragment.allFilesRadio.isChecked()) {
                        searchFragment.typeId = "1";
                    }
                    if (searchFragment.premiumFilesRadio.isChecked()) {
                        searchFragment.typeId = "2";
                    }
                    final String tabTitle = searchFragment.getString(R.string.search_results);
                    final String apiUrl = AppSettings.searchFilesUrl;
                    // The results page is a FileListFragment that gets the search URL, the
                    // keyword, the type id and the fileType "searchFiles" through its arguments,
                    // not through a request made here.
                    final Fragment searchResultPage = new FileListFragment();
                    final Bundle searchFileBundle = new Bundle();
                    searchFileBundle.putString("theTitle", tabTitle);
                    searchFileBundle.putString("theFileType", "searchFiles");
                    searchFileBundle.putString("theTypeId", searchFragment.typeId);
                    searchFileBundle.putString("theURL", apiUrl);
                    searchFileBundle.putString("theKeyword", keyword);
                    searchResultPage.setArguments(searchFileBundle);
                    final FragmentManager fragmentManager = searchFragment.getParentFragmentManager();
                    final BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.setReorderingAllowed(true);
                    fragmentTransaction.doAddOp(R.id.fragment_container, searchResultPage, null, 2);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitInternal(false);
                    return;
                }
                case 23: {
                    ExitPrompt exitActivity;
                    exitActivity = (ExitPrompt) target;
                    // The prompt's state is set to 2 before its activity finishes, so the new
                    // state is already in place during the finish.
                    exitActivity.state = 2;
                    exitActivity.activity.finish();
                    return;
                }
                case 24: {
                    final MaterialCalendar calendar = (MaterialCalendar)target;
                    // The selector flips between 1 and 2. Any other value leaves the calendar
                    // unchanged and setSelector is not called.
                    if (calendar.calendarSelector == 2) {
                        calendar.setSelector(1);
                    }
                    else if (calendar.calendarSelector == 1) {
                        calendar.setSelector(2);
                    }
                    return;
                }
                case 25: {
                    // A message is sent only for the button matching the clicked view, and only if
                    // that button's stored message is non-null. Message.obtain copies the stored
                    // message, so the original stays usable for later clicks.
                    final DialogController customAlertDialog = (DialogController) target;
                    Message message;
                    if (view == customAlertDialog.positiveButton && customAlertDialog.positiveMessage != null) {
                        message = Message.obtain(customAlertDialog.positiveMessage);
                    }
                    else if (view == customAlertDialog.negativeButton && customAlertDialog.negativeMessage != null) {
                        message = Message.obtain(customAlertDialog.negativeMessage);
                    }
                    else if (view == customAlertDialog.neutralButton && customAlertDialog.neutralMessage != null) {
                        message = Message.obtain(customAlertDialog.neutralMessage);
                    }
                    else {
                        message = null;
                    }
                    if (message != null) {
                        message.sendToTarget();
                    }
                    // Whether or not a button message was sent, a message with what 1 and the
                    // dialog as obj goes to the controller's handler on every click.
                    customAlertDialog.handler.obtainMessage(1, customAlertDialog.dialog).sendToTarget();
                    return;
                }
                case 26: {
                    final MenuItemEntry itemData;
                    // The clicked view must be a NavigationItemView. Its item goes to the menu
                    // together with the presenter and flag 0.
                    itemData = ((NavigationItemView)view).getItemData();
                    final NavigationMenuView menuView = (BottomMenuView)target;
                    // When performItemAction reports that the item was not handled, the item is
                    // marked checked here instead.
                    if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                        itemData.setChecked(true);
                    }
                    return;
                }
                case 27: {
                    ((ActionModeController) target).close();
                    return;
                }
                default: {
                    final MenuItemEntry expandedItem;
                    // Any kind outside 0 to 27 lands here, so target must be a Toolbar.
                    final ExpandedMenuPresenter presenter = ((Toolbar)target).expandedMenuPresenter;
                    // A null presenter or expandedItem means nothing is collapsed and the click
                    // does nothing.
                    if (presenter == null) {
                        expandedItem = null;
                    }
                    else {
                        expandedItem = presenter.expandedItem;
                    }
                    if (expandedItem != null) {
                        expandedItem.collapseActionView();
                    }
                    return;
                }
            }
        }
}
