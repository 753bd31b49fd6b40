/*
 * Small action objects that write a fixed value into a captured MutableState when invoked, so the
 * composable observing that state recomposes.
 */
package app.pairing;

import androidx.compose.runtime.MutableState;
import de.vosno.notch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the captured state to the value chosen by kind.
public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int tier = kind;
        Unit unit = Unit.INSTANCE;
        MutableState target = state;
        // Kind 0 writes false, and kinds 1 and 2 write true. Kind 3 and any unlisted kind write
        // null, kind 4 writes "lock" and kind 5 writes "unpair". The state must accept the written
        // type; for example, MainContent uses kinds 0 and 1 on its Boolean open flag.
        switch (tier) {
            case 0: {
                int marker = MainActivity.initMarker;
                target.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                int marker = MainActivity.initMarker;
                target.setValue(Boolean.TRUE);
                break;
            }
            case 2:
                target.setValue(Boolean.TRUE);
                break;
            case 3:
                target.setValue(null);
                break;
            case 4:
                target.setValue("lock");
                break;
            case 5:
                target.setValue("unpair");
                break;
            default:
                target.setValue(null);
                break;
        }
        return unit;
    }
}
