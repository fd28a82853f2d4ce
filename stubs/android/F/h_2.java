// Stand-in for androidx.core's ActivityCompat.requestPermissions (obfuscated h_2.e).
package F;

import android.app.Activity;

public class h_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
