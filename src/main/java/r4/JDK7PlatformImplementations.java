/*
 * Kotlin platform hook that records a suppressed exception: it calls Throwable.addSuppressed
 * directly unless ReflectSdkVersion reports an SDK below 19, where the inherited implementation
 * runs instead.
 */
package r4;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

/**
 * Internal compatibility API used to hide the usage of new Throwable suppression members from
 * Android versions where they do not exist.
 */
public class JDK7PlatformImplementations extends PlatformImplementations {
    /**
     * Appends the specified exception to the exceptions that were suppressed in order to deliver
     * {@code cause}.
     */
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // Both arguments are checked first, so a null throws before anything is recorded on cause.
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer sdkVersion = ReflectSdkVersion.sdkVersion;
        // Throwable.addSuppressed exists only from API 19, so older versions use the superclass
        // path; an unknown (null) version uses the platform call.
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
