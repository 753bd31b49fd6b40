/*
 * Runs many unrelated two-argument suspend lambdas from one class, choosing the body by caseId.
 * The constructor stores caseId, receiver and argument. b makes a fresh copy bound to a new
 * continuation, h builds that copy and starts it with n(Unit), and n runs the per-case state
 * machine. In most cases label records where the body suspended, and receiver holds values that
 * must survive until it resumes. Case 9 streams multipart frames over HTTP from a MirrorClient and
 * hands decoded bitmaps to a FrameListener. The other cases pass their captured values to gesture,
 * scroll, composition and animation helpers.
 */
package app.coroutines

import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.PointerInputScope
import b0.e1_2
import b0.k1_2
import b0.n1_2
import d2.z_2
import de.vosno.notch.R
import e0.i1_2
import e0.t1_2
import e0.x1_2
import e0.y0_2
import h1.g0_2
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import m.p0_2
import mirror.FrameListener
import mirror.MirrorClient
import mirror.UnauthorizedException
import n2.v_2
import app.sync.d2_2
import app.sync.r0_2
import app.sync.u1_2
import app.sync.PressScope
import o1.o1_2
import o1.p1
import o1.q2
import o1.s1_2
import o1.y1_2
import o6.a0_2
import p4.a8
import p4.jb
import p4.y8
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import z.k0_2

/**
 * Each instance is one run of one lambda body. h takes the lambda's argument plus a continuation,
 * and n is re-entered on every resume with the resumed result.
 */
class MirrorSuspendLambda : v5.i_2, b6.e_2 {
    /**
     * Constructor used only for case 9. The label field carries the width requested in the
     * "screen?w=" query, not a resume point. Case 9 never writes label, so the width stays intact
     * for the whole run.
     */
    constructor(
        client: MirrorClient,
        index: Int,
        frames: FrameListener,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseId = 9
        this.receiver = client
        label = index
        argument = frames
    }
    
    /**
     * Used for cases whose receiver is not known at creation. b fills receiver afterwards with the
     * value passed to the lambda.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Int)
            : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }
    
    /**
     * Used for cases whose receiver is fixed when the lambda is built. b copies it unchanged and
     * ignores the lambda argument.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int)
            : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }
    
    /**
     * Selects the branch in b, h and n. Values 0 through 22 have their own branch in n, and any
     * other value runs the final else branch.
     */
    @JvmField
    val caseId: Int
    /**
     * The second captured value, cast to a different type in each case. receiver, just below, is
     * also reused as scratch storage across suspensions: case 8 and case 11 store the scope there,
     * and case 10 stores the created Job.
     */
    @JvmField
    val argument: Any?
    @JvmField
    var receiver: Any? = null
    /**
     * Resume point of the state machine: 0 on first entry, then set by each branch just before the
     * call that may suspend. Values a branch does not expect reach the "resume before invoke"
     * error.
     */
    @JvmField
    var label = 0
    
    /**
     * Cases 0, 2, 4, 8, 10, 11, 14 and 17 take their receiver from value. Case 9 rebuilds through
     * its own constructor, so the width in label is carried into the copy. All other cases copy
     * receiver and argument and ignore value.
     */
    override fun b(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseId) {
            0, 2, 4, 8, 10, 11, 14, 17 ->
                MirrorSuspendLambda(argument, completion, caseId).also { it.receiver = value }
            9 -> MirrorSuspendLambda(receiver as MirrorClient, label, argument as FrameListener, completion)
            else -> MirrorSuspendLambda(receiver, argument, completion, caseId)
        }
    }
    
    /**
     * The result does not always pass through from n. Case 9 always yields Unit, because its body
     * never suspends and runs to completion inside this call. Cases 14 and 16 always yield
     * COROUTINE_SUSPENDED. The other cases up to 21 return what n returned, and any higher caseId
     * reports COROUTINE_SUSPENDED.
     */
    override fun h(value: Any?, completion: Any?): Any? {
        val lambda = b(value, completion as Continuation<Any?>) as MirrorSuspendLambda
        return when (caseId) {
            9 -> {
                lambda.n(Unit)
                Unit
            }
            14, 16 -> {
                lambda.n(Unit)
                COROUTINE_SUSPENDED
            }
            in 0..21 -> lambda.n(Unit)
            else -> {
                lambda.n(Unit)
                COROUTINE_SUSPENDED
            }
        }
    }
    
    /**
     * Most branches call a8.b on the resumed result before using it. A branch then either returns
     * COROUTINE_SUSPENDED after storing what it needs in receiver and label, or returns its final
     * value.
     */
    override fun n(result: Any?): Any? {
        return when(caseId) {
            // Case 0 hands collector f_2 to o6.r_2.k with the dispatcher c.r.a. It returns
            // COROUTINE_SUSPENDED without checking the call's result, so completion arrives only
            // through a later resume at label 1.
            0 -> {
                if (label == 0) {
                    a8.b(result)
                    val scope = receiver as CoroutineScope
                    val c = argument as c_2
                    val dispatcher = c.r.a
                    val collector = f_2(1, c, scope)
                    label = 1
                    o6.r_2.k(dispatcher, collector, this)
                    COROUTINE_SUSPENDED
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    // Reached only when n runs with a label this branch never sets; most branches
                    // end with this same check.
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 1 passes 0.0f and the argument to l.c_2.b. It finishes with Unit either
            // directly or after resuming at label 1.
            1 -> {
                if (label == 0) {
                    a8.b(result)
                    val c = (receiver as t_2).c as l.c_2
                    val k = argument as l.h_2
                    label = 1
                    if (l.c_2.b(c, 0.0f, k, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 2 forwards to the captured lambda, passing the scope it was invoked with as
            // that lambda's receiver.
            2 -> {
                if (label == 0) {
                    a8.b(result)
                    val scope = receiver as CoroutineScope
                    val k = argument as b6.e_2
                    label = 1
                    if (k.h(scope, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 3 has the same shape as case 0. Here the dispatcher comes from the receiver's
            // field a, and the collector wraps the argument in b0.r_2 with tag 0.
            3 -> {
                if (label == 0) {
                    a8.b(result)
                    val dispatcher = (receiver as p.i_2).a
                    val k = b0.r_2(0, argument as o0.r_2)
                    label = 1
                    o6.r_2.k(dispatcher, k, this)
                    COROUTINE_SUSPENDED
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 4 builds two helpers, k1_2 and e1_2, around the same n1_2 argument. It passes
            // both to d2_2.c on the pointer input scope.
            4 -> {
                val k = argument as n1_2
                if (label == 0) {
                    a8.b(result)
                    val j = receiver as PointerInputScope
                    val k1 = k1_2(k, null)
                    val e1 = e1_2(k, 2)
                    label = 1
                    if (d2_2.c(j, null, k1, e1, this, 3) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 5 writes true to j.j before the mutation and false after it. The false write
            // happens only when the call completes without throwing, whether it returns at once or
            // resumes at label 1.
            5 -> {
                val j = receiver as n1_2
                if (label == 0) {
                    a8.b(result)
                    j.j.setValue(true)
                    val n = j.o
                    val group = j.n
                    val k = argument as g_2
                    label = 1
                    // Runs the argument at MutatePriority.UserInput, so it competes with other
                    // mutators on j.o under that priority.
                    val o = p0_2(MutatePriority.UserInput, n, k, group, null)
                    if (l6.v_2.d(o, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    a8.b(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                j.j.setValue(false)
                Unit
            }
            
            // Case 6 passes a p.f_2 argument to the receiver's method a. Case 7 below is identical
            // except that it passes a p.g_2.
            6 -> {
                if (label == 0) {
                    a8.b(result)
                    val j = receiver as p.i_2
                    val k = argument as p.f_2
                    label = 1
                    if (j.a(k, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            7 -> {
                if (label == 0) {
                    a8.b(result)
                    val j = receiver as p.i_2
                    val k = argument as p.g_2
                    label = 1
                    if (j.a(k, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            8 -> {
                // Each frame, compares the view's screen location and calls k() when it moved.
                val k = argument as v_2
                val coroutineScope: CoroutineScope
                // On first entry no position has been read yet, so the body goes straight into the
                // loop.
                if (label == 0) {
                    a8.b(result)
                    coroutineScope = receiver as CoroutineScope
                } else if (label == 1) {
                    coroutineScope = receiver as CoroutineScope
                    a8.b(result)
                    
                    // The previous coordinates must be read before getLocationOnScreen overwrites
                    // the same array in place. For example, if k.D holds [10, 20] and the view is
                    // now at [10, 25], yA is 20 and the new y is 25, so k.k() runs.
                    val saweInPlace = k.D
                    val xA = saweInPlace[0]
                    val yA = saweInPlace[1]
                    k.o.getLocationOnScreen(saweInPlace)
                    if (xA != saweInPlace[0] || yA != saweInPlace[1]) {
                        k.k()
                    }
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                // The loop stops once the scope is no longer active, and the branch then returns
                // Unit.
                while (coroutineScope.isActive) {
                    val interval = n2.c_2.g
                    // The scope is stored before the wait, so a resume at label 1 can read it back
                    // from receiver.
                    receiver = coroutineScope
                    label = 1
                    val frameContext = e
                    if (frameContext.j(o1_2.d) != null) {
                        throw ClassCastException()
                    }
                    // Each pass waits on n2.c_2.g through e0.b_2.l of the current context. The
                    // position check runs only after that wait completes without suspending, or
                    // after the label 1 resume.
                    if (e0.b_2.l(frameContext)
                            .g(interval, this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                    val saweInPlace = k.D
                    val xA = saweInPlace[0]
                    val yA = saweInPlace[1]
                    k.o.getLocationOnScreen(saweInPlace)
                    if (xA != saweInPlace[0] || yA != saweInPlace[1]) {
                        k.k()
                    }
                }
                
                Unit
            }
            
            // Case 9 has no suspension point. execute() blocks the calling thread, and the frame
            // loop runs until cancellation or an exception.
            9 -> {
                a8.b(result)
                val client = receiver as MirrorClient
                val httpClient = client.httpClient
                // The width comes from label. For example, an index of 720 gives the path
                // "screen?w=720".
                val request = client.newRequest("screen?w=" + label).build()
                val response = httpClient.newCall(request).execute()
                val code = response.code
                val frames = argument as FrameListener
                try {
                    // Status checks run inside the try, so their exceptions also pass through the
                    // catch below. 401 becomes UnauthorizedException, 403 becomes an IOException
                    // with a fixed message, and any other code outside 200..299 becomes, for
                    // example, "HTTP 500".
                    if (code == 401) {
                        throw UnauthorizedException()
                    }
                    
                    if (code == 403) {
                        throw IOException("Spiegeln nicht erlaubt")
                    }
                    
                    if (code !in 200..299) {
                        throw IOException("HTTP $code")
                    }
                    
                    val body = response.body!!
                    val source = body.source()
                    // Multipart stream: skip to the "--frame" boundary, read the part headers,
                    // then decode the body of Content-Length bytes.
                    while (true) {
                        // Cancellation is checked only once per frame, before scanning for the
                        // next boundary. A blocking read can therefore delay noticing it.
                        if (!e.isActive) break
                        var line = source.readUtf8LineStrict()
                        // Every line up to the exact "--frame" marker is discarded.
                        // readUtf8LineStrict throws EOFException if the stream ends without a full
                        // line, which ends the stream through the catch.
                        while (line != "--frame") {
                            line = source.readUtf8LineStrict()
                        }
                        // Reset for every part. -1 means no Content-Length header was seen, and
                        // such a part is skipped without decoding.
                        var contentLength = -1
                        while (true) {
                            line = source.readUtf8LineStrict()
                            // A blank line ends the part headers. Only then are exactly
                            // contentLength bytes read and decoded.
                            if (line.isEmpty()) {
                                if (contentLength > 0) {
                                    // decodeByteArray yields null for bytes it cannot decode. That
                                    // break leaves only the header loop, so the outer loop
                                    // continues with the next boundary.
                                    val bitmap =
                                        BitmapFactory.decodeByteArray(
                                            source.readByteArray(contentLength.toLong()), 0, contentLength,
                                        ) ?: break
                                    frames.onFrame(bitmap)
                                }
                                break
                            }
                            // The header name matches ignoring case. For example, "content-length:
                            // 5120" gives " 5120" after the colon, which trims to 5120. A
                            // non-numeric value throws NumberFormatException.
                            if (line.startsWith("Content-Length:", true)) {
                                contentLength = Integer.parseInt(line.substringAfter(':').trim())
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // Every failure, including the status exceptions, calls jb.a with the response
                    // and the error before it propagates.
                    try {
                        throw th
                    } finally {
                        jb.a(response, th)
                    }
                }
                // Reached only when the outer loop ends through the isActive check.
                response.close()
                Unit
            }
            
            // Case 10 creates a Job from the scope with l6.v_2.p and then awaits k.a. The job is
            // cancelled on every exit: a throw from k.a, a failed resume, a failed cast, or a
            // normal return.
            10 -> {
                val job: Job
                var received = result
                if (label == 0) {
                    a8.b(result)
                    job = l6.v_2.p(receiver as CoroutineScope, null, g0_2(2, null), 3)
                    try {
                        val k: n6.p_2 = argument as n6.f_2
                        // The job is stored before suspending, so a resume at label 1 can still
                        // cancel it.
                        receiver = job
                        label = 1
                        received = k.a(this)
                    } catch (th: Throwable) {
                        job.cancel(null)
                        throw th
                    }
                    if (received === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    job = receiver as Job
                    try {
                        a8.b(result)
                    } catch (th: Throwable) {
                        job.cancel(null)
                        throw th
                    }
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                // The received value is returned as a nullable r0_2 after the job is cancelled.
                val value = try {
                    received as r0_2?
                } catch (th: Throwable) {
                    job.cancel(null)
                    throw th
                }
                job.cancel(null)
                value
            }
            
            // Case 11 repeatedly receives an event from channel controller.f and handles it with
            // g3.a_2.b. controller.g is set to null on every way out, normal or exceptional.
            11 -> {
                val controller = argument as g3.a_2
                val scope: CoroutineScope
                var received = result
                var needsNext = true
                if (label == 0) {
                    a8.b(result)
                    scope = receiver as CoroutineScope
                } else if (label == 1) {
                    scope = receiver as CoroutineScope
                    try {
                        a8.b(result)
                    } catch (th: Throwable) {
                        controller.g = null
                        throw th
                    }
                    // Resuming at label 1 means an event has just arrived. needsNext is cleared,
                    // so that event is handled before another receive. Resuming at label 2 means
                    // an event was handled, so the loop receives the next one.
                    needsNext = false
                } else if (label == 2) {
                    scope = receiver as CoroutineScope
                    try {
                        a8.b(result)
                    } catch (th: Throwable) {
                        controller.g = null
                        throw th
                    }
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                try {
                    while (true) {
                        if (needsNext) {
                            // The loop ends when the scope's context is no longer active, and it
                            // checks this only before each receive.
                            if (!scope.coroutineContext.isActive) break
                            val channel = controller.f as n6.b_2
                            receiver = scope
                            label = 1
                            received = channel.a(this)
                            if (received === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        needsNext = true
                        val event = received as r0_2?
                        val firstPx = (controller.e as k2.c_2).t(o.q0_2.a)
                        val secondPx = (controller.e as k2.c_2).t(o.q0_2.b)
                        receiver = scope
                        label = 2
                        if (g3.a_2.b(controller, controller.b as u1_2, event, firstPx, secondPx, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (th: Throwable) {
                    controller.g = null
                    throw th
                }
                controller.g = null
                Unit
            }
            
            // Case 12 runs the captured lambda through i.f at MutatePriority.UserInput and returns
            // Unit when that finishes.
            12 -> {
                if (label == 0) {
                    a8.b(result)
                    val i = receiver as u1_2
                    val k = argument as b6.e_2
                    label = 1
                    if (i.f(MutatePriority.UserInput, k, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    a8.b(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                Unit
            }
            
            // Case 13 runs two waits in a fixed order: first job.m, then pending.e at label 2. A
            // resume at label 2 returns Unit directly.
            13 -> {
                if (label == 0) {
                    a8.b(result)
                    val job = receiver as Job
                    label = 1
                    if (job.m(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    a8.b(result)
                } else if (label == 2) {
                    a8.b(result)
                    
                    return Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                val pending = argument as PressScope
                label = 2
                if (pending.e(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                
                Unit
            }
            
            // Case 14 creates a cancellable continuation from the intercepted one and calls c() on
            // the recomposer. It stores the new z_2 in composeView.b and registers e0.e_2 with tag
            // 15 on the continuation before waiting on it.
            14 -> {
                if (label == 0) {
                    a8.b(result)
                    val k = receiver as p1
                    val owner = argument as o1.s0_2
                    receiver = k
                    label = 1
                    val cancellable = l6.f_2(1, intercepted())
                    cancellable.r()
                    val composeView = owner.e
                    val recomposer = composeView.a
                    recomposer.c()
                    val effectJob = z_2(composeView, recomposer)
                    composeView.b.set(effectJob)
                    cancellable.v(e0.e_2(15, k, owner))
                    if (cancellable.q() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    a8.b(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                // Any resume of this branch ends by throwing e4.b_2, so the branch never returns a
                // value.
                throw e4.b_2()
            }
            
            // Case 15 waits in o6.s_2.e on cleanup.t. On every exit, it clears the view's
            // composition-context tag.
            15 -> {
                val cleanup = receiver as x1_2
                val composeView = argument as View
                if (label == 0) {
                    a8.b(result)
                    val awaited = try {
                        label = 1
                        o6.s_2.e(cleanup.t, t1_2(2, null, 0), this)
                    } catch (th: Throwable) {
                        // The tag is cleared only while it still refers to this cleanup object. A
                        // value stored there by someone else is left in place.
                        if (q2.b(composeView) === cleanup) {
                            composeView.setTag(
                                R.id.androidx_compose_ui_view_composition_context,
                                null,
                            )
                        }
                        throw th
                    }
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    try {
                        a8.b(result)
                    } catch (th: Throwable) {
                        if (q2.b(composeView) === cleanup) {
                            composeView.setTag(
                                R.id.androidx_compose_ui_view_composition_context,
                                null,
                            )
                        }
                        throw th
                    }
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                if (q2.b(composeView) === cleanup) {
                    composeView.setTag(
                        R.id.androidx_compose_ui_view_composition_context,
                        null,
                    )
                }
                Unit
            }
            
            // Case 16 passes the argument, wrapped in b0.r_2 with tag 1, to the receiver's i. Like
            // case 14, it ends by throwing e4.b_2 rather than returning.
            16 -> {
                if (label == 0) {
                    a8.b(result)
                    val receiver1: o6.d_2 = receiver as a0_2
                    val c = b0.r_2(1, argument as s1_2)
                    label = 1
                    if (receiver1.i(c, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    a8.b(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                throw e4.b_2()
            }
            
            // Case 17 calls k.a with the lambda argument that b stored in receiver.
            17 -> {
                if (label == 0) {
                    a8.b(result)
                    val m = receiver
                    val k = argument as o6.e_2
                    label = 1
                    if (k.a(m, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 18 calls y8.a with the receiver as target and the argument as content.
            18 -> {
                if (label == 0) {
                    a8.b(result)
                    val target = receiver as t.f_2
                    val content = argument as e0.p_2
                    label = 1
                    if (y8.a(target, content, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 19 writes false to the i1_2 value and then runs the Runnable argument. Both
            // steps happen only after the call on receiver1.f completes, whether at once or at
            // label 1.
            19 -> {
                val receiver1 = receiver as u1.d_2
                if (label == 0) {
                    a8.b(result)
                    val m = receiver1.f
                    label = 1
                    // The argument is the negation of m.b's current value. For example, if m.b is
                    // 120f, this passes -120f.
                    if (m.b(0.0f - m.b, this) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    a8.b(result)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                (receiver1.c.e as i1_2).setValue(false)
                (argument as Runnable).run()
                Unit
            }
            
            // Case 20 passes a v.n_2 handler built from the pane to d2_2.c on the pointer scope,
            // with the other two handler slots null.
            20 -> {
                if (label == 0) {
                    a8.b(result)
                    val scope = receiver as PointerInputScope
                    val pane = argument as k0_2
                    val gestureHandler = v.n_2(pane, 1)
                    label = 1
                    if (d2_2.c(scope, null, null, gestureHandler, this, 7) === COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                    Unit
                } else if (label == 1) {
                    a8.b(result)
                    Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            
            // Case 21 first waits on y0_2(x.a_2.f, 0). If the receiver's i() then yields null, it
            // returns Unit. Otherwise it hands a collector to that value through o6.r_2.k and
            // suspends. A resume at label 2 throws e4.b_2.
            21 -> {
                if (label == 0) {
                    a8.b(result)
                    val coroutine = x.a_2.f
                    label = 1
                    if (e0.b_2.l(e).g(y0_2(coroutine, 0), this)
                            === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    a8.b(result)
                } else if (label == 2) {
                    a8.b(result)
                    
                    throw e4.b_2()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                val gestureEffectCoroutine = (receiver as x.c_2).i() ?: return Unit
                val collector = b0.r_2(2, argument as x.k_2)
                label = 2
                o6.r_2.k(
                    gestureEffectCoroutine as o6.r_2,
                    collector,
                    this,
                )
                COROUTINE_SUSPENDED
            }
            
            22 -> {
                // Switches k.c between 1 and 0 every 500 ms until cancelled, then leaves it at 0.
                val k = argument as x.h_2
                val phase: Int
                if (label == 0) {
                    a8.b(result)
                    // A previous job, if one was passed, is cancelled and then awaited through m
                    // before any change to k.c. A null receiver skips the wait.
                    val job = receiver as Job?
                    if (job != null) {
                        label = 1
                        job.cancel(null)
                        if (job.m(this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    // phase says where to enter the blink sequence. 0 means a fresh start, 1 means
                    // jump straight to writing 0, and 2 means wait 500 ms first after a resume at
                    // label 4 has already written 1.
                    phase = 0
                } else if (label == 1) {
                    a8.b(result)
                    phase = 0
                } else if (label == 2) {
                    try {
                        a8.b(result)
                        throw e4.b_2()
                    } catch (th: Throwable) {
                        k.c.h(0.0f)
                        throw th
                    }
                } else if (label == 3) {
                    try {
                        a8.b(result)
                    } catch (th: Throwable) {
                        k.c.h(0.0f)
                        throw th
                    }
                    phase = 1
                } else if (label == 4) {
                    try {
                        a8.b(result)
                        k.c.h(1.0f)
                    } catch (th: Throwable) {
                        k.c.h(0.0f)
                        throw th
                    }
                    phase = 2
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                
                try {
                    if (phase == 0) {
                        k.c.h(1.0f)
                        // When k.a is false, the first write of 1 is followed by l6.v_2.b instead
                        // of the blink loop. A later resume at label 2 writes 0 and throws e4.b_2.
                        if (!k.a) {
                            label = 2
                            l6.v_2.b(this)
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (phase != 1) {
                        label = 3
                        if (l6.v_2.e(500L, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    while (true) {
                        k.c.h(0.0f)
                        label = 4
                        if (l6.v_2.e(500L, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        k.c.h(1.0f)
                        label = 3
                        if (l6.v_2.e(500L, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } catch (th: Throwable) {
                    // Any throw from the waits or the writes resets k.c to 0 before it propagates.
                    k.c.h(0.0f)
                    throw th
                }
            }
            
            else -> {
                // Used for every caseId outside 0..22. It calls y1_2.a and returns
                // COROUTINE_SUSPENDED without checking its result, and a resume at label 1 throws
                // e4.b_2.
                if (label == 0) {
                    a8.b(result)
                    val k = receiver as x.l_2
                    val state = argument as androidx.lifecycle.a0_2
                    label = 1
                    y1_2.a(k, state, this)
                    COROUTINE_SUSPENDED
                } else if (label == 1) {
                    a8.b(result)
                    throw e4.b_2()
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
