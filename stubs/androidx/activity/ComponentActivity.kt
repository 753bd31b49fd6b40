// Stand-in: androidx.activity.ComponentActivity (AndroidX only): lifecycle owner, keeper of the Compose content,
// back handlers and activity-result callbacks.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = registry

    /** The content given to setContent; the screen that shows it listens through [onContent]. */
    var content: (@Composable () -> Unit)? = null
        set(value) { field = value; if (value != null) onContent?.invoke(value) }
    var onContent: ((@Composable () -> Unit) -> Unit)? = null

    /** Back callbacks (BackHandler), newest last. */
    class BackCallback(var enabled: Boolean, var onBack: () -> Unit)
    val backCallbacks = ArrayList<BackCallback>()

    /** Activity-result callbacks by request code (rememberLauncherForActivityResult). */
    val resultCallbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    /**
     * Request codes count up from 0x1000, unlike AndroidX's ActivityResultRegistry, which picks
     * random codes from 0x10000 up.
     */
    private var nextRequestCode = 0x1000
    fun newRequestCode(): Int = nextRequestCode++

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() { super.onStart(); registry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() { registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); super.onDestroy() }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        val callback = backCallbacks.lastOrNull { it.enabled }
        @Suppress("DEPRECATION")
        if (callback != null) callback.onBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = resultCallbacks[requestCode]
        @Suppress("DEPRECATION")
        if (callback != null) callback(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }
}
