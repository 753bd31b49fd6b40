// Adapter: R8's member names on library types MirrorSuspendLambda (package app.coroutines) uses unnamed: OkHttp Request.Builder/Response/ResponseBody, okio BufferedSource, Job, CoroutineContext.
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource

/** build() */
fun Request.Builder.e(): Request = build()

/** code */
val Response.g: Int get() = code

/** body */
val Response.j: ResponseBody get() = body!!

/** source() */
fun ResponseBody.d(): BufferedSource = source()

/** readUtf8LineStrict() */
fun BufferedSource.k(): String = readUtf8LineStrict()

/** readByteArray(n) */
fun BufferedSource.l(byteCount: Long): ByteArray = readByteArray(byteCount)

/** cancel(cause) */
fun Job.c(cause: CancellationException?) = cancel(cause)

/** join(), Java-style with an explicit continuation */
fun Job.m(completion: Continuation<Any?>): Any? = (suspend { join() }).startCoroutineUninterceptedOrReturn(completion)

/** get(key) */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.j(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)
