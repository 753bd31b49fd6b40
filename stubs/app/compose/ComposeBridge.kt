// Java-callable forms of Compose members whose JVM names Java can't use (value-class members and constructors:
// Updater.set, Color, SolidColor, background, clickable, padding, height, size, RoundedCornerShape,
// Arrangement.spacedBy, TextStyle.copy). Colours and text units come as their packed long values.
@file:JvmName("ComposeBridge")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Updater.set(composer, value, setter): remembers the value and applies the setter when it is new. */
@Suppress("UNCHECKED_CAST")
fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any?.(Any?) -> Unit)
    }
}

/** The step of Updater.set for a layout node's compound key hash, once the hash is known to be new. */
@Suppress("UNCHECKED_CAST")
fun updateAndApply(hash: Int, composer: Composer, applied: Int, setter: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    composer.apply(applied, setter as Any?.(Int) -> Unit)
}

private fun color(v: Long) = Color(v.toULong())

/** Color.equals on packed colours. */
fun colorsEqual(a: Long, b: Long): Boolean = color(a) == color(b)

/** Color.toString on a packed colour. */
fun colorToString(v: Long): String = color(v).toString()

/** Color.copy(alpha = alpha) on a packed colour. */
fun copy(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

/** SolidColor(Color) from a packed colour. */
fun solidColor(color: Long): Brush = SolidColor(color(color))

/** Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** Modifier.clickable(enabled, onClick); mask bit 0 set: enabled is defaulted to true (the label or role is never given). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun clickable(modifier: Modifier, enabled: Boolean, unused: Any?, onClick: Function0<*>, mask: Int): Modifier =
    modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick as () -> Unit)

/** Modifier.padding(start, top, end, bottom) in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.padding(start, top, end) with defaults: mask bits 0 start, 1 top, 2 end (a set bit means 0); bottom is 0. */
fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier {
    fun given(bit: Int, v: Float) = if (mask and (1 shl bit) == 0) v else 0f
    return padding(modifier, given(0, start), given(1, top), given(2, end), 0f)
}

/** Modifier.padding(all) in dp. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.height(height) in dp. */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(size) in dp. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** RoundedCornerShape(radius.dp). */
fun roundedCornerShape(radius: Int): Shape = RoundedCornerShape(radius.dp)

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Arrangement.spacedBy(space.dp, alignment). */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

/** TextStyle.copy with the mask's bits 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 17 lineHeight (a set bit
 * keeps the style's value); x and z are never given. */
@Suppress("UNUSED_PARAMETER")
fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, x: Any?, letterSpacing: Long, lineHeight: Long,
    z: Any?, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) color(color) else style.color,
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
    )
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
