package app.pairing

import android.content.Context
import e0.b1_2
import e0.f1_2
import org.json.JSONObject

internal class StartTimer(
    private val device: NotchClient,
    private val minutes: Int,
    private val context: Context,
    private val session: () -> Unit,
    private val keepScreenOn: b1_2<JSONObject?>,
    private val launchGatePin: b1_2<Long>,
    private val launchCommands: b1_2<Boolean>,
    private val launchProfiles: b1_2<Boolean>,
    private val pcTimer: f1_2,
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
