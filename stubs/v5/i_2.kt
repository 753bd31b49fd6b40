// Adapter: R8's name for SuspendLambda (b = create, n = invokeSuspend, e = context); Kotlin so that b stays a plain function taking a Continuation.
package v5

import kotlin.coroutines.Continuation

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    abstract fun b(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    @Suppress("UNCHECKED_CAST")
    final override fun make(value: Any?, completion: Any?): Continuation<Any?> = b(value, completion as Continuation<Any?>)

    /** Hands n the result in its raw form, which p4.a8.b (throwOnFailure) reads. */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return n(if (failure != null) failure(failure) else result.getOrNull())
    }
}
