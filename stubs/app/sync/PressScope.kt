// Stand-in: the press-gesture scope (foundation's PressGestureScopeImpl) app/sync hands around; e = reset().
package app.sync

open class PressScope {
    fun e(completion: kotlin.coroutines.Continuation<Any?>): Any? = throw UnsupportedOperationException("stand-in")
}
