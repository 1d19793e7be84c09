package app.catalog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The catalog's shared composable pieces: [chipIcon], the close mark on a chosen filter value's chip. */
object CatalogSingletons {
    val chipIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }
}
