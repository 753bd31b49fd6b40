/*
 * Runs screen mirroring in a loop. It picks a target size, runs the blocking mirror session on the
 * IO dispatcher and publishes each frame into state. It starts again 1.5 s after a session ends,
 * and after most failures.
 */
package app.pairing

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mirror.UnauthorizedException as PairingLostException

/**
 * Startet das Bildschirm-Spiegeln mit Neustart-Schleife.
 */
internal class MirrorConnectJob(
    private val context: Context,
    private val remote: NotchClient,
    private val statusText: MutableState<String?>,
    private val state: MutableState<ImageBitmap?>,
) {
    suspend operator fun invoke() {
        // Längere Bildschirmseite, höchstens 1920 px
        val maxDim = minOf(
            1920,
            maxOf(
                context.resources.displayMetrics.widthPixels,
                context.resources.displayMetrics.heightPixels,
            ),
        )
        while (true) {
            try {
                // Clears the previous error text before each attempt.
                statusText.value = null
                withContext(Dispatchers.IO) {
                    remote.connectAndMirror(maxDim) { state.value = it }
                }
                delay(1_500)
            } catch (e: PairingLostException) {
                statusText.value = "Nicht mehr gekoppelt"
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                statusText.value = when {
                    // A message containing "Spiegeln" gets its own text and stops the loop. All
                    // other errors retry after 1.5 s.
                    e.message?.contains("Spiegeln") == true ->
                        "Abgelehnt oder am PC ausgeschaltet.\nAm PC „Erlauben“ klicken, dann erneut öffnen."
                    else -> "Verbindung unterbrochen – versuche es erneut …"
                }
                if (e.message?.contains("Spiegeln") == true) return
                delay(1_500)
            }
        }
    }
}
