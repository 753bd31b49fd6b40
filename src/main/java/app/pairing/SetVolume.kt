/*
 * When invoked, sends one volume command to the PC, with no toast.
 */
package app.pairing

/** Setzt die PC-Systemlautstärke. */
internal class SetVolume(
    private val device: NotchClient,
    private val level: Float,
    completion: Any?,
    arity: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The Float level is widened to Double, so 0.5f is sent as 0.5.
        device.sendCommand("volume", "level" to level.toDouble())
    }
}
