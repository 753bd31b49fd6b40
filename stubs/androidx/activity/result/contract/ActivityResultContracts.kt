// Stand-in: androidx.activity.result.contract (AndroidX only): the contract base type and GetMultipleContents.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Has no getSynchronousResult, which AndroidX's contract offers as an open method returning null.
 */
abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts private constructor() {
    open class GetMultipleContents : ActivityResultContract<String, List<@JvmSuppressWildcards Uri>>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
            if (intent == null || resultCode != Activity.RESULT_OK) return emptyList()
            val uris = LinkedHashSet<Uri>()
            intent.data?.let { uris += it }
            val clip = intent.clipData
            if (clip != null) for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { uris += it }
            return uris.toList()
        }
    }
}
