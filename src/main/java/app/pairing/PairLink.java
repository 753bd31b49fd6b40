/*
 * Value holder for a pairing link's host, port, code and fingerprint, with equality over all four
 * fields.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class PairLink {
    public final String host;
    public final int port;
    public final String code;
    public final String fingerprint;

    /**
     * The constructor takes port first, unlike the field order, so positional callers must pass
     * the port before the host.
     */
    public PairLink(int port, String host, String code, String fingerprint) {
        this.host = host; this.port = port; this.code = code; this.fingerprint = fingerprint;
    }

    @Override public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof PairLink) {
            final PairLink link = (PairLink) other;
            if (!Intrinsics.areEqual(this.host, link.host)) return false;
            if (this.port != link.port) return false;
            if (!Intrinsics.areEqual(this.code, link.code)) return false;
            if (!Intrinsics.areEqual(this.fingerprint, link.fingerprint)) return false;
            return true;
        }
        return false;
    }

    @Override public final int hashCode() {
        // The result is ((host.hashCode()*31 + port)*31 + code.hashCode())*31 +
        // fingerprint.hashCode(). Unlike equals, which tolerates nulls through areEqual, this
        // throws on a null host, code or fingerprint.
        int result = (this.code.hashCode() + (this.port + 31 * this.host.hashCode()) * 31) * 31;
        return this.fingerprint.hashCode() + result;
    }

    @Override public final String toString() {
        return "PairLink(host=" + this.host + ", port=" + this.port + ", code=" + this.code + ", fingerprint=" + this.fingerprint + ")";
    }
}
