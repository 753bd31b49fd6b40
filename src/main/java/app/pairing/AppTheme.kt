/*
 * Holds the app's look: a light and a dark palette, a composition local that carries the current
 * palette, a standard row, text styles and simple vector icons. Colours are stored in ColorPalette
 * as Long values, which are Compose's packed colour bits made by c. The role properties turn them
 * back into Color with toULong, so each colour round-trips bit for bit. The screens read the
 * palette through localColors, lay rows out with Row44, and draw the icons in the tint they pass
 * in.
 */
package app.pairing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Turns an ARGB literal such as 0xFFF2F2F7 into a Compose Color and keeps its packed ULong value
 * as a Long, which a Java field can hold.
 */
private fun c(argb: Long) = Color(argb).value.toLong()

object AppTheme {
    // Twelve colours, matched by position to ColorPalette's constructor parameters; the first,
    // F2F2F7, is the background colour the night-mode test expects on the light screen.
    @JvmField
    val lightColors = ColorPalette(
        c(0xFFF2F2F7), c(0xFFFFFFFF), c(0xFFE5E5EA), c(0xFFD1D1D6), c(0xFF000000), c(0xFF6C6C70),
        c(0xFF8E8E93), c(0xFFC6C6C8), c(0xFF007AFF), c(0xFF248A3D), c(0xFFC93400), c(0xFFD70015)
    )

    // Same order as lightColors; the first, black, is the background the night-mode test expects
    // under the night qualifier.
    @JvmField
    val darkColors = ColorPalette(
        c(0xFF000000), c(0xFF1C1C1E), c(0xFF2C2C2E), c(0xFF3A3A3C), c(0xFFFFFFFF), c(0xFFAEAEB2),
        c(0xFF8E8E93), c(0xFF38383A), c(0xFF0A84FF), c(0xFF30D158), c(0xFFFF9F0A), c(0xFFFF453A)
    )

    // Without a provider, readers get lightColors; being static, a newly provided palette
    // recomposes everything beneath the provider rather than only the readers.
    @JvmField
    val localColors = staticCompositionLocalOf { lightColors }

    /** A row of at least 44 dp in a section card; tappable when onClick is given. */
    @Composable
    @JvmStatic
    fun Row44(onClick: (() -> Any?)? = null, content: @Composable RowScope.() -> Unit) {
        // clickable comes before heightIn and padding, so the tap area and its ripple cover the
        // whole padded row; with no onClick the row takes no taps.
        Row(
            Modifier.fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
                .heightIn(min = 44.dp)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

// The palette's roles, as the Kotlin screens name them.
val ColorPalette.fgText get() = Color(ink.toULong())
val ColorPalette.fgDim get() = Color(ink2.toULong())
val ColorPalette.fgSub get() = Color(ink3.toULong())
val ColorPalette.fgInfo get() = Color(tint.toULong())
val ColorPalette.buttonDisabled get() = Color(fillStrong.toULong())
/**
 * surface maps the palette's card colour; Section paints its rounded background with it.
 */
val ColorPalette.surface get() = Color(card.toULong())
val ColorPalette.online get() = Color(green.toULong())
val ColorPalette.offline get() = Color(red.toULong())

/**
 * Sizes are in sp, so text scales with the user's font setting; for example, title is 22 sp on a
 * 28 sp line.
 */
object AppTextStyles {
    @JvmField
    val title = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)

    @JvmField
    val subtitle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp)

    @JvmField
    val body = TextStyle(fontSize = 16.sp, lineHeight = 21.sp)

    @JvmField
    val bodySmall = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)

    @JvmField
    val label = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium)

    // display is the largest style, at 64 sp on a 68 sp line.
    @JvmField
    val display = TextStyle(fontSize = 64.sp, lineHeight = 68.sp)
}

// Placeholder art: one solid shape per icon on a 24 x 24 grid, drawn in the tint the caller gives.
private fun icon(name: String, vararg points: Float) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
    // The black fill only fixes the path's shape; the caller's tint decides the colour on screen.
    path(fill = SolidColor(Color.Black)) {
        moveTo(points[0], points[1])
        // Points are x,y pairs: the first pair moves, each further pair draws a line, and close
        // joins back to the start. For back, (18,4), (18,20), (4,12) makes a left-pointing
        // triangle. An empty or odd-length list throws an index error.
        for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
        close()
    }
}.build()

object NotchIcons {
    @JvmField val back = icon("back", 18f, 4f, 18f, 20f, 4f, 12f)
    @JvmField val next = icon("next", 6f, 4f, 20f, 12f, 6f, 20f)
    @JvmField val play = icon("play", 7f, 3f, 21f, 12f, 7f, 21f)
    @JvmField val pause = icon("pause", 5f, 4f, 19f, 4f, 19f, 20f, 5f, 20f)
    @JvmField val volume = icon("volume", 3f, 9f, 8f, 9f, 14f, 3f, 14f, 21f, 8f, 15f, 3f, 15f)
    @JvmField val volumeOff = icon("volumeOff", 3f, 9f, 14f, 9f, 14f, 15f, 3f, 15f)
    @JvmField val volumeMax = icon("volumeMax", 2f, 8f, 8f, 8f, 22f, 1f, 22f, 23f, 8f, 16f, 2f, 16f)
}

object AppIcons {
    @JvmField val attach = icon("attach", 8f, 2f, 16f, 2f, 16f, 22f, 8f, 22f)
    @JvmField val screen = icon("screen", 2f, 4f, 22f, 4f, 22f, 17f, 2f, 17f)
}

/**
 * Twelve corners trace one outline of an X, from (5,3) round to (3,5); as a top-level value, it is
 * read without an object prefix.
 */
val CloseIcon = icon("close", 5f, 3f, 12f, 10f, 19f, 3f, 21f, 5f, 14f, 12f, 21f, 19f, 19f, 21f, 12f, 14f, 5f, 21f, 3f, 19f, 10f, 12f, 3f, 5f)
