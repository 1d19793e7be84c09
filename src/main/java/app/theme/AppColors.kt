package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours. Compiled-form screens pass colours as the packed value of a Color (Long); the
 * Kotlin screens take a Color.
 */
object AppColors {
    /** Text on the app's light surfaces (packed). */
    @JvmField
    val textColor: Long = Color(0xFF333333).value.toLong()
    /** [textColor] under the name ScreenLambda reads. */
    val text: Long get() = textColor

    /** The overlay laid over a card or image, drawn with an alpha (packed). */
    @JvmField
    val overlayColor: Long = Color(0xFF000000).value.toLong()

    /** A selected chip (packed). */
    @JvmField
    val chipSelected: Long = Color(0xFF333333).value.toLong()

    val cardBackground: Color = Color(0xFFFFFFFF)
    val pageBackground: Color = Color(0xFFF5F5F5)
    val iconTint: Color = Color(0xFF999999)

    /** Filled buttons, and the text on them. */
    val primary: Color = Color(0xFF333333)
    val onPrimary: Color = Color(0xFFFFFFFF)
    val subText: Color = Color(0xFF999999)
    /** The footer's selected-tab indicator (app.ui3.NavigationBarItems draws it at 32 % opacity). */
    val accent: Color = Color(0xFF333333)

    /** The compiled-form screens' names: the page background and the muted text (packed), through [current]. */
    @JvmField
    val background: Long = pageBackground.value.toLong()
    @JvmField
    val subtle: Long = subText.value.toLong()
    /** The label of a dialog's text button (packed). */
    @JvmField
    val textButton: Long = primary.value.toLong()
    /** The empty cart page's background, the ring round its icon and its message (ComposeScreenLambda kind 1). */
    val emptyBackground: Long get() = background
    val iconBorder: Long get() = iconTint.value.toLong()
    val mutedText: Long get() = subtle
    @JvmStatic
    fun current(): AppColors = this
}
