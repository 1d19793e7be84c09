// Stands for material3's Typography (androidx.compose.material3.Typography): a..o are its text styles in declared order.
package v0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias j5_2 = Typography

val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/** The title and body styles under the names ScreenLambda reads. */
val Typography.headlineStyle: TextStyle get() = headlineSmall
val Typography.bodyStyle: TextStyle get() = bodyMedium

/** The getter that the sign-up form calls for its marketing label and agreement text: the body style (bodyMedium). */
fun Typography.b(): TextStyle = bodyMedium
