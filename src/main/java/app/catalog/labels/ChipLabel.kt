package app.catalog.labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.catalog.CatalogChip

/** A filter chip's label (kind 4: the chip's own label), as a compiled-form composable lambda. */
class ChipLabel(private val chip: CatalogChip, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = { Text(chip.label) }
        (label as (Composer, Int) -> Unit)(composer, changed)
    }
}
