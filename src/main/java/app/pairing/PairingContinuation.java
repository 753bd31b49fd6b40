package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for NotchClient.getState. It stores the resumed result and calls getState again
 * with itself, so getState continues where it suspended.
 */
public final class PairingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotchClient client;

    public PairingContinuation(NotchClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption of the suspended method
        label |= Integer.MIN_VALUE;
        return client.getState(this);
    }
}
