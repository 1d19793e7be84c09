/*
 * Serializable title and URL pair, registered under a fixed qualified serial name.
 */
package app.pelmeto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garrerex.android.components.page.common.WebNavigationBarItem")
data class WebNavigationBarItem(val title: String, val url: String)
