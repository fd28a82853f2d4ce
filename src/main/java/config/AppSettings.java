/*
 * Builds every endpoint by string concatenation when the class loads, and adds helpers for locale,
 * email check and phone cleanup.
 */
package config;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Patterns;

import java.util.Locale;

/**
 * Every web API address comes from one base URL; the system property appdl.api points it at the
 * server, which by default runs on this machine.
 */
public final class AppSettings {
    public static final String baseUrl = System.getProperty("appdl.api", "http://127.0.0.1:18089/");
    /**
     * Each address depends on baseUrl above, which the declaration order sets first.
     */
    public static final String loginUrl = baseUrl + "login";
    public static final String registerUrl = baseUrl + "register";
    public static final String changePasswordUrl = baseUrl + "password";
    public static final String updateProfileUrl = baseUrl + "profile";
    public static final String settingsUrl = baseUrl + "settings";
    public static final String uploadAvatarUrl = baseUrl + "avatar";
    /**
     * Like the download and ads prefixes, this ends in a slash so a caller can append a name.
     */
    public static final String imageBaseUrl = baseUrl + "images/";
    public static final String homeUrl = baseUrl + "home";
    public static final String postsUrl = baseUrl + "posts";
    public static final String postUrl = baseUrl + "post";
    public static final String postItemURL = baseUrl + "comments";
    public static final String commentUrl = baseUrl + "comment";
    public static final String filesUrl = baseUrl + "files";
    /**
     * Search uses the same address as the file list.
     */
    public static final String searchFilesUrl = filesUrl;
    public static final String fileUrl = baseUrl + "file";
    public static final String downloadUrl = baseUrl + "download/";
    public static final String reviewsUrl = baseUrl + "reviews";
    public static final String reviewUrl = baseUrl + "review";
    public static final String reportAbuseUrl = baseUrl + "report";
    public static final String languagesUrl = baseUrl + "languages";
    public static final String adLinkPrefix = baseUrl + "ads/";
    public static final String defaultLanguage = "en";

    public static void setLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Changes the resources of this context in place, so text loaded later uses the new
        // locale.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    public static boolean isValidEmail(String email) {
        // Uses the platform's email pattern; a null argument throws.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Keeps a leading plus and the digits, so "+7 (912) 555-01-02" gives "+79125550102". */
    public static String normalizeMobile(String mobile) {
        // The lookahead spares a plus only at index 0: in "7+1" the plus sits at index 1, the
        // lookahead fails, and the result is "71".
        return mobile.replaceAll("(?!^\\+)\\D", "");
    }
}
