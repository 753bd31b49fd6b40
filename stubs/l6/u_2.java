// Adapter: kotlinx.coroutines.CoroutineScope under R8's name; h() = getCoroutineContext(). Real scopes are wrapped by
// l6.CoroutineScopeAdapter.
package l6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {
    default CoroutineContext h() {
        return getCoroutineContext();
    }
}
