// Stands for Compose's BackgroundKt and ClickableKt (androidx.compose.foundation): b = background(color, shape) (also on an app.modifier.Modifier), e = clickable(enabled, onClickLabel, onClick) with a defaults mask (bit 0 enabled, bit 1 onClickLabel, bit 2 role).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape); the color arrives as the packed value of a Color. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) with a ColorScheme's Color, as DatePickerComposables.pickerChrome passes it. */
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(color, shape) for the first commit's Java, which holds the modifier as an app.modifier.Modifier. */
    @JvmStatic
    fun b(modifier: app.modifier.Modifier, color: Long, shape: Shape): app.modifier.Modifier =
        app.modifier.Modifier(b(modifier as Modifier, color, shape))

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick.invoke() },
        )
}
