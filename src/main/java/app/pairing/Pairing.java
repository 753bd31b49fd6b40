/*
 * Immutable value record of a pairing (host and port, a fingerprint, a token and a pc string) with
 * field-wise equals, hashCode and toString.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class Pairing {
    public final String host;
    public final int port;
    public final String fingerprint;
    public final String token;
    public final String pc;

    public Pairing(String host, int port, String fingerprint, String token, String pc) {
        this.host = host;
        this.port = port;
        this.fingerprint = fingerprint;
        this.token = token;
        this.pc = pc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pairing)) {
            return false;
        }
        Pairing pairing = (Pairing) obj;
        // Strings are compared through Intrinsics.areEqual, which accepts nulls, and port by
        // value.
        if (!Intrinsics.areEqual(this.host, pairing.host) || this.port != pairing.port || !Intrinsics.areEqual(this.fingerprint, pairing.fingerprint) || !Intrinsics.areEqual(this.token, pairing.token) || !Intrinsics.areEqual(this.pc, pairing.pc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on each string directly, so all four strings must be non-null
        // here. Example: host hash 1 and port 2 give (2 + 31)*31 = 1023 before the fingerprint is
        // added.
        int hostHash = this.host.hashCode() * 31;
        int portHash = (this.port + hostHash) * 31;
        int fingerprintHash = (this.fingerprint.hashCode() + portHash) * 31;
        int tokenHash = (this.token.hashCode() + fingerprintHash) * 31;
        return this.pc.hashCode() + tokenHash;
    }

    @Override
    public final String toString() {
        return "Pairing(host=" + this.host + ", port=" + this.port + ", fingerprint=" + this.fingerprint + ", token=" + this.token + ", pc=" + this.pc + ')';
    }
}
