/*
 * Renders one informational row of an offline store's detail list by index. Index 0 shows the
 * store image, 1 the office hours under their title, and any other value the address, with rows 1
 * and above followed by a divider. The LazyItemScope argument is accepted but not used by the
 * body.
 */
package app.store

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui6.ImageWithPlaceholder
import app.components.OfflineStoreAreasScreen
import app.model.DetailState
import app.strings.CartStrings

class OfflineStoreItems(private val store: DetailState, private val index: Int) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (index) {
            0 -> {
                // Only the image URL comes from the store; the placeholder slot is left empty.
                ImageWithPlaceholder(
                    url = store.media.image.url,
                    contentScale = i1.i_2.c,
                    placeholder = {},
                )
            }

            1 -> {
                OfflineStoreAreasScreen(
                    title = "${CartStrings.OfflineStorePageOfficeHour}",
                    content = { Text(text = store.officeHours) },
                )
                HorizontalDivider()
            }

            else -> {
                OfflineStoreAreasScreen(
                    title = "${CartStrings.OfflineStorePageAddress}",
                    content = { Text(text = store.address) },
                )
                HorizontalDivider()
            }
        }
    }
}
