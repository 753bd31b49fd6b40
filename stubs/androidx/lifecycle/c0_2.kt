// Stand-in: the coroutineScope body of the tap detector (R8 lambda group, kind 7) that app/sync builds.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class c0_2(scope: Any?, onPress: Any?, onDoubleTap: Any?, onTap: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("stand-in")
}
