/*
 * Unit tests for the shared helpers behind DispatchWrapper and the library classes built on them:
 * analytics sessions and event logging, consent strings, window insets, content info, a
 * main-thread handler, ad request extras, a read-only set view, suppressed exceptions and control
 * clicks. Most tests build a DispatchWrapper from a number or an object and check its value or
 * behaviour, so each assertion pins down what that argument selects. The analytics tests run work
 * on the runtime's worker and wait for it with onWorker before reading the event list.
 */
package ru.syvovex.appdl;

import static org.junit.Assert.*;

import ads.AdRequestBuilder;

import analytics.*;

import android.app.Activity;
import android.content.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.view.*;

import androidx.appcompat.widget.Toolbar;

import app.dispatch.DispatchWrapper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.datepicker.MaterialCalendar;

import inputcontent.ContentInfoBuilder;

import java.util.*;
import java.util.concurrent.FutureTask;

import menu.ItemMenu;
import mode.ActionModeController;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import r4.JDK7PlatformImplementations;

import ru.syvovex.appdl.app.AppController;

import toolbar.ExpandedMenuPresenter;

/** The library-level helpers that DispatchWrapper, ActionClickListener and JDK7PlatformImplementations hold. */
public class LibraryTest extends AppTest {
    /**
     * The Robolectric application, which analyticsSession casts to AppController to reach its
     * analytics runtime.
     */
    final Context context = org.robolectric.RuntimeEnvironment.getApplication();

    /**
     * Runs task on the analytics worker and blocks on the FutureTask until it has run, so an empty
     * task lets a test wait for the worker before reading events. An exception thrown in task
     * comes back from get as an ExecutionException.
     */
    static void onWorker(AppRuntime runtime, Runnable task) throws Exception {
        FutureTask<Void> done = new FutureTask<>(task, null);
        runtime.events().worker().execute(done);
        done.get();
    }

    @Test
    public void analyticsSession() throws Exception {
        main(null);
        AppRuntime runtime = ((AppController) context).analytics;
        ArrayList<Bundle> events = runtime.events().events;
        onWorker(runtime, () -> { });
        // The session-start event logged while main opened is expected first.
        assertEquals("_s", events.get(0).getString("name"));
        // Clearing lastActiveTime makes the next activity start count as a new session, and the
        // referrer set here should be reported with it.
        onWorker(runtime, () -> {
            runtime.prefs().lastActiveTime.set(0L);
            runtime.prefs().referrer.set("ad");
        });
        start(Activity.class, null);
        onWorker(runtime, () -> { });
        int count = events.size();
        // The new session event is expected just before the referrer event. Its _sid is its time
        // in seconds (time / 1000), and it must match both the stored lastSessionId and the user
        // property.
        Bundle session = events.get(count - 2);
        assertEquals(session.getLong("time") / 1000, session.getLong("_sid"));
        assertEquals("" + runtime.prefs().lastSessionId.get(), runtime.events().userProperties.getString("_sid"));
        assertEquals("ad", events.get(count - 1).getString("_ffr"));
        ((AppCore) runtime.core).enabled = false;
        onWorker(runtime, () -> runtime.prefs().lastActiveTime.set(0L));
        start(Activity.class, null);
        onWorker(runtime, () -> { });
        assertEquals(count, events.size());
        assertTrue(runtime.prefs().startNewSession.get());
    }

    @Test
    public void eventLoggingAndIsConfigured() throws Exception {
        CoreLogger logger = new CoreLogger();
        AppRuntime runtime = new AppRuntime(context, new AppCore("app", logger));
        DispatchWrapper listener = new DispatchWrapper(runtime.events(), 0);
        // The event for app id "app" is kept and stamped with app_id; the one with an empty id is
        // dropped with an "AppId not known" log, leaving one event.
        listener.logEvent("app", "origin", new Bundle());
        listener.logEvent("", "origin", new Bundle());
        onWorker(runtime, () -> { });
        assertEquals(1, runtime.events().events.size());
        assertEquals("app", runtime.events().events.get(0).getString("app_id"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("AppId not known")));
        // isConfigured depends on the logger both cores share. With an empty app id it is false
        // until logger.level becomes 3, yet a wrapper with app id "app" is false even at that
        // level.
        DispatchWrapper noAppId = new DispatchWrapper(new AppCore("", logger), 0);
        assertFalse(noAppId.isConfigured());
        logger.level = 3;
        assertTrue(noAppId.isConfigured());
        assertFalse(new DispatchWrapper(new AppCore("app", logger), 0).isConfigured());
    }

    @Test
    public void consent() {
        DispatchWrapper consent = new DispatchWrapper(9);
        assertEquals("100", consent.toString());
        consent.setConsent(ConsentType.ANALYTICS_STORAGE, ConsentSource.MANIFEST);
        // copy is built from consent's map, and the final check expects consent to read "103", the
        // same as copy after its last code, so changes made through copy show in consent.
        DispatchWrapper copy = new DispatchWrapper((EnumMap) consent.value);
        // Each code, set for AD_STORAGE, must give the string at the same index: -30 gives "113",
        // 30 gives "143", and both -20 and 0 give "123".
        int[] codes = {-30, -20, -10, 0, 30, 7};
        String[] expected = {"113", "123", "133", "123", "143", "103"};
        for (int i = 0; i < codes.length; i++) {
            copy.setConsentFromCode(ConsentType.AD_STORAGE, codes[i]);
            assertEquals(expected[i], copy.toString());
        }
        assertEquals("103", consent.toString());
    }

    @Test
    public void insets() {
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(context, null);
        // A 24-pixel top system inset. With fitsSystemWindows on, the layout is expected to
        // consume it, return 0 and keep the insets.
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        layout.setFitsSystemWindows(true);
        assertEquals(0, layout.dispatchApplyWindowInsets(insets).getSystemWindowInsetTop());
        assertEquals(insets, layout.lastInsets.insets);
        // After a layout pass, applying equal insets again must not request another layout;
        // turning fitsSystemWindows off clears the kept insets.
        layout.layout(0, 0, 10, 10);
        layout.dispatchApplyWindowInsets(insets);
        assertFalse(layout.isLayoutRequested());
        layout.setFitsSystemWindows(false);
        layout.dispatchApplyWindowInsets(insets);
        assertNull(layout.lastInsets);
    }

    @Test
    public void contentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_APP).build();
        // The wrapper exposes the ContentInfo's clip and source, and its toString wraps the info's
        // own inside ContentInfoCompat{...}.
        DispatchWrapper wrapper = new DispatchWrapper(info);
        assertSame(clip, wrapper.getClip());
        assertEquals(ContentInfo.SOURCE_APP, wrapper.getSource());
        assertEquals("ContentInfoCompat{" + info + "}", wrapper.toString());
        Uri uri = Uri.parse("content://files/1");
        // Built from a URI, a description and a null link, the wrapper holds a ContentInfoBuilder
        // whose info carries the same content URI.
        DispatchWrapper built = new DispatchWrapper(uri, new ClipDescription("image", new String[] {"image/png"}), null);
        assertEquals(uri, ((ContentInfoBuilder) built.value).info.getContentUri());
    }

    @Test
    public void handlerAdRequestAndSnapshot() {
        // Code 3 gives a Handler on the main looper marked asynchronous; the mark is read from the
        // private mAsynchronous field by reflection.
        Handler handler = (Handler) new DispatchWrapper(3).value;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        assertTrue(ReflectionHelpers.getField(handler, "mAsynchronous"));
        DispatchWrapper request = new DispatchWrapper(21);
        AdRequestBuilder builder = (AdRequestBuilder) request.value;
        Bundle extras = new Bundle();
        // The extras are stored under AdMobAdapter's class name and one test device is added; once
        // the extras set _emulatorLiveAds to true, the same call clears the test devices.
        request.addAdMobExtras(extras);
        assertSame(extras, builder.networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, builder.testDevices.size());
        extras.putBoolean("_emulatorLiveAds", true);
        request.addAdMobExtras(extras);
        assertTrue(builder.testDevices.isEmpty());
        DispatchWrapper set = new DispatchWrapper(0);
        // The snapshot is a live view: an item added to the backing HashSet afterwards shows in
        // it, while adding through the view throws UnsupportedOperationException.
        Set view = set.snapshot();
        ((HashSet) set.value).add("a");
        assertTrue(view.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }

    @Test
    public void addSuppressed() {
        Throwable cause = new Exception(), exception = new Exception();
        new JDK7PlatformImplementations().addSuppressed(cause, exception);
        assertSame(exception, cause.getSuppressed()[0]);
        // A null cause is rejected with a NullPointerException whose message names the cause
        // parameter.
        assertTrue(assertThrows(NullPointerException.class, () -> new JDK7PlatformImplementations().addSuppressed(null, exception)).getMessage().contains("cause"));
    }

    @Test
    public void controls() {
        MaterialCalendar calendar = new MaterialCalendar(context);
        // Each toggle click swaps calendarSelector between 2 and 1, the first click giving 2.
        calendar.toggle.performClick();
        assertEquals(2, calendar.calendarSelector);
        calendar.toggle.performClick();
        assertEquals(1, calendar.calendarSelector);
        ActionModeController mode = new ActionModeController(context);
        mode.closeButton.performClick();
        assertEquals(View.GONE, mode.getVisibility());
        Toolbar toolbar = new Toolbar(context, null);
        // The presenter and an expanded item are set by hand so that the collapse button's
        // ActionClickListener has an item to collapse.
        toolbar.expandedMenuPresenter
 = new ExpandedMenuPresenter();
        toolbar.expandedMenuPresenter
.expandedItem = new ItemMenu().add(1, "item");
        toolbar.expandedMenuPresenter
.expandedItem.actionViewExpanded = true;
        toolbar.collapseButton.performClick();
        assertFalse(toolbar.expandedMenuPresenter
.expandedItem.actionViewExpanded);
    }
}
