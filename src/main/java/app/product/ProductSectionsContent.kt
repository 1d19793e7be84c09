package app.product

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.catalog.ProductSectionsState
import z0.o_2

/** The titles of a product page's sections, one a line (compiled form: [composer], [changed]). */
@Suppress("UNCHECKED_CAST")
fun ProductSections(state: ProductSectionsState, composer: o_2, changed: Int) {
    val content: @Composable () -> Unit = {
        Column {
            state.sections.forEach { Text(it) }
        }
    }
    (content as (o_2, Int) -> Unit)(composer, changed)
}
