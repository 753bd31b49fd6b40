package app.pairing;

import org.json.JSONException;

import v5.ContinuationImpl;

/**
 * Continuation for NotchClient.getText. It stores the resumed result and calls getText again with
 * itself, so getText continues where it suspended.
 */
public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final NotchClient client;

    public ConnectContinuation(NotchClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // sign bit marks this call as a resumption of the suspended method
        flags |= 0x80000000;
        return client.getText(this);
    }
}
