package app.pairing;

import org.json.JSONException;

import v5.ContinuationImpl;

/**
 * Continuation for NotchClient.getState. It stores the resumed result and calls getState again
 * with itself, so getState continues where it suspended.
 */
public final class PairingContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final NotchClient client;

    public PairingContinuation(NotchClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        // sign bit marks this call as a resumption of the suspended method
        flags |= 0x80000000;
        return client.getState(this);
    }
}
