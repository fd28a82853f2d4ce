// Stand-in for Play services' content-info fallback (obfuscated hr): holds the content URI, description and link.
package com.google.android.gms.internal.ads;

import android.content.ClipDescription;
import android.net.Uri;

public class hr {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public hr(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
