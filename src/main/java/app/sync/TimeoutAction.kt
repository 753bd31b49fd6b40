package app.sync

/** Hands the position of [triedSession] to [syncReceiver] on [outputDir]. */
internal class TimeoutAction(
    private val syncReceiver: suspend PressScope.(w0.b_2) -> Unit,
    private val outputDir: PressScope,
    private val triedSession: h1.t_2
) : suspend (l6.u_2) -> Unit {
    override suspend operator fun invoke(scope: l6.u_2) {
        // Only the c field of the change is passed on; the scope argument is not read.
        syncReceiver(outputDir, w0.b_2(triedSession.c))
    }
}
