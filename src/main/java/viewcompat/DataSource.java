/*
 * Read-only access to content data: its flags, platform ContentInfo, clip and source.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DataSource {
    int getFlags();

    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();
}
