// Stands for Compose's UriHandler (androidx.compose.ui.platform.UriHandler): a(uri) = openUri(uri).
package app.compose.view

import androidx.compose.ui.platform.UriHandler

typealias Z_2 = UriHandler

fun UriHandler.a(uri: String) = openUri(uri)
