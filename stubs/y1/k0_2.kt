// Adapter: TextStyle's copy under R8's name; a = copy$default with the mask's bits 0 color, 1 fontSize,
// 2 fontWeight, 7 letterSpacing, 17 lineHeight (a set bit keeps the style's value).
@file:JvmName("TextStyles")

package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object k0_2 {
    @JvmStatic
    fun a(
        st: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, letterSpacing: Long, lineHeight: Long,
        z: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return st.copy(
            color = if (given(0)) Color(color.toULong()) else st.color,
            fontSize = if (given(1)) textUnit(fontSize) else st.fontSize,
            fontWeight = if (given(2)) fontWeight else st.fontWeight,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else st.letterSpacing,
            lineHeight = if (given(17)) textUnit(lineHeight) else st.lineHeight,
        )
    }
}

/** A TextUnit from its packed long (unit type in bits 32..39, the float value in the low 32 bits). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
