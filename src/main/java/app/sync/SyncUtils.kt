package app.sync

import app.pairing.GraphicsLayerBlock

object SyncUtils {
    /**
     * SyncLoop checks for this exact instance with !==, so an equal but separate value would still
     * be reported.
     */
    val DEFAULT_OPTIONS: suspend PressScope.(w0.b_2) -> Unit = DefaultPressAction(3, null, 2)

    /**
     * Reads pointer events at [level] until every change of one event passes the check and returns
     * the first change of that event. If [strict] is true, a change fails when `b()` or `h` is set or `d` is not;
     * otherwise it has to pass `h1.s_2.a`.
     */
    suspend fun h1.f0_2.awaitReady(
        strict: Boolean = true,
        level: h1.m_2 = h1.m_2.Main
    ): h1.t_2 {
        // This loop has no limit; it returns only when every change of one event passes.
        while (true) {
            val changes = a(level).a
            val ready = changes.all { session -> if (strict) !(session.b() || session.h || !session.d) else h1.s_2.a(session) }
            // An event with no changes passes all(), and then changes[0] throws.
            if (ready) return changes[0]
        }
    }

    /**
     * Runs [x] with the given callbacks in a child coroutine scope.
     */
    suspend fun runBlock(
        x: h1.x_2,
        lambdaTask: GraphicsLayerBlock? = null,
        k1: suspend PressScope.(w0.b_2) -> Unit = DEFAULT_OPTIONS,
        c: ((w0.b_2) -> Unit)? = null
    ) {
        l6.v_2.d(androidx.lifecycle.c0_2(x, k1, lambdaTask, c, null, 7))
    }

    /**
     * Launches [task] in [scope], wrapped together with [job].
     */
    fun launchNoWait(scope: l6.u_2, job: l6.s0_2, task: suspend l6.u_2.() -> Unit): l6.h1_2 =
        l6.v_2.p(scope, null, a0.g_2(job, task, null), 1)

    /**
     * Reads pointer events at [level] until every change passes `h1.s_2.b` and returns the first change.
     * Returns null as soon as a change has `b()` set or passes `h1.s_2.e`, or a change of the
     * final pass has `b()` set.
     */
    suspend fun h1.f0_2.awaitStable(
        level: h1.m_2
    ): h1.t_2? {
        var changes = a(level).a
        while (true) {
            // The success check runs before the cancel checks, so a change that passes both counts
            // as finished.
            if (changes.all { h1.s_2.b(it) }) return changes[0]

            if (changes.any { it.b() || h1.s_2.e(it, i.A, d()) }) {
                return null
            }
            // Each round reads the Final pass before the next Main event, so a change marked b()
            // there also ends the wait.
            if (a(h1.m_2.Final).a.any { it.b() }) {
                return null
            }
            changes = a(level).a
        }
    }
}
