package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.navigation2.LocalFooterHandler
import app.navigation2.ShowErrorEvent
import app.ui6.ThemedSurface
import app.storefront3.Collection2
import app.storefront3.Money2
import app.storefront3.ProductListNode
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The collection's Japanese title (its `collection_title_ja` metafield), else its Storefront title. */
fun collectionTitle(collection: Collection2): String = collection.metaTitleJP?.value ?: collection.title

/** A price as the shop shows it, e.g. ¥6,900. */
fun formatPrice(money: Money2): String =
    NumberFormat.getCurrencyInstance(Locale.JAPAN).apply { currency = Currency.getInstance(money.currencyCode.rawValue) }
        .format(BigDecimal(money.amount))

/** One product of a list: title, brand and lowest price. */
@Composable
fun ProductListItem(product: ProductListNode, onClick: () -> Unit = {}) {
    Column(Modifier.clickable(onClick = onClick).padding(8.dp)) {
        Text(product.title, style = MaterialTheme.typography.bodyMedium)
        Text(product.vendor, style = MaterialTheme.typography.bodySmall)
        Text(formatPrice(product.priceRange.minVariantPrice), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The collection page's top bar: its title and a back button. */
context(ActionHandler)
@Composable
fun CollectionTopBar(title: String, p: ShowErrorEvent) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The footer tabs (`app.ui6.ThemedSurface`), below the app's root, which hands its handler on ([LocalFooterHandler]). */
@Composable
fun AppBottomBar() {
    LocalFooterHandler.current?.let { with(it) { ThemedSurface() } }
}
