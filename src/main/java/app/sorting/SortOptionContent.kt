package app.sorting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.catalog.CatalogSort

/** A sort option's row in the sort menu (kind 6): its label, checked when it is the [current] order. */
class SortOptionContent(@Suppress("unused") private val kind: Int, private val option: CatalogSort, private val current: CatalogSort) :
    (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            Text(option.label)
            if (option == current) Icon(Icons.Filled.Check, contentDescription = null)
        }
        (row as (Composer, Int) -> Unit)(composer, changed)
    }
}
