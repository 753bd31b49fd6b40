// Adapter: okio.Timeout.
package h7;

public class y_2 extends okio.Timeout {
}
