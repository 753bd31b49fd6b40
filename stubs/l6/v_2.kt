// Adapter: kotlinx.coroutines' merged facade under R8's name (p = launch, d = coroutineScope, e = delay, b = awaitCancellation); members taking a Continuation are the forms that pass their continuation.
package l6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
object v_2 {
    /** launch$default with `start` removed by R8: mask bit 0 = context defaulted; bit 1 clear = start was UNDISPATCHED. */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
            block as suspend CoroutineScope.() -> Unit,
        )

    @JvmStatic
    @JvmName("pSuspend")
    fun p(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        p(scope, context, block as Function2<*, *, *>, mask)

    suspend fun d(block: Function2<*, *, *>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    @JvmName("dWith")
    fun d(block: Function2<*, *, *>, completion: Continuation<Any?>): Any? = call(completion) { d(block) }

    @JvmStatic
    fun e(millis: Long, completion: Continuation<Any?>): Any? = call(completion) { delay(millis) }

    @JvmStatic
    fun b(completion: Continuation<Any?>): Any? = call(completion) { awaitCancellation() }

    private fun call(completion: Continuation<Any?>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(completion)
}
