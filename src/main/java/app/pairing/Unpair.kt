package app.pairing

import kotlinx.coroutines.CoroutineScope

/** The unpair action the confirm dialog launches: tell the PC to forget this phone, then forget the pairing here. */
class Unpair(
    private val onDone: () -> Unit,
    private val client: NotchClient,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** Tells the PC to forget this phone (it may be unreachable), then forgets the pairing here. */
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { client.sendCommand("unpair") }
        onDone()
    }
}
