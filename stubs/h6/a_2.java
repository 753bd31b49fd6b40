// Adapter: a closed float range (kotlin.ranges) under R8's name, with its bounds as fields a (start) and b (end).
package h6;

public final class a_2 {
    public final float a;
    public final float b;

    public a_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
