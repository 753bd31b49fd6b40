// Adapter: okio's RealBufferedSink as the decompiled code sees it: e is the sink's buffer, b() = emitCompleteSegments().
package h7;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;

public final class p_2 extends b6.Wrapped {
    public final Buffer e;

    private final BufferedSink real;

    public p_2(BufferedSink real) {
        super(real);
        this.real = real;
        this.e = real.getBuffer();
    }

    public void b() throws IOException {
        real.emitCompleteSegments();
    }
}
