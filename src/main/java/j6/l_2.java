package j6;

/**
 * The semantics blocks R8 grouped here: 3 the volume slider, 5 the send field, 6 the link field. What they set is
 * not known, so they set nothing.
 */
public final class l_2 implements b6.c_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
