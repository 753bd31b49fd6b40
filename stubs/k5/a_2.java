// Stand-in: ML Kit's GmsBarcodeScannerOptions (a = the barcode formats, 256 = QR code).
package k5;

public final class a_2 {
    public final int a;

    public a_2(int formats) {
        this.a = formats;
    }
}
