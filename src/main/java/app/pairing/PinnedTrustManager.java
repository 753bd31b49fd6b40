/*
 * An X509TrustManager that refuses every client certificate chain. It accepts a server chain only
 * when the uppercase hex SHA-256 of the chain's first certificate equals the captured client's
 * fingerprint. Every exception raised during the server check, including the mismatch, reaches the
 * TLS caller unchanged through rethrow.
 */
package app.pairing;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Accepts a server only if the SHA-256 fingerprint of its leaf certificate matches the paired one.
public final class PinnedTrustManager implements X509TrustManager {
    public final NotchClient client;

    public PinnedTrustManager(NotchClient client) {
        this.client = client;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        // This always throws, so no client certificate chain is ever accepted.
        throw new CertificateException();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Intrinsics.checkNotNullParameter(authType, "authType");
            // ArraysKt.first throws on an empty chain, and that exception is rethrown unchanged
            // below.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(ArraysKt.first(chain).getEncoded());
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            // Each byte becomes two uppercase hex digits with nothing between them; the empty
            // appends add nothing. For example, bytes 0x0A and 0xFF give "0AFF", and a full
            // SHA-256 digest gives 64 characters.
            for (byte digestByte : digest) {
                count++;
                if (count > 1) {
                    builder.append("");
                }
                builder.append(String.format("%02X", digestByte));
            }
            builder.append("");
            String hex = builder.toString();
            Charset charset = Charsets.UTF_8;
            byte[] actual = hex.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(actual, "getBytes(...)");
            // client.fingerprint is the paired fingerprint, and both sides are encoded with the same
            // charset before comparing.
            byte[] expected = client.fingerprint.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(expected, "getBytes(...)");
            // isEqual compares the whole arrays without stopping at the first difference. A stored
            // fingerprint written in lowercase or with colon separators never matches.
            if (!MessageDigest.isEqual(actual, expected)) throw new CertificateException("Unbekanntes Zertifikat");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
