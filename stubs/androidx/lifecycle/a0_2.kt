// Stand-in: an unplaced argument of o1.y1_2.a (MirrorSuspendLambda, default case).
package androidx.lifecycle

class a0_2
