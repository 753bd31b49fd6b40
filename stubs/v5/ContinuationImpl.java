// Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl (Kotlin-internal, so extended from Java); subclasses override invokeSuspend.
package v5;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
