// Stand-in: the decompiler's p5.Unit (kotlin.Unit is final, so a separate unit object), returned only from lambdas whose result no caller reads.
package p5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
