/*
 * Starts the app: reads the pairing store, builds the root screen lambda and keeps whatever
 * another app shared. A share can arrive with the launch intent or later through onNewIntent; both
 * go through keepShared into sharedContent. The screens read and clear that shared content.
 */
package de.vosno.notch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.pairing.PairingScreenLambda
import app.pairing.SharedContent
import settings.SettingsStore

/** The app's start: keeps what another app shared (SEND / SEND_MULTIPLE) and shows the themed root. */
class MainActivity : ComponentActivity() {
    @JvmField
    val sharedContent = mutableStateOf<SharedContent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val store = SettingsStore(this)
        // Covers a share that opened the app; onNewIntent covers one that arrives while the
        // activity lives.
        keepShared(intent)
        // Kind 0 of PairingScreenLambda is the themed root, given the store and this activity.
        val root = PairingScreenLambda(0, store, this)
        setContent { root.invoke(currentComposer, 0) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        keepShared(intent)
    }

    private fun keepShared(intent: Intent?) {
        // Any other action returns early and leaves an earlier share in place.
        val shared = when (intent?.action) {
            Intent.ACTION_SEND -> {
                @Suppress("DEPRECATION")
                val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                // A stream wins over text: the text is read only when there is no stream, so an
                // image with a caption keeps just the image.
                SharedContent(listOfNotNull(stream), if (stream == null) intent.getStringExtra(Intent.EXTRA_TEXT) else null)
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                @Suppress("DEPRECATION")
                SharedContent(intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty(), null)
            }
            else -> return
        }
        // A share with neither a URI nor text is ignored rather than shown.
        if (shared.uris.isNotEmpty() || shared.text != null) sharedContent.value = shared
    }

    companion object {
        /** Read by the Java screens only to initialise this class. */
        @JvmField
        val initMarker = 0
    }
}
