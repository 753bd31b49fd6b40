// Adapter: kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin-internal, so extended from Java) for v5.i_2: create hands on to make, getE() (Kotlin: e) is the context.
package v5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create(value, completion); the completion is typed Object so that Kotlin does not read this as a suspend function. */
    protected abstract Continuation<Object> make(Object value, Object completion);

    public abstract Object n(Object result);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) make(value, completion);
    }

    /** The raw (unboxed) representation of a failed kotlin.Result, as invokeSuspend's result parameter holds it. */
    protected static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public final CoroutineContext getE() {
        return getContext();
    }
}
