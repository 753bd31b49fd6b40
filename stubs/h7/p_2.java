// Adapter: okio's RealBufferedSink as the decompiled code sees it: e is the sink's buffer, b() = emitCompleteSegments().
package h7;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

public final class p_2 implements b6.Wrapper {
    public final Buffer e;

    private final BufferedSink real;

    public p_2(BufferedSink real) {
        this.real = real;
        this.e = real.getBuffer();
    }

    public void b() throws IOException {
        real.emitCompleteSegments();
    }

    @Override
    public Object getReal() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(b6.Adapters.unwrap(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
