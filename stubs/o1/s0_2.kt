// Stand-in: an unplaced Compose UI platform class of MirrorSuspendLambda case 14.
package o1

class s0_2(@JvmField val e: Owner) {
    class Owner(@JvmField val a: Recomposer, @JvmField val b: java.util.concurrent.atomic.AtomicReference<Any?>)

    class Recomposer {
        fun c() {}
    }
}
