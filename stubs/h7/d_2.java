// Adapter: okio's InputStreamSource (Okio.source(InputStream)) with the given timeout; u(n, buffer) = read(buffer, n).
package h7;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class d_2 implements Source {
    private final Source real;
    private final Timeout timeout;

    public d_2(int kind, InputStream input, Timeout timeout) {
        this.real = okio.Okio.source(input);
        this.timeout = timeout;
    }

    public long u(long byteCount, Buffer sink) throws IOException {
        return read(sink, byteCount);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        timeout.throwIfReached();
        return real.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
