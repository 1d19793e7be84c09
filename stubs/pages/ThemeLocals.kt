// Stands for material3's ColorSchemeKt (LocalColorScheme, what MaterialTheme.colorScheme reads), the object v0.q0_2 already hands on to (theme).
package pages

typealias ThemeLocals = v0.q0_2
