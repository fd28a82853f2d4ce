/*
 * Robolectric tests that drive the home, country, news, post and comment screens by clicking rows,
 * then check which fragment, next started activity or toast follows. The helpers at the top find
 * views by id and hand wait conditions to await, so fragments and adapter items are read only
 * after they load. Failures are reached by passing OFF straight to a DispatchWrapper or
 * CommentErrorListener bound to the screen under test. Each failure test then checks how that
 * screen reacts: it shows NoInternetFragment, re-enables a button or hides a progress bar.
 */
package ru.syvovex.appdl;

import static org.junit.Assert.*;
import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import app.dispatch.*;
import fragments.*;
import org.junit.Test;
import ru.syvovex.appdl.activity.*;

/** Home, country, news, post and comment screens. */
public class HomePostsTest extends AppTest {
    /**
     * One VolleyError built with null, handed directly to error listeners so the failure paths run
     * without any request.
     */
    static final network.VolleyError OFF = new network.VolleyError(null);
    /**
     * Container that the home, category, page and country fragments take turns filling.
     */
    static final int C = R.id.fragment_container;

    /**
     * Hands await the check that container id holds an instance of t, then looks the fragment up
     * again and casts it. The result is of the wanted type even when another fragment filled the
     * container first, as in the country test.
     */
    static <T> T fragmentIn(Activity a, int id, Class<T> t) {
        await(() -> t.isInstance(a.getFragmentManager().findFragmentById(id)));
        return t.cast(a.getFragmentManager().findFragmentById(id));
    }
    /**
     * Concatenating with "" turns the CharSequence into a String; a view that is not a TextView
     * throws ClassCastException.
     */
    static String textOf(View v) { return ((TextView) v).getText() + ""; }
    static View row(Activity a, int id, int i) { return ((ViewGroup) a.findViewById(id)).getChildAt(i); }
    /**
     * Waits for at least one item, then returns the list's toString, such as "[Apps, Games,
     * Tools]", so tests compare whole lists as one string.
     */
    static String items(adapters.ItemAdapter a) { await(() -> a.items.size() > 0); return a.items + ""; }
    /**
     * The slide strip is the first child of R.id.slides; MainScreenTest expects it to hold two
     * slides.
     */
    static ViewGroup slides(Activity a) {
        await(() -> a.findViewById(R.id.slides) != null);
        return (ViewGroup) row(a, R.id.slides, 0);
    }
    /**
     * Waiting for the slides first means the home content has loaded before row i of list id is
     * clicked. The activity is returned so that its next intent or fragment can be read.
     */
    static MainActivity home(int id, int i) throws Exception {
        var m = main(null);
        slides(m);
        row(m, id, i).performClick();
        return m;
    }
    /**
     * Joins the action and data of the next started intent, for example ACTION_VIEW followed by a
     * URL; Robolectric gives null when nothing was started, which throws here.
     */
    static String view(Activity a) {
        Intent i = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        return i.getAction() + i.getData();
    }
    static String post(Activity a) throws Exception { return ((PostDetailsActivity) next(a)).postId; }
    @Test public void home() throws Exception {
        var m = main(null);
        var h = fragmentIn(m, C, HomeFragment.class);
        // Only the categories are awaited through items; ads and pages are read directly, so they
        // must already be filled once categories are.
        assertEquals("[Apps, Games, Tools][Example ad][About, Privacy]", items(h.categories) + h.ads.items + h.pages.items);
        // Failure of the home request is expected to put NoInternetFragment into main_content and
        // hide the home content.
        new DispatchWrapper(h, 0).onVolleyError(OFF);
        var n = (ViewGroup) fragmentIn(m, R.id.main_content, NoInternetFragment.class).getView();
        assertFalse(h.contentLayout.isShown());
        assertNotNull(((ImageView) n.getChildAt(0)).getDrawable());
        // The offline view's children are expected in order: image, title, message, retry button.
        assertEquals("No connectionCheck your connection and try again.Try again", textOf(n.getChildAt(1)) + textOf(n.getChildAt(2)) + textOf(n.getChildAt(3)));
        // Retrying is expected to end with the activity destroyed, hence the wait on isDestroyed.
        n.getChildAt(3).performClick();
        await(m::isDestroyed);
    }
    @Test public void category() throws Exception {
        assertEquals("[Space Race]", items(fragmentIn(home(R.id.categories, 1), C, CategoryFilesFragment.class).adapter));
    }
    @Test public void ad() throws Exception {
        // Ad links are opened with AppSettings.adLinkPrefix placed before the ad's URL.
        assertEquals(Intent.ACTION_VIEW + config.AppSettings.adLinkPrefix + "https://example.com/ad", view(home(R.id.ads, 0)));
    }
    @Test public void page() throws Exception {
        assertEquals("About us", textOf(fragmentIn(home(R.id.pages, 0), C, PageFragment.class).getView()));
    }
    @Test public void country() throws Exception {
        var m = main(null);
        // b is the view of the fourth bottom-menu section; each click toggles between the country
        // screen and that country's files, and both directions are checked.
        var b = section(m, 3).getView();
        assertEquals("US", fragmentIn(m, C, CountryFragment.class).title);
        b.performClick();
        assertEquals("[Notes]", items(fragmentIn(m, C, CountryFilesFragment.class).adapter));
        b.performClick();
        fragmentIn(m, C, CountryFragment.class);
    }
    @Test public void slider() throws Exception {
        var m = main(null);
        var s = slides(m);
        // The first slide opens an external URL, the second a post inside the app.
        s.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_VIEW + "https://example.com/promo", view(m));
        s.getChildAt(1).performClick();
        assertEquals("1", post(m));
    }
    @Test public void news() throws Exception {
        var m = main(null);
        // Section 1 holds the news list; items waits for it before row 1 is clicked.
        var c = (CommentsFragment) section(m, 1);
        items(c.adapter);
        row(m, R.id.list, 1).performClick();
        assertEquals("2", post(m));
        new DispatchWrapper(c, 14).onVolleyError(OFF);
        fragmentIn(m, R.id.main_content, NoInternetFragment.class);
    }
    @Test public void post() throws Exception {
        var p = start(PostDetailsActivity.class, new Intent().putExtra("postId", "2"));
        var r = slides(p);
        assertTrue(textOf(p.findViewById(R.id.text)).startsWith("Space Race leads"));
        // Pairs of expected toast text and the input to type next. Each pass clicks submit, checks
        // the toast for the current complaint, then fills e[i / 2]. For example, "valid" is
        // expected at i = 4 after a malformed email was typed at i = 2, and "3 char" at i = 8
        // after a two-letter comment.
        String[] t = "name,Zed,your email,z,valid,z@e.co,comment.,ab,3 char,abc".split(",");
        // The email and comment inputs appear twice because each is filled first with a rejected
        // value, then with an accepted one.
        EditText[] e = {p.nameInput, p.emailInput, p.emailInput, p.commentInput, p.commentInput};
        var b = p.submitButton;
        for (int i = 0; i < 10; i += 2) {
            b.performClick();
            assertTrue(toast().contains(t[i]));
            e[i / 2].setText(t[i + 1]);
        }
        // With every field accepted, the submit goes through: the button comes back enabled, the
        // name is cleared and the label reads Submit again.
        b.performClick();
        await(b::isEnabled);
        assertEquals("Thank youSubmit", toast() + e[0].getText() + b.getText());
        // Disabling by hand lets the test see the error listener re-enable the button.
        b.setEnabled(false);
        new app.ui.click.CommentErrorListener(p).onVolleyError(OFF);
        assertTrue(b.isEnabled());
        p.findViewById(R.id.reload).performClick();
        assertEquals(View.VISIBLE, p.progressBar.getVisibility());
        // r was taken before submitting; its first related slide opens post 1.
        r.getChildAt(0).performClick();
        assertEquals("1", post(p));
        p.findViewById(R.id.comments).performClick();
        var c = (CommentActivity) next(p);
        assertEquals("2Top games of the month", c.postId + c.theTitle);
    }
    @Test public void comments() {
        var c = start(CommentActivity.class, new Intent().putExtra("postId", "1"));
        assertEquals("[Ann: Nice!, Bob: Good luck.]", items(c.adapter));
        assertTrue(c.card.isShown() && !c.progressBar.isShown());
        // Shown by hand so that the error listener can be seen hiding it.
        c.progressBar.setVisibility(View.VISIBLE);
        new DispatchWrapper(c, 5).onVolleyError(OFF);
        assertFalse(c.progressBar.isShown());
    }
}
