package r4;

import v4.e_2;

/**
 * Internal compatibility API used to hide the usage of new Throwable suppression members from
 * Android versions where they do not exist.
 */
public class b_2 extends q4.b_2 {
    /**
     * Appends the specified exception to the exceptions that were suppressed in order to deliver
     * {@code cause}.
     */
    @Override
    public final void a(Throwable cause, Throwable exception) {
        e_2.e(cause, "cause");
        e_2.e(exception, "exception");
        Integer sdkVersion = a_2.a;
        // Throwable.addSuppressed exists only from API 19, so older versions use the superclass
        // path; an unknown (null) version uses the platform call.
        if (sdkVersion != null && sdkVersion < 19) {
            super.a(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
