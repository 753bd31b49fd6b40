// Adapter: FontWeight's constants under R8's name; f = Light (W300), the 64 sp timer display (names.md §4: unsure).
package c2

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField
    val f = FontWeight.Light
}
