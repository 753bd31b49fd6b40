package app.pairing;

import android.content.ContentResolver;
import android.net.Uri;

import callbacks.LongCallback;

import java.io.InputStream;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import p4.jb;
import p4.o9;
import p4.r9;

// Streams the content behind a URI as an octet-stream body and reports the bytes written so far.
public final class UriRequestBody extends r9 {
    public final c6.t_2 length;
    public final ContentResolver resolver;
    public final Uri uri;
    public final LongCallback onProgress;

    public UriRequestBody(c6.t_2 length, ContentResolver resolver, Uri uri, LongCallback onProgress) {
        this.length = length;
        this.resolver = resolver;
        this.uri = uri;
        this.onProgress = onProgress;
    }

    @Override
    public final long a() {
        return length.d;
    }

    @Override
    public final u6.p_2 b() {
        Pattern pattern = u6.p_2.c;
        return o9.a("application/octet-stream");
    }

    @Override
    public final void c(h7.p_2 sink) {
        try {
            // A null stream from the resolver fails the not-null check and reaches the caller
            // through rethrow.
            InputStream stream = resolver.openInputStream(uri);
            c6.Intrinsics.checkNotNull(stream);
            Logger logger = h7.n_2.a;
            h7.d_2 source = new h7.d_2(1, stream, new h7.y_2());
            LongCallback progress = onProgress;
            long count = 0L;
            try {
                // The loop ends on a negative read count. After each chunk the running total goes
                // to onProgress, so chunks of 65536 and 1000 report 65536, then 66536.
                while (true) {
                    long read = source.u(65536L, sink.e);
                    if (read < 0L) {
                        break;
                    }
                    count += read;
                    sink.b();
                    progress.invoke(count);
                }
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    // On failure jb.a receives the source and the failure, and the failure still
                    // propagates.
                    jb.a(source, failure);
                }
            }
            // Reached only when the loop ended normally.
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
