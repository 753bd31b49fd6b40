// Adapter: R8's member names on library types MirrorSuspendLambda (package app.coroutines) uses unnamed: Job, CoroutineContext.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** join(), Java-style with an explicit continuation */
fun Job.m(completion: Continuation<Any?>): Any? = (suspend { join() }).startCoroutineUninterceptedOrReturn(completion)

/** get(key) */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.j(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)
