/*
 * Holds the palette, font families and sizes that the screens read as plain values, plus PPScreen,
 * which fills all the space it gets with a background colour (paper unless one is passed) and
 * draws the screen's content inside it.
 */
package com.midera.ppass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

// 引导界面共用的颜色、字体、尺寸与外框。

object PPColor {
    val ink = Color(0xFF1C1B1F)
    val paper = Color(0xFFFAF8F3)
    val ink60 = Color(0xFF55545C)
    val ink40 = Color(0xFF6A6972)
    val safe = Color(0xFF1B6B3A)
    val safeBg = Color(0xFFE8F3EA)
    val borderStrong = Color(0xFF3C3B42)
}

object PPFont {
    val sans = FontFamily.SansSerif
    val serif = FontFamily.Serif
}

object PPSize {
    val radiusControl = 14.dp
    /**
     * Being in sp, this size follows the user's font scale setting, not just screen density.
     */
    val bodyMin = 17.sp
}

@Composable
fun PPScreen(bg: Color = PPColor.paper, content: @Composable () -> Unit) {
    // The background covers the full size even where the content is smaller.
    Box(Modifier.fillMaxSize().background(bg)) { content() }
}

/** Groups the digits by threes with commas, whatever the machine's locale. */
fun Int.groupThousands(): String = String.format(Locale.ROOT, "%,d", this)
