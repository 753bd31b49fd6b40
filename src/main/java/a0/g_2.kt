package a0

import app.pairing.NotchClient
import kotlinx.coroutines.CoroutineScope

/** An R8 lambda group: kind 4 is the app's unpair action; the other form is foundation's, reached by no job. */
class g_2 : suspend (CoroutineScope) -> Unit {
    private val onDone: (() -> Unit)?
    private val client: NotchClient?

    /** Stand-in for the tap detector's launchAwaitingReset body (app/sync). */
    constructor(job: Any?, task: Any?, completion: Any?) {
        onDone = null
        client = null
    }

    constructor(onDone: () -> Unit, client: NotchClient, completion: Any?, kind: Int) {
        this.onDone = onDone
        this.client = client
    }

    /** Tells the PC to forget this phone (it may be unreachable), then forgets the pairing here. */
    override suspend fun invoke(scope: CoroutineScope) {
        val client = client ?: throw UnsupportedOperationException("stand-in")
        runCatching { client.sendCommand("unpair") }
        onDone!!()
    }
}
