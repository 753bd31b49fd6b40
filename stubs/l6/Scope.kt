// Adapter: wraps a real CoroutineScope as l6.u_2 (equality is the real scope's), for b6.Adapters.wrap.
package l6

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeAdapter(scope: CoroutineScope) : b6.Wrapped(scope), u_2, CoroutineScope by scope
