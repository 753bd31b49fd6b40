// Adapter: SemanticsPropertyReceiver under R8's name (wraps the real one).
package v1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class h_2(receiver: SemanticsPropertyReceiver) : b6.Wrapped(receiver), SemanticsPropertyReceiver by receiver
