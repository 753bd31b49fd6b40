/*
 * Bundles three UI actions into one callable, and kind picks which one runs. target and state are
 * cast to whatever type that branch needs, so a mismatched target throws ClassCastException when
 * invoked.
 */
package app.pairing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import settings.SettingsStore

// One of several UI actions, selected by kind.
class ActivityAction(
    val target: Any,
    val state: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as SettingsStore).save(null)
                state.value = null
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val picker = target as ManagedActivityResultLauncher<String, *>
                // Opens the picker for any MIME type, and only while state is null. A non-null
                // value that is not a Float makes the cast throw.
                if (state.value as Float? == null) picker.launch("*/*")
            }
            else -> {
                // Any kind other than 0 or 1 copies state's string, which may be null, under the
                // label Notch.
                val cm = (target as Context).getSystemService("clipboard") as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("Notch", state.value as String?))
            }
        }
        return Unit
    }
}
