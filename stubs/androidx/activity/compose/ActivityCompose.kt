// Stand-in: androidx.activity.compose (AndroidX only): setContent, BackHandler, rememberLauncherForActivityResult.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** Hands the content to the screen that shows it (the activity keeps it; the phone stand-in renders it). */
@Suppress("UNUSED_PARAMETER")
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // Only stores the content, whereas AndroidX's setContent builds a ComposeView from it and
    // makes that the activity's content view.
    this.content = content
}

private tailrec fun Context.activity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.activity()
    else -> error("no ComponentActivity in LocalContext")
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val activity = LocalContext.current.activity()
    val callback = remember { ComponentActivity.BackCallback(enabled, onBack) }
    SideEffect { callback.enabled = enabled; callback.onBack = onBack }
    DisposableEffect(activity) {
        activity.backCallbacks += callback
        onDispose { activity.backCallbacks -= callback }
    }
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val currentContract: State<ActivityResultContract<I, O>>,
    private val onResult: State<(O) -> Unit>,
) {
    private val requestCode = activity.newRequestCode()
    val contract: ActivityResultContract<I, O> get() = currentContract.value

    fun launch(input: I) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
    }

    internal fun register() {
        activity.resultCallbacks[requestCode] = { resultCode, data -> onResult.value(contract.parseResult(resultCode, data)) }
    }

    /**
     * Works here, whereas AndroidX's ManagedActivityResultLauncher.unregister throws
     * UnsupportedOperationException and leaves unregistering to the composable's disposal.
     */
    fun unregister() { activity.resultCallbacks.remove(requestCode) }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current.activity()
    val currentContract = rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val launcher = remember(activity) { ManagedActivityResultLauncher(activity, currentContract, currentOnResult) }
    DisposableEffect(launcher) {
        launcher.register()
        onDispose { launcher.unregister() }
    }
    return launcher
}
