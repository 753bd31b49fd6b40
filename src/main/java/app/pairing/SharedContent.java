/*
 * Immutable value record of content shared into the app: a list of URIs and a text that may be
 * null, with field-wise equals, hashCode and toString.
 */
package app.pairing;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SharedContent {
    public final List<Uri> uris;
    public final String text;

    public SharedContent(List<Uri> uris, String text) {
        this.uris = uris;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedContent)) {
            return false;
        }
        SharedContent sharedContent = (SharedContent) obj;
        if (!Intrinsics.areEqual(this.uris, sharedContent.uris) || !Intrinsics.areEqual(this.text, sharedContent.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uris must be non-null, while a null text counts as 0. Example: an empty list hashes to
        // 1, giving 31 with a null text.
        int urisHash = this.uris.hashCode() * 31;
        return urisHash + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is Shared, not the class name.
        return "Shared(uris=" + this.uris + ", text=" + this.text + ')';
    }
}
