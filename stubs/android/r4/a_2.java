// Stand-in for Kotlin's Android SDK level holder (obfuscated a_2.a): the platform's SDK level, null when unknown.
package r4;

public class a_2 {
    public static Integer a;

    static {
        try {
            a = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException e) {
            a = null;
        }
    }
}
