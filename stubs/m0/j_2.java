// Adapter: ComposableLambdaKt under R8's name; d = rememberComposableLambda(key, tracked = true, block) wrapped as m0.d_2.
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
    private j_2() {
    }

    public static d_2 d(int key, Object block, Composer composer) {
        d_2 lambda = new d_2(ComposableLambdaKt.rememberComposableLambda(key, true, block,
                e0.ComposerAdapters.realComposer(composer), 54));
        e0.ComposerAdapters.refresh(composer);
        return lambda;
    }
}
