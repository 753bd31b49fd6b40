// Stand-in: Compose's InfiniteAnimationPolicy (d = its context key).
package o1

object o1_2 {
    @JvmField
    val d: kotlin.coroutines.CoroutineContext.Key<*> = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}
