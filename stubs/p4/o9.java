// Adapter: okhttp3.MediaType.Companion; a = MediaType.get (toMediaType).
package p4;

public final class o9 {
    private o9() {
    }

    public static u6.p_2 a(String mediaType) {
        return new u6.p_2(okhttp3.MediaType.get(mediaType));
    }
}
