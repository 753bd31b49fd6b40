/*
 * Writes the current pairing into the private preferences file "notch", under the keys host, port,
 * fp, token and pc. Saving null erases the pairing.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import app.pairing.Pairing

/** The stored pairing, in the keys MainContent reads. */
class SettingsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("notch", Context.MODE_PRIVATE)

    fun save(pairing: Pairing?) {
        // Clearing first means null removes every key, and a new pairing leaves none of the old
        // entries behind.
        val editor = prefs.edit().clear()
        if (pairing != null) {
            editor.putString("host", pairing.host)
                .putInt("port", pairing.port)
                .putString("fp", pairing.fingerprint)
                .putString("token", pairing.token)
                .putString("pc", pairing.pc)
        }
        // apply changes the in-memory values at once and writes them to disk in the background.
        editor.apply()
    }
}
