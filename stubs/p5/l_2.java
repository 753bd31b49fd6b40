// Adapter: R8's holder of kotlin.Unit; static a is the real kotlin.Unit.INSTANCE.
package p5;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
