// Stand-in: the lambda inside MutatorMutex.mutateWith.
package m

class p0_2(priority: androidx.compose.foundation.MutatePriority, mutex: Any?, block: Any?, receiver: Any?, completion: Any?) : b6.e_2 {
    /**
     * Always throws in this stub, whereas Compose's mutateWith lambda runs the block on its
     * receiver while holding the mutex.
     */
    override fun h(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("stand-in")
}
