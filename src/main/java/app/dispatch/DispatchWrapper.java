/*
 * Routes many unrelated callback roles through one class: the integer kind fixed at construction
 * picks the role, and value holds the object that role acts on. Network replies and errors and
 * slider clicks switch on kind to update the matching activity or fragment. The session and event
 * methods instead assume value is the analytics runtime, service or core, and do their bookkeeping
 * on its worker. The consent methods treat value as an EnumMap from ConsentType to ConsentSource,
 * the content accessors wrap a ContentInfo, and the int constructor builds the handler, ad request
 * builder or set that other kinds need. Every method casts value when called, so calling one on a
 * wrapper of another kind throws ClassCastException.
 */
package app.dispatch;

import analytics.AppCore;
import analytics.AppRuntime;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.CoreLogger;
import analytics.EventLogListener;
import analytics.EventService;
import analytics.LogEventTask;
import analytics.SessionPrefs;

import fragments.ClickDetailFragment;
import fragments.CommentsFragment;
import fragments.HomeFragment;
import fragments.LoginFragment;
import fragments.NoInternetFragment;
import fragments.PostDetailFragment;
import fragments.PostSliderFragment;
import fragments.RegisterFragment;
import fragments.SettingsFragment;
import fragments.SliderFragment;

import viewcompat.DataSource;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsCompat;

import network.ErrorHandler;
import network.EventHandler;
import network.VolleyError;

import inputcontent.ContentInfoBuilder;

import ads.AdRequestBuilder;

import dialog.AlertDialogBuilder;

import handler.HandlerCompatApi28;

import listeners.DialogClickListener;

import session.SessionListener;

import slider.SliderClickListener;
import slider.SliderView;

import util.LogHelper;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.hr;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import alert.DialogParams;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.activity.CommentActivity;
import ru.syvovex.appdl.activity.PostDetailsActivity;
import ru.syvovex.appdl.activity.ReportAbuseActivity;
import ru.syvovex.appdl.activity.ReviewActivity;
import ru.syvovex.appdl.activity.SplashActivity;

public final class DispatchWrapper implements ErrorHandler, EventHandler, EventLogListener, SliderClickListener, DataSource, InsetsListener, SessionListener {
    public static volatile DispatchWrapper instance;

    /**
     * Set once at construction. handleResponse, onVolleyError, onSliderClick and toString branch
     * on it; the other methods ignore it and cast value directly.
     */
    public final int kind;
    /**
     * Its type depends on kind, and each method casts it when used.
     */
    public Object value;

    /**
     * Records the kind and leaves value null.
     */
    public DispatchWrapper(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Builds a kind-9 consent map by copying the given entries into a new EnumMap keyed by
     * ConsentType, so later puts change this copy and not the caller's map.
     */
    public DispatchWrapper(EnumMap map) {
        this.kind = 9;
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(map);
    }

    public DispatchWrapper(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public DispatchWrapper(ContentInfo contentInfo) {
        this.kind = 22;
        // getClass() works as a null check: a null ContentInfo throws NullPointerException here
        // before it can be stored.
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }

    public DispatchWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 26;
        // API 25 and above get ContentInfoBuilder; older releases use the other implementation
        // with the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentInfoBuilder(uri, clipDescription, uri2);
        } else {
            this.value = new hr(uri, clipDescription, uri2, 7);
        }
    }

    @Override
    public void handleResponse(JSONObject jSONObject) {
        // Kind picks the screen that sent the request: 6 is report-abuse, 16 is registration, and
        // any other kind is handled as login, so the LoginFragment cast must match.
        switch (this.kind) {
            case 6:
                ReportAbuseActivity reportAbuseActivity = (ReportAbuseActivity) this.value;
                Log.d("MyTag", "Response: " + jSONObject);
                try {
                    // The result is discarded. The call only checks that a data object exists; a
                    // missing one throws JSONException, and the user sees the error toast instead
                    // of the thanks dialog.
                    jSONObject.getJSONObject("data");
                    reportAbuseActivity.reportInput.setText("");
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(reportAbuseActivity);
                    dialogBuilder.setTitle(R.string.thanks);
                    dialogBuilder.setMessage(R.string.thanks_error);
                    dialogBuilder.setPositiveButton(R.string.thanks_button, new DialogClickListener(this, 4));
                    ((DialogParams) dialogBuilder.params).cancelable = false;
                    dialogBuilder.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("MyTag", "Volley Catch Error: " + e);
                    Toast.makeText(reportAbuseActivity, "Volley Catch Error: " + e, 1).show();
                }
                // Runs after both the success and the error path so the form can be sent again.
                // Visibility 4 is View.INVISIBLE, which hides the spinner but keeps its space.
                reportAbuseActivity.submitButton.setEnabled(true);
                reportAbuseActivity.submitButton.setText(R.string.report_button);
                reportAbuseActivity.progressBar.setVisibility(4);
                return;
            case 16:
                RegisterFragment registerFragment = (RegisterFragment) this.value;
                try {
                    Log.d("MyTag", "dataObject: " + jSONObject.getJSONObject("data"));
                    Toast.makeText(registerFragment.requireActivity(), R.string.register_success, 1).show();
                    FragmentManager fragmentManager = registerFragment.getParentFragmentManager();
                    // The count is read once before the loop, and one pop is requested per entry,
                    // which clears the whole back stack before the new screen is placed.
                    int backStackCount = fragmentManager.getBackStackEntryCount();
                    for (int i = 0; i < backStackCount; i++) {
                        fragmentManager.popBackStack();
                    }
                    // After a successful registration the user lands on a CommentsFragment titled
                    // with the news string and given an empty keyword filter.
                    CommentsFragment commentsFragment = new CommentsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("theTitle", registerFragment.getString(R.string.news));
                    bundle.putString("theKeywords", "");
                    commentsFragment.setArguments(bundle);
                    FragmentManager fragmentManager2 = registerFragment.getParentFragmentManager();
                    BackStackRecord backStackRecord = new BackStackRecord(fragmentManager2);
                    backStackRecord.setReorderingAllowed(true);
                    backStackRecord.doAddOp(R.id.main_content, commentsFragment, null, 2);
                    backStackRecord.commitInternal(false);
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    Toast.makeText(registerFragment.requireActivity(), "" + jSONObject, 1).show();
                    Log.d("MyTag", "Volley Catch Error 1: " + e3);
                    Log.d("MyTag", "Volley Catch Error 2: " + jSONObject);
                }
                registerFragment.registerButton.setEnabled(true);
                registerFragment.registerButton.setText(R.string.register_button);
                registerFragment.progressBar.setVisibility(4);
                return;
            default:
                LoginFragment loginFragment = (LoginFragment) this.value;
                try {
                    // Expects data.user to be an array whose first element has id and role_id. A
                    // missing key or an empty array throws JSONException and takes the error path.
                    JSONObject userObject = jSONObject.getJSONObject("data").getJSONArray("user").getJSONObject(0);
                    SharedPreferences.Editor edit = loginFragment.requireActivity().getSharedPreferences("USER_SHARED", 0).edit();
                    edit.putString("user_id", userObject.getString("id"));
                    edit.putString("user_role_id", userObject.getString("role_id"));
                    // commit() writes synchronously, so both ids are stored before SplashActivity
                    // is started.
                    edit.commit();
                    Log.d("MyTag", "Login Successful.");
                    Toast.makeText(loginFragment.requireActivity(), R.string.login_success, 1).show();
                    loginFragment.startActivity(new Intent(loginFragment.requireActivity(), (Class<?>) SplashActivity.class));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    Toast.makeText(loginFragment.requireActivity(), "" + jSONObject, 1).show();
                    Log.d("MyTag", "Volley Catch Error 1: " + e2);
                    Log.d("MyTag", "Volley Catch Error 2: " + jSONObject);
                    // The button is restored only on failure; on success only the progress bar is
                    // hidden, because the app moves on to SplashActivity.
                    loginFragment.loginButton.setEnabled(true);
                    loginFragment.loginButton.setText(R.string.login_button);
                }
                loginFragment.progressBar.setVisibility(4);
                return;
        }
    }

    @Override
    public void onVolleyError(VolleyError volleyError) {
        // Kinds 5, 7, 14 and 17 belong to the comment, review, comments-list and settings screens,
        // and any other kind is handled as HomeFragment. Every branch logs the error through
        // LogHelper and hides its progress bar.
        switch (this.kind) {
            case 5:
                LogHelper.finishLog(volleyError, LogHelper.beginLog("Volley Error 1: ", volleyError, "MyTag", "Volley Error 2: "), "MyTag");
                ((CommentActivity) this.value).progressBar.setVisibility(4);
                return;
            case 7:
                LogHelper.finishLog(volleyError, LogHelper.beginLog("Volley Error 1: ", volleyError, "MyTag", "Volley Error 2: "), "MyTag");
                ((ReviewActivity) this.value).progressBar.setVisibility(4);
                return;
            case 14:
                LogHelper.finishLog(volleyError, LogHelper.beginLog("VolleyError 1: ", volleyError, "MyTag", "VolleyError 2: "), "MyTag");
                CommentsFragment commentsFragment = (CommentsFragment) this.value;
                commentsFragment.progressBar.setVisibility(4);
                String messageTitle = commentsFragment.getString(R.string.no_internet_title);
                String messageDescription = commentsFragment.getString(R.string.no_internet_description);
                String messageButton = commentsFragment.getString(R.string.no_internet_button);
                // The comments screen gives way to a NoInternetFragment whose arguments carry the
                // image name and the three no-internet strings read above.
                NoInternetFragment noInternetFragment = new NoInternetFragment();
                Bundle bundle = new Bundle();
                bundle.putString("theTitle", commentsFragment.getString(R.string.no_internet_title));
                bundle.putString("messageImage", "img_no_internet_satellite");
                bundle.putString("messageTitle", messageTitle);
                bundle.putString("messageDescription", messageDescription);
                bundle.putString("messageButton", messageButton);
                noInternetFragment.setArguments(bundle);
                FragmentManager fragmentManager = commentsFragment.getParentFragmentManager();
                BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
                backStackRecord.doAddOp(R.id.main_content, noInternetFragment, null, 2);
                backStackRecord.commitInternal(false);
                return;
            case 17:
                LogHelper.finishLog(volleyError, LogHelper.beginLog("VolleyError 1: ", volleyError, "MyTag", "VolleyError 2: "), "MyTag");
                SettingsFragment settingsFragment = (SettingsFragment) this.value;
                // The save button is re-enabled and relabelled so the user can try again.
                settingsFragment.saveButton.setEnabled(true);
                settingsFragment.saveButton.setText(R.string.settings_save_button);
                settingsFragment.progressBar.setVisibility(4);
                return;
            default:
                LogHelper.finishLog(volleyError, LogHelper.beginLog("Volley Error 1: ", volleyError, "MyTag", "Volley Error 2: "), "MyTag");
                HomeFragment homeFragment = (HomeFragment) this.value;
                homeFragment.progressBar.setVisibility(4);
                // Visibility 8 is View.GONE, so the home content stops taking space. The
                // NoInternetFragment placed next reuses the page title instead of the no-internet
                // title string.
                homeFragment.contentLayout.setVisibility(8);
                String messageTitle2 = homeFragment.getString(R.string.no_internet_title);
                String messageDescription2 = homeFragment.getString(R.string.no_internet_description);
                String messageButton2 = homeFragment.getString(R.string.no_internet_button);
                NoInternetFragment noInternetFragment2 = new NoInternetFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("theTitle", homeFragment.pageTitle);
                bundle2.putString("messageImage", "img_no_internet_satellite");
                bundle2.putString("messageTitle", messageTitle2);
                bundle2.putString("messageDescription", messageDescription2);
                bundle2.putString("messageButton", messageButton2);
                noInternetFragment2.setArguments(bundle2);
                FragmentManager fragmentManager2 = homeFragment.getParentFragmentManager();
                BackStackRecord backStackRecord2 = new BackStackRecord(fragmentManager2);
                backStackRecord2.doAddOp(R.id.main_content, noInternetFragment2, null, 2);
                backStackRecord2.commitInternal(false);
                return;
        }
    }

    @Override
    public void onSliderClick(SliderView sliderView) {
        // Kind 15 is a slider inside ClickDetailFragment, and any other kind is one inside
        // PostDetailFragment; both branches follow the same steps on their own parent.
        switch (this.kind) {
            case 15:
                SliderFragment sliderFragment = (SliderFragment) this.value;
                ClickDetailFragment clickDetailFragment = sliderFragment.parent;
                sliderView.bundle.getString("sliderTitle");
                clickDetailFragment.getClass();
                String sliderUrl = sliderView.bundle.getString("sliderUrl");
                ClickDetailFragment clickDetailFragment2 = sliderFragment.parent;
                // The clicked slide's URL and blogId are written onto the parent before
                // navigating, so the parent holds the last clicked slide.
                clickDetailFragment2.sliderUrl = sliderUrl;
                clickDetailFragment2.blogId = sliderView.bundle.getString("blogId");
                // A blogId of "0" marks a slide with no post, so sliderUrl is opened with
                // ACTION_VIEW. Any other id opens PostDetailsActivity; for example, blogId "42"
                // starts it with postId "42".
                if (!clickDetailFragment2.blogId.equals("0")) {
                    Intent intent = new Intent(clickDetailFragment2.requireActivity(), (Class<?>) PostDetailsActivity.class);
                    intent.putExtra("postId", clickDetailFragment2.blogId);
                    clickDetailFragment2.requireActivity().startActivity(intent);
                    return;
                } else {
                    clickDetailFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(clickDetailFragment2.sliderUrl)));
                    return;
                }
            default:
                PostSliderFragment postSliderFragment = (PostSliderFragment) this.value;
                PostDetailFragment postDetailFragment = postSliderFragment.parent;
                sliderView.bundle.getString("sliderTitle");
                postDetailFragment.getClass();
                String sliderUrl2 = sliderView.bundle.getString("sliderUrl");
                PostDetailFragment postDetailFragment2 = postSliderFragment.parent;
                postDetailFragment2.sliderUrl = sliderUrl2;
                postDetailFragment2.blogId = sliderView.bundle.getString("blogId");
                // Same rule as the other branch: "0" opens the URL in an outside viewer, and any
                // other id opens the post screen.
                if (!postDetailFragment2.blogId.equals("0")) {
                    Intent intent2 = new Intent(postDetailFragment2.requireActivity(), (Class<?>) PostDetailsActivity.class);
                    intent2.putExtra("postId", postDetailFragment2.blogId);
                    postDetailFragment2.requireActivity().startActivity(intent2);
                    return;
                } else {
                    postDetailFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(postDetailFragment2.sliderUrl)));
                    return;
                }
        }
    }

    /**
     * j is a millisecond timestamp, as startSession's division by 1000 shows. The two checks
     * require the runtime's worker thread and a finished initialization.
     */
    public void recordActivity(boolean z, long j) {
        AppRuntime appRuntime = (AppRuntime) this.value;
        appRuntime.checkOnWorker();
        appRuntime.checkInitialized();
        // A timed-out session sets startNewSession and resets the activity tracker. The flag may
        // already be set by checkAppForeground, and then a session starts below even without a
        // timeout.
        if (appRuntime.prefs().isSessionTimedOut(j)) {
            appRuntime.prefs().startNewSession.set(true);
            ((AppCore) appRuntime.core).activityTracker().reset();
        }
        // lastActiveTime is updated on every call, whether or not a new session follows.
        appRuntime.prefs().lastActiveTime.set(j);
        if (appRuntime.prefs().startNewSession.get()) {
            startSession(j);
        }
    }

    @Override
    public void logEvent(String appId, String origin, Bundle bundle) {
        EventService eventService = (EventService) this.value;
        // TextUtils.isEmpty treats null and "" alike, so both skip logging; the warning is written
        // only when a core is attached.
        if (TextUtils.isEmpty(appId)) {
            AppCore appCore = eventService.core;
            if (appCore != null) {
                CoreLogger coreLogger = appCore.logger;
                AppCore.ensureInitialized(coreLogger);
                coreLogger.warning.logWithArg(origin, "AppId not known when logging event");
                return;
            }
            return;
        }
        // A non-empty id is handed to the service's worker as a LogEventTask, so the event is
        // recorded off the calling thread with this wrapper passed along.
        eventService.worker().execute(new LogEventTask(this, appId, origin, bundle));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.value;
        collapsingToolbarLayout.getClass();
        WindowInsetsCompat windowInsetsCompat2 = null;
        // Insets are kept only while the layout fits system windows; otherwise null is stored. A
        // layout pass is requested only when the stored value really changes.
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            windowInsetsCompat2 = windowInsetsCompat;
        }
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, windowInsetsCompat2)) {
            collapsingToolbarLayout.lastInsets = windowInsetsCompat2;
            collapsingToolbarLayout.requestLayout();
        }
        // Returns the insets with their system window part consumed, whether or not they were
        // stored above.
        return windowInsetsCompat.mImpl.consumeSystemWindowInsets();
    }

    /**
     * Maps a numeric code to a ConsentSource and stores it for the given type: -30 gives TCF, -20
     * and 0 give API, -10 gives MANIFEST, 30 gives INITIALIZATION, and any other value, such as
     * 15, stores UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        ConsentSource consentSource = ConsentSource.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    consentSource = ConsentSource.MANIFEST;
                } else if (i != 0) {
                    if (i == 30) {
                        consentSource = ConsentSource.INITIALIZATION;
                    }
                } else {
                    consentSource = ConsentSource.API;
                }
            } else {
                consentSource = ConsentSource.API;
            }
        } else {
            consentSource = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(consentType, consentSource);
    }

    /**
     * Returns true only when appId is empty and the core logger accepts level 3; a non-empty appId
     * always yields false. The logger is made ready before it is queried.
     */
    public boolean isConfigured() {
        AppCore appCore = (AppCore) this.value;
        if (TextUtils.isEmpty(appCore.appId)) {
            CoreLogger coreLogger = appCore.logger;
            AppCore.ensureInitialized(coreLogger);
            if (coreLogger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public void checkAppForeground() {
        AppRuntime appRuntime = (AppRuntime) this.value;
        appRuntime.checkOnWorker();
        SessionPrefs prefs = appRuntime.prefs();
        AppCore appCore = (AppCore) appRuntime.core;
        // Uses wall-clock time for the timeout check. A lapsed session sets the new-session flag,
        // but a session starts right away only when the process importance is 100
        // (IMPORTANCE_FOREGROUND); otherwise the flag stays set for recordActivity to act on.
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            appRuntime.prefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                appRuntime.logger().verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * These four accessors expect value to be the ContentInfo stored by the kind-22 constructor
     * and pass each call through to it.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    public void startSession(long j) {
        AppRuntime appRuntime = (AppRuntime) this.value;
        appRuntime.checkOnWorker();
        AppCore appCore = (AppCore) appRuntime.core;
        // While the core is disabled nothing happens, and startNewSession keeps whatever value it
        // had.
        if (!appCore.isEnabled()) {
            return;
        }
        appRuntime.prefs().lastActiveTime.set(j);
        // elapsedRealtime feeds only the verbose log line; the session itself is keyed by j.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Long valueOf = Long.valueOf(elapsedRealtime);
        CoreLogger coreLogger = appRuntime.logger();
        coreLogger.verbose.logWithArg(valueOf, "Session started, time");
        // The session id is the timestamp in whole seconds: j = 123456789 ms gives _sid 123456. It
        // is set as an auto user property, saved as lastSessionId and sent with the _s event.
        Long sessionId = Long.valueOf(j / 1000);
        appRuntime.events().setUserProperty(j, sessionId, "auto", "_sid");
        appRuntime.prefs().lastSessionId.set(sessionId.longValue());
        // Clearing the flag keeps the next recordActivity call from starting a second session for
        // the same period.
        appRuntime.prefs().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId.longValue());
        appRuntime.events().logEvent("auto", "_s", j, bundle);
        String referrer = appRuntime.prefs().referrer.get();
        // A stored referrer adds a second event, _ssr, that carries it under _ffr; an empty or
        // null referrer skips it.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            appRuntime.events().logEvent("auto", "_ssr", j, bundle2);
        }
    }

    /**
     * Stores the source directly and overwrites any earlier entry for that type, without the code
     * mapping that setConsentFromCode applies.
     */
    public void setConsent(ConsentType consentType, ConsentSource consentSource) {
        ((EnumMap) this.value).put(consentType, consentSource);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Kind 9 encodes consent as "1" followed by one code per ConsentType in
                // declaration order, with UNSET's code for types never set. With two types where
                // only the first is set, the result is "1", then that source's code, then UNSET's
                // code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource consentSource = (ConsentSource) ((EnumMap) this.value).get(consentType);
                    if (consentSource == null) {
                        consentSource = ConsentSource.UNSET;
                    }
                    sb.append(consentSource.code);
                }
                return sb.toString();
            case 22:
                // Kind 22 wraps the platform ContentInfo's own string form.
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    public void addAdMobExtras(Bundle bundle) {
        AdRequestBuilder adRequestBuilder = (AdRequestBuilder) this.value;
        adRequestBuilder.getClass();
        String name = AdMobAdapter.class.getName();
        // The bundle is stored in the builder's network extras, keyed by the AdMobAdapter class
        // name.
        adRequestBuilder.networkExtras.putBundle(name, bundle);
        // When the extras ask for live ads on an emulator through _emulatorLiveAds, the test
        // device id added by the kind-21 constructor is removed again.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            adRequestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Builds the value each kind needs: 3 gets an asynchronous main-thread Handler, 9 an empty
     * consent map, 21 an ad request builder with one test device id, and every other kind an empty
     * HashSet for snapshot.
     */
    public DispatchWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // API 28 offers async handler creation directly. Earlier releases reach the
                // Handler(Looper, Callback, boolean) constructor by reflection, with async set to
                // true.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompatApi28.createAsync(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the reflective constructor cannot be found or called, a plain
                        // main-looper Handler is used instead, without the async flag.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside the constructor is unwrapped.
                        // RuntimeException and Error are rethrown as they are, and any other cause
                        // is wrapped in a RuntimeException.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.value = handler;
                return;
            case 9:
                this.value = new EnumMap(ConsentType.class);
                return;
            case 21:
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
                this.value = adRequestBuilder;
                adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    public Set snapshot() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.value;
        // The set is locked while it is wrapped. The result is a read-only view over the same set,
        // not a copy, so later additions show through it.
        synchronized (hashSet) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.value);
        }
        return unmodifiableSet;
    }
}
