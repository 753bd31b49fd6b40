// Adapter: R8's name for kotlin.Function<R>, the common supertype of the b6 function types.
package p5;

public interface c_2 extends kotlin.Function {
}
