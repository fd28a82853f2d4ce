// Stand-in for the SDK level that Kotlin's JDK7PlatformImplementations keeps privately: the platform's SDK level, null when unknown.
package r4;

public class ReflectSdkVersion {
    public static Integer sdkVersion;

    static {
        // Only reflective failures give null here, whereas Kotlin's own lookup catches any
        // Throwable.
        try {
            sdkVersion = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException e) {
            sdkVersion = null;
        }
    }
}
