// Stand-in for androidx.core's ContextCompat.checkSelfPermission (obfuscated h_2.a).
package G;

import android.content.Context;

public class h_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
