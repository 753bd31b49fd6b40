/*
 * Packs four unrelated single-argument callbacks into one function object: kind picks the branch,
 * and arg is the captured value that each branch casts to its own type.
 */
package app.pairing

import android.content.Context
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// kind selects which of the callbacks this object performs.
internal class CallbackFunction(private val kind: Int, private val arg: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kind 0 treats arg as a ComponentActivity and p as a DisposableEffectScope. It keeps the
        // screen on at once and returns a dispose handle that clears the flag when the effect
        // leaves.
        0 -> {
            val window = (arg as Context).let { (it as ComponentActivity).window }
                .apply { addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
            (p as DisposableEffectScope).onDispose {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        1 -> {
            (p as SemanticsPropertyReceiver).contentDescription = arg as String
            Unit
        }
        // Kind 2 renders one element and prints a placeholder instead of the collection when the
        // collection contains itself.
        2 -> if (p === arg as Collection<*>) "(this Collection)" else p.toString()
        else -> {
            // Any kind other than 0 to 2 renders one map entry and applies the same self-reference
            // guard to the key and the value.
            val map = arg as Map<*, *>
            val e = p as Map.Entry<*, *>
            "${if (e.key === map) "(this Map)" else e.key}=${if (e.value === map) "(this Map)" else e.value}"
        }
    }
}
