/*
 * An OkHttp request body that copies a content URI's stream into the request in chunks and reports
 * the running byte count through onProgress. Its length comes from a shared LongRef that is read
 * at each contentLength call, so the caller may fill it in after building the body. Each writeTo
 * call opens a fresh stream and starts counting from zero.
 */
package app.pairing;

import android.content.ContentResolver;
import android.net.Uri;

import callbacks.LongCallback;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

// Streams the content behind a URI as an octet-stream body and reports the bytes written so far.
public final class UriRequestBody extends RequestBody {
    public final Ref.LongRef length;
    public final ContentResolver resolver;
    public final Uri uri;
    public final LongCallback onProgress;

    public UriRequestBody(Ref.LongRef length, ContentResolver resolver, Uri uri, LongCallback onProgress) {
        this.length = length;
        this.resolver = resolver;
        this.uri = uri;
        this.onProgress = onProgress;
    }

    @Override
    public final long contentLength() {
        // OkHttp treats -1 as an unknown length.
        return length.element;
    }

    @Override
    public final MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            InputStream stream = resolver.openInputStream(uri);
            // A null stream from the resolver fails here, before anything is written.
            Intrinsics.checkNotNull(stream);
            Source source = Okio.source(stream);
            long count = 0L;
            try {
                while (true) {
                    // Each step reads at most 65536 bytes, and emitting complete segments
                    // afterwards keeps the sink's buffer from holding the whole file. For example,
                    // a 150000-byte file read as 65536, 65536 and 18928 bytes reports 65536,
                    // 131072 and 150000.
                    long read = source.read(sink.getBuffer(), 65536L);
                    if (read < 0L) {
                        break;
                    }
                    count += read;
                    sink.emitCompleteSegments();
                    onProgress.invoke(count);
                }
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    // On failure closeFinally receives the source and the failure, and the failure still
                    // propagates.
                    CloseableKt.closeFinally(source, failure);
                }
            }
            // This is reached only after the end of the stream; the failure path above closes the
            // source itself.
            source.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
