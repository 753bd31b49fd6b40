// Adapter: okhttp3.RequestBody; contentLength/contentType/writeTo hand on to the decompiled a/b/c.
package p4;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class r9 extends RequestBody {
    public abstract long a();

    public abstract u6.p_2 b();

    public abstract void c(h7.p_2 sink);

    @Override
    public final long contentLength() {
        return a();
    }

    @Override
    public final MediaType contentType() {
        return (MediaType) b6.Adapters.unwrap(b());
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        c(new h7.p_2(sink));
    }
}
