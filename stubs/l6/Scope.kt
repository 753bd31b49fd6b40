// Adapter: wraps a real CoroutineScope as l6.u_2 (equality is the real scope's).
@file:JvmName("Scopes")

package l6

import kotlinx.coroutines.CoroutineScope

fun scope(scope: CoroutineScope): u_2 = scope as? u_2 ?: CoroutineScopeAdapter(scope)

class CoroutineScopeAdapter(scope: CoroutineScope) : b6.Wrapped(scope), u_2, CoroutineScope by scope
