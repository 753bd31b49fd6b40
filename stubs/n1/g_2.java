// Adapter: ComposeUiNode under R8's name; b_3 is ComposeUiNode.Companion (read only to trigger class initialisation).
package n1;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    public static final ComposeUiNode.Companion b_3 = ComposeUiNode.Companion;

    private g_2() {
    }
}
