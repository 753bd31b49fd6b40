/*
 * Downloads one remote file on the IO dispatcher and toasts its name after transferFile returns.
 * An exception skips the toast.
 */
package app.pairing

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TransferAction(
    private val remote: NotchClient,
    private val context: Context,
    private val item: RemoteFile,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            remote.transferFile(item, context)
        }
        toast(context, "${item.name} liegt in „Downloads“")
    }
}
