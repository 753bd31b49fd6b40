package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class StartTimer(
    private val device: NotchClient,
    private val minutes: Int,
    private val context: Context,
    private val session: () -> Unit,
    private val keepScreenOn: MutableState<JSONObject?>,
    private val launchGatePin: MutableState<Long>,
    private val launchCommands: MutableState<Boolean>,
    private val launchProfiles: MutableState<Boolean>,
    private val pcTimer: MutableFloatState,
    completion: Any?,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The command takes seconds, so 5 minutes are sent as 300.
        device.sendCommand("timer", "do" to "start", "seconds" to minutes * 60)
        toast(context, "Timer $minutes Minuten läuft")
        // This runs only after the start command was sent and the toast was shown.
        pollState(
            device, session, keepScreenOn, launchGatePin,
            launchCommands, launchProfiles, pcTimer,
        )
    }
}
