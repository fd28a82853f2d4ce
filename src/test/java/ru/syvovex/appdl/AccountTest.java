/*
 * Robolectric tests of the account section: login, registration, password and profile changes,
 * avatar upload and settings. Each test starts from the launcher with a chosen login, opens the
 * Account tab, fills a form and waits for toasts or stored preferences. tap and offline check that
 * every outcome leaves the button enabled with its original label.
 */
package ru.syvovex.appdl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.*;
import errors.ErrorDispatcher;
import fragments.*;
import network.*;
import org.junit.Test;
import ru.syvovex.appdl.activity.*;
import ru.syvovex.appdl.app.AppController;

/** The account screens, from the Account item. */
public class AccountTest extends AppTest {
    static AppController app() {
        return AppController.getInstance();
    }
    /**
     * A missing key reads as an empty string, so comparisons need no null check.
     */
    static String pref(String k) {
        return app().getSharedPreferences("USER_SHARED", 0).getString(k, "");
    }
    static void tap(TextView b, String m) {
        String t = "" + b.getText();
        b.performClick();
        // Matches toasts by containment, so a fragment of the message is enough.
        await(() -> ("" + toast()).contains(m));
        assertTrue(b.isEnabled());
        assertEquals(t, "" + b.getText());
    }
    static void offline(TextView b, ErrorHandler h) {
        String t = "" + b.getText();
        b.setText("");
        // Calls the handler directly with a failure that has no cause; the label was blanked first
        // to prove the handler restores it.
        h.onVolleyError(new VolleyError(null));
        assertEquals(t, "" + b.getText());
    }
    static Fragment open(String u, int id) throws Exception {
        var f = section(main(u), 4);
        var m = f.getFragmentManager();
        f.getView().findViewById(id).performClick();
        // The click's transaction is only posted, so it is run now before the new fragment is
        // looked up.
        m.executePendingTransactions();
        return m.findFragmentById(R.id.fragment_container);
    }
    @Test public void logIn() throws Exception {
        var f = (LoginFragment) section(main(null), 4);
        type(f.getView(), R.id.email, "user@example.com");
        // With only an email typed, the expected toast contains Wrong; the password comes
        // afterwards.
        tap(f.loginButton, "Wrong");
        type(f.getView(), R.id.password, "secret1");
        f.loginButton.performClick();
        await(() -> pref("user_role_id").equals("2"));
        next(f.getActivity());
        assertEquals("1", app().userId);
    }
    @Test public void register() throws Exception {
        var f = (RegisterFragment) open(null, R.id.register);
        var m = f.getFragmentManager();
        type(f.getView(), R.id.email, "user@example.com");
        tap(f.registerButton, "already");
        type(f.getView(), R.id.email, "acc4@x.com");
        tap(f.registerButton, "are registered");
        // After registering, the test expects the news fragment in main_content and an empty back
        // stack.
        await(() -> m.findFragmentById(R.id.main_content) instanceof CommentsFragment);
        assertEquals(0, m.getBackStackEntryCount());
    }
    @Test public void password() throws Exception {
        var f = (ChangePasswordFragment) open("2", R.id.change_password);
        var b = f.submitButton;
        // Each tap fixes one more field, so the expected messages set the order of the checks: old
        // password, new password, at least six characters, confirmation, match, then a wrong old
        // password.
        tap(b, "old p");
        f.oldPasswordInput.setText("wrong1"); tap(b, "your new");
        f.newPasswordInput.setText("secre"); tap(b, "6 char");
        f.newPasswordInput.setText("secret2"); tap(b, "confirm");
        f.confirmPasswordInput.setText("Secret2"); tap(b, "match");
        f.confirmPasswordInput.setText("secret2"); tap(b, "wrong");
        f.oldPasswordInput.setText("secret2"); tap(b, "Saved");
        offline(b, new ErrorDispatcher(f, 13));
    }
    @Test public void details() throws Exception {
        var f = (PersonalDetailsFragment) open("2", R.id.personal_details);
        var b = f.submitButton;
        tap(b, "first");
        f.firstNameInput.setText("Ivan"); tap(b, "last");
        f.lastNameInput.setText("Petrov"); tap(b, "mobile");
        // The mobile is stored exactly as typed, spaces and brackets included.
        f.mobileInput.setText("+7 (912) 555"); tap(b, "Saved");
        assertEquals("+7 (912) 555", pref("user_mobile"));
        offline(b, new ErrorDispatcher(f, 14));
    }
    @Test public void avatar() throws Exception {
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Without a logged-in user, the avatar screen is expected to start MainActivity.
        assertTrue(shadowOf(start(EditProfileImageActivity.class, null)).getNextStartedActivity().getComponent().getClassName().endsWith("MainActivity"));
        var a = (EditProfileImageActivity) next(open("1", R.id.profile_image).getActivity());
        a.avatarView.performClick();
        // -1 is Activity.RESULT_OK; the picked image's data is content:1.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, android.content.Intent.parseUri("content:1", 0));
        assertNotNull(a.avatarView.getDrawable());
        assertFalse(a.encodedImage.isEmpty());
        tap(a.saveButton, "Saved");
        // Expected to be the activity's fileName plus .jpg.
        assertEquals(a.fileName + ".jpg", app().avatarUrl);
        var v = start(EditProfileImageActivity.class, null).avatarView;
        await(() -> v.getDrawable() != null);
    }
    @Test public void settings() throws Exception {
        var f = (SettingsFragment) section(main("1"), 4);
        tap(f.saveButton, "Saved");
        offline(f.saveButton, new app.dispatch.DispatchWrapper(f, 17));
        // The language list arrives asynchronously; three entries are expected.
        await(() -> f.languages.items.size() == 3);
        var row = ((LinearLayout) f.getView().findViewById(R.id.list)).getChildAt(0);
        // The first row's tag holds its Lang, whose locale must be the one applied at startup.
        assertEquals(SplashActivity.currentLocale, ((models.Lang) row.getTag()).locale);
        row.performClick();
        assertEquals("English", pref("lang_title"));
    }
}
