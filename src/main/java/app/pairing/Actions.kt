/*
 * Click handlers for the player, the mute toggle, the pairing forms, the send form and the code
 * scanner. Each is a small function object that returns Unit, so the Java screens can pass it
 * where a Kotlin function type is expected. Player, mute and send work goes through runAction with
 * the same scope, onUnpaired and context. A pasted link and a scanned code both end in
 * handlePairingUri with the same status, busy and onPaired holders, so both paths report into the
 * same form. A failed scan writes its reason into status and turns on paste mode.
 */
package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Click actions of the player and the forms, as the Java screens build them.

/** Command 0 back, 1 play/pause, 2 next, 3 cancel timer, 4 pause or resume timer. */
class CommandAction(
    private val command: Int,
    private val context: Context,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val scope: CoroutineScope,
    private val client: NotchClient,
) : () -> Any? {
    override fun invoke(): Any? {
        // A new sender is built on every click from the same state holders the screen holds, so it
        // works on the screen's own JSONObject, timestamps, reachability, drag flag and volume.
        val sender = MediaCommandSender(client, onUnpaired, state, lastUpdate, reachable, dragging, volume)
        runAction(scope, onUnpaired, context) {
            // Any number other than 0 to 3 ends in pauseTimer, so 4 and 7 behave the same.
            when (command) {
                0 -> sender.prev()
                1 -> sender.play()
                2 -> sender.next()
                3 -> sender.cancelTimer()
                else -> sender.pauseTimer()
            }
        }
        // The Unit result only satisfies the () -> Any? type; callers get no status back.
        return Unit
    }
}

/** The mute toggle. */
class MuteAction(
    private val client: NotchClient,
    private val muted: Boolean,
    private val onUnpaired: () -> Unit,
    private val state: MutableState<JSONObject?>,
    private val lastUpdate: MutableState<Long>,
    private val reachable: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val volume: MutableFloatState,
    private val scope: CoroutineScope,
    private val context: Context,
) : () -> Any? {
    override fun invoke(): Any? {
        runAction(scope, onUnpaired, context) {
            // muted is the value captured when the screen built this action, not one read again at
            // click time.
            VolumeMuteAction(client, muted, onUnpaired, state, lastUpdate, reachable, dragging, volume)()
        }
        return Unit
    }
}

/** "Verbinden" pairs with the pasted link; "Senden" puts the typed text on the PC's clipboard. */
class CopyAction(private val run: () -> Unit) : () -> Any? {
    constructor(
        link: MutableState<String>, scope: CoroutineScope, status: MutableState<String>, busy: MutableState<Boolean>,
        onPaired: (Pairing) -> Unit
    ) : this({ handlePairingUri(scope, status, busy, onPaired, link.value) })

    constructor(text: MutableState<String>, client: NotchClient, context: Context, scope: CoroutineScope, onUnpaired: () -> Unit) :
        this({ runAction(scope, onUnpaired, context, ClearClipboard(client, text.value, context, text)) })

    override fun invoke(): Any? {
        run()
        return Unit
    }
}

/** A scanned code goes the same way as a pasted link. */
class ScanResultHandler(
    private val scope: CoroutineScope,
    private val status: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val onPaired: (Pairing) -> Unit,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a Barcode, or the cast throws ClassCastException; a code with no raw value is
        // passed on as an empty string.
        handlePairingUri(scope, status, busy, onPaired, (p1 as Barcode).rawValue.orEmpty())
        return Unit
    }
}

/** A failed scan shows why, and offers the link field instead. */
class ScanStatusHandler(private val status: MutableState<String>, private val pasteMode: MutableState<Boolean>) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        // Falls back to toString() when the exception carries no message, so the status is never
        // left empty here.
        status.value = e.message ?: e.toString()
        // Showing the link field gives the user a way to pair after the scanner failed.
        pasteMode.value = true
    }
}
