package app.sync

import app.sync.SyncUtils.awaitReady
import app.sync.SyncUtils.awaitStable

/**
 * Waits for a first change, reports it to [syncReceiver] and waits for it to finish.
 * With [callback] set, a second change is awaited within the timeout of the pointer scope and,
 * when it finishes, its position goes to [callback]; otherwise the first position goes to [timeout].
 */
internal class SyncLoop(
    private val scope: l6.u_2,
    private val syncReceiver: suspend PressScope.(w0.b_2) -> Unit,
    private val callback: ((w0.b_2) -> Unit)?,
    private val timeout: ((w0.b_2) -> Unit)?,
    private val outputDir: PressScope
) : suspend (h1.f0_2) -> Unit {
    override suspend operator fun invoke(
        receiver: h1.f0_2
    ) {
        // The first change must pass the strict check before any job is launched.
        val triedSession = receiver.awaitReady()
        triedSession.a()
        val pressJob = l6.v_2.p(scope, null, PressScopeJob(outputDir, null, 1), 1)
        // the default action is not reported
        if (syncReceiver !== SyncUtils.DEFAULT_OPTIONS) {
            SyncUtils.launchNoWait(scope, pressJob, TimeoutAction(syncReceiver, outputDir, triedSession))
        }

        val stable = receiver.awaitStable(h1.m_2.Main)
        // The job reporting state 3 or 4 is kept so that the second press job can be built on it.
        val releaseJob = if (stable == null) {
            SyncUtils.launchNoWait(scope, pressJob, PressScopeUpdate(outputDir, null, 3))
        } else {
            stable.a()
            SyncUtils.launchNoWait(scope, pressJob, PressScopeUpdate(outputDir, null, 4))
        }
        // A cancelled first press ends here after state 3, and neither callback nor timeout is
        // called.
        if (stable == null) {
            return
        }
        // Without a callback there is no wait for a second change, and the first position goes to
        // timeout.
        if (callback == null) {
            timeout?.invoke(w0.b_2(stable.c))
            return
        }

        val secondSession = receiver.j(receiver.e().b(), SecondDownAwait(stable, null))
        // If no second change comes within the timeout, the first position is reported.
        if (secondSession == null) {
            timeout?.invoke(w0.b_2(stable.c))
            return
        }
        val secondPressJob = l6.v_2.p(scope, null, a0.p_2(releaseJob, outputDir, null, 13), 1)
        if (syncReceiver !== SyncUtils.DEFAULT_OPTIONS) {
            SyncUtils.launchNoWait(scope, secondPressJob, TimeoutAction(syncReceiver, outputDir, secondSession))
        }

        val secondStable = receiver.awaitStable(h1.m_2.Main)
        if (secondStable != null) {
            secondStable.a()
            SyncUtils.launchNoWait(scope, secondPressJob, PressScopeUpdate(outputDir, null, 5))
            callback(w0.b_2(secondStable.c))
            return
        }
        SyncUtils.launchNoWait(scope, secondPressJob, PressScopeUpdate(outputDir, null, 6))
        // A cancelled second press reports the first position, not the second one.
        timeout?.invoke(w0.b_2(stable.c))
    }
}
