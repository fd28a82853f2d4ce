// Stand-in for Kotlin's Intrinsics parameter check (obfuscated e_2.e).
package v4;

public class e_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
