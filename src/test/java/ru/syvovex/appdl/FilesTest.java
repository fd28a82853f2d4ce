/*
 * Robolectric tests of the file screens: search, details, reviews, download, opening an installed
 * app, reporting and the screenshot viewer. Helpers check refusals by exact toast text, pass
 * failures straight to error handlers, and start FileDetailsActivity directly with a fileId after
 * setting the login.
 */
package ru.syvovex.appdl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ru.syvovex.appdl.R.id.*;
import static ru.syvovex.appdl.R.string.*;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;
import fragments.*;
import network.*;
import org.junit.Test;
import ru.syvovex.appdl.activity.*;

/** The file screens: search, details, reviews, download and report. */
public class FilesTest extends AppTest {
    VolleyError offline = new VolleyError(null);
    FileListFragment results;

    void refuses(View b, int s) {
        b.performClick();
        assertEquals(b.getContext().getString(s), toast());
    }

    void submitThenFail(View b, TextView in, ErrorHandler h) {
        in.setText("Bad");
        b.performClick();
        // Disabled right after the click, while the request is pending; the failure must enable it
        // again.
        assertFalse(b.isEnabled());
        h.onVolleyError(offline);
        assertTrue(b.isEnabled());
        // The click also queued a real request; the wait idles until the input is empty.
        await(() -> in.length() == 0);
    }

    Activity tap(Activity a, int id) {
        // Lists are tapped on their first row, and other views are tapped directly.
        View v = a.findViewById(id);
        (id == list ? ((ViewGroup) v).getChildAt(0) : v).performClick();
        return a;
    }

    Intent startedBy(Activity a, int id) {
        return shadowOf(tap(a, id)).getNextStartedActivity();
    }

    Activity searchFor(String k) throws Exception {
        var m = main(null);
        var s = (SearchFragment) section(m, 2);
        var b = s.submitButton;
        refuses(b, msg_no_keyword);
        s.keywordInput.setText("ab");
        refuses(b, msg_keyword_short);
        s.keywordInput.setText(k);
        // Only the ace search uses the premium filter; the search test expects it to match one
        // file.
        s.premiumFilesRadio.setChecked(k.equals("ace"));
        b.performClick();
        // The pattern variable is copied into results so tests can read the list after this method
        // returns.
        await(() -> m.getFragmentManager().findFragmentById(fragment_container) instanceof FileListFragment f && (results = f).adapter.items.size() > 0);
        return m;
    }

    FileDetailsActivity details(String u, String id) throws Exception {
        main(u);
        var a = start(FileDetailsActivity.class, new Intent().putExtra("fileId", id));
        // fileName is set once the details reply is handled, so it marks the screen as loaded.
        await(() -> a.fileName != null);
        return a;
    }

    @Test public void search() throws Exception {
        searchFor("ace");
        assertEquals("[Space Race]", "" + results.adapter.items);
    }

    @Test public void file() throws Exception {
        // Searching for Not opens the first result, which is expected to be Notes with two
        // screenshots.
        var a = (FileDetailsActivity) next(tap(searchFor("Not"), list));
        await(() -> a.screenshots.items.size() == 2 && ((ImageView) a.findViewById(image)).getDrawable() != null);
        assertEquals("Notes", a.getActionBar().getTitle());
        assertEquals("Simple notes.", "" + ((TextView) a.findViewById(text)).getText());
    }

    @Test public void review() throws Exception {
        refuses(details(null, "3").submitButton, msg_login_first);
        var a = details("1", "3");
        var b = a.submitButton;
        refuses(b, msg_no_review_title);
        a.titleInput.setText("Ok");
        refuses(b, msg_no_review_description);
        // After the input empties, the latest toast is expected to be the thanks message.
        submitThenFail(b, a.descriptionInput, new app.ui.click.ErrorListener(a, 2));
        assertEquals("Thank you", toast());
    }

    @Test public void download() throws Exception {
        var a = details(null, "1");
        // The first tap starts the download; the label changing to Open marks the end of it.
        Button b = tap(a, download).findViewById(download);
        await(() -> b.getText().equals("Open"));
        var i = startedBy(a, download);
        var f = i.getData().getPath();
        // The second tap asks to view the APK with the package-archive MIME type; after the file
        // is deleted, a third tap starts nothing.
        assertEquals("android.intent.action.VIEWapplication/vnd.android.package-archive", i.getAction() + i.getType());
        assertTrue(f.endsWith("/Download/notes.apk") && new java.io.File(f).delete());
        assertNull(startedBy(a, download));
    }

    @Test public void openApp() throws Exception {
        var a = details(null, "2");
        // No launcher activity is registered for appPackage yet, so the tap starts nothing.
        assertNull(startedBy(a, open_app));
        var c = new ComponentName(a.appPackage, "M");
        var f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        var p = shadowOf(a.getPackageManager());
        // Registers a launchable activity in that package so the second tap finds it.
        p.addActivityIfNotPresent(c);
        p.addIntentFilterForActivity(c, f);
        assertEquals(c, startedBy(a, open_app).getComponent());
    }

    @Test public void report() throws Exception {
        refuses(next(tap(details(null, "1"), report)).findViewById(R.id.submit), msg_login_first);
        var s = (ReportAbuseActivity) next(tap(details("2", "1"), report));
        refuses(s.submitButton, msg_no_report);
        submitThenFail(s.submitButton, s.reportInput, new errors.ErrorDispatcher(s, 5));
        // Clicks the focused view of the last dialog, which is expected to close the report
        // screen.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getCurrentFocus().performClick();
        await(s::isFinishing);
    }

    @Test public void screenshot() throws Exception {
        var g = (ImageGalleryActivity) next(tap(details(null, "1"), list));
        await(() -> g.imageView.getDrawable() != null);
        ((ViewGroup) g.imageView.getParent()).getChildAt(0).performClick();
        // Child 0 of the image's parent is the cancel button, and clicking it must finish the
        // screen.
        assertTrue(g.isFinishing());
    }

    @Test public void reviews() throws Exception {
        var v = (ReviewActivity) next(tap(details(null, "2"), reviews));
        // 0 is View.VISIBLE; the failure handler must hide the bar again.
        v.progressBar.setVisibility(0);
        new app.dispatch.DispatchWrapper(v, 7).onVolleyError(offline);
        assertFalse(v.progressBar.isShown());
        // Even after the failure, the list is expected to hold the one review.
        await(() -> ("" + v.adapter.items).equals("[Fun (5): Great game.]"));
    }
}
