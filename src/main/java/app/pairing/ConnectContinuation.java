package app.pairing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for NotchClient.getText. It stores the resumed result and calls getText again with
 * itself, so getText continues where it suspended.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotchClient client;

    public ConnectContinuation(NotchClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption of the suspended method
        label |= Integer.MIN_VALUE;
        return client.getText(this);
    }
}
