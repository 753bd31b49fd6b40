package e0

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.pairing.NotchClient
import app.pairing.RemoteFile
import app.pairing.uploadFiles
import kotlinx.coroutines.CoroutineScope

/** The app's upload task that ImportHandler launches for picked files (R8 kept it in this lambda group's name). */
class l2_2(
    private val uris: Collection<*>,
    private val progress: MutableState<*>,
    private val client: NotchClient,
    private val context: Context,
    private val onUnpaired: () -> Unit,
    private val shelfText: MutableState<*>,
    private val shelfFiles: MutableState<*>,
    completion: Any?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = uploadFiles(
        client, context, { onUnpaired() }, progress as MutableState<Float?>, shelfText as MutableState<String?>,
        shelfFiles as MutableState<List<RemoteFile>>, uris.map { it as Uri }
    )
}
