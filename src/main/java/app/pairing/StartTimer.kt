package app.pairing

import android.content.Context
import e0.b1_2
import e0.f1_2

internal class StartTimer(
    private val device: NotchClient,
    private val minutes: Int,
    private val context: Context,
    private val session: () -> Unit,
    private val keepScreenOn: b1_2<Boolean>,
    private val launchGatePin: b1_2<String?>,
    private val launchCommands: b1_2<String?>,
    private val launchProfiles: b1_2<List<*>>,
    private val pcTimer: f1_2,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The command takes seconds, so 5 minutes are sent as 300.
        device.sendCommand("timer", "do" to "start", "seconds" to minutes * 60)
        showToast(context, "Timer $minutes Minuten läuft")
        // This runs only after the start command was sent and the toast was shown.
        refreshStatus(
            device, session, keepScreenOn, launchGatePin,
            launchCommands, launchProfiles, pcTimer,
        )
    }
}
