package app.pairing;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

// Accepts a server only if the SHA-256 fingerprint of its leaf certificate matches the paired one.
public final class PinnedTrustManager implements X509TrustManager {
    public final NotchClient link;

    public PinnedTrustManager(NotchClient link) {
        this.link = link;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        c6.Intrinsics.checkNotNullParameter(chain, "chain");
        c6.Intrinsics.checkNotNullParameter(authType, "authType");
        // Every client certificate is rejected whatever the chain.
        throw new CertificateException();
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            c6.Intrinsics.checkNotNullParameter(chain, "chain");
            c6.Intrinsics.checkNotNullParameter(authType, "authType");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(((X509Certificate) q5.j_2.m(chain)).getEncoded());
            c6.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // Each digest byte becomes two upper-case hex digits, so a SHA-256 digest yields 64
            // characters. The stored fingerprint must match exactly, case included.
            StringBuilder builder = new StringBuilder();
            ((Appendable) builder).append((CharSequence) "");
            int count = 0;
            for (byte digestByte : digest) {
                count++;
                if (count > 1) {
                    ((Appendable) builder).append((CharSequence) "");
                }
                ((Appendable) builder).append((CharSequence) String.format("%02X", new Object[]{Byte.valueOf(digestByte)}));
            }
            ((Appendable) builder).append((CharSequence) "");
            String hex = builder.toString();
            Charset charset = k6.a_2.a;
            byte[] actual = hex.getBytes(charset);
            c6.Intrinsics.checkNotNullExpressionValue(actual, "getBytes(...)");
            // link.label holds the expected fingerprint, and both sides are encoded with the same
            // charset before comparing.
            byte[] expected = link.label.getBytes(charset);
            c6.Intrinsics.checkNotNullExpressionValue(expected, "getBytes(...)");
            // MessageDigest.isEqual compares the whole arrays instead of stopping at the first
            // differing byte. Any mismatch rejects the server.
            if (!MessageDigest.isEqual(actual, expected)) throw new CertificateException("Unbekanntes Zertifikat");
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including a missing SHA-256 algorithm or an
            // encoding error, so checked exceptions pass through undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // No issuers are offered, so acceptance rests only on the fingerprint match.
        return new X509Certificate[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
