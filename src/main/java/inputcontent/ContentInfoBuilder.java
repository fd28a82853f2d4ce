/*
 * Builds an InputContentInfo from a content URI, its description and a link URI, and keeps it in
 * the final info field.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoBuilder {
    public final InputContentInfo info;

    public ContentInfoBuilder(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
