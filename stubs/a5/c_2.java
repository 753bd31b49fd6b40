// Stand-in: the code scanner's "open the scanner UI" continuation; the camera's view is the setting notch.camera (non-empty: a QR code with that text; otherwise the scan fails).
package a5;

import com.google.mlkit.vision.barcode.common.Barcode;

public class c_2 {
    public final l5.c_2 scanner;

    public c_2(int kind, l5.c_2 scanner) {
        this.scanner = scanner;
    }

    public v4.j_2 a(Object availability) {
        v4.j_2 task = new v4.j_2();
        String seen = System.getProperty("notch.camera");
        if (seen != null && !seen.isEmpty()) {
            task.e(new Barcode(seen));
        } else {
            task.d(new Exception("Kein QR-Code erkannt."));
        }
        return task;
    }
}
