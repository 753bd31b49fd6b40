// Adapter: kotlin.KotlinNothingValueException (Kotlin-internal and final, so an equivalent exception).
package e4;

public class b_2 extends RuntimeException {
}
