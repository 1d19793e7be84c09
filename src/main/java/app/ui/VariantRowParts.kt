package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.common.execute
import app.common.useMutation
import app.fragment.ProductVariantFragment
import app.graphql.schema.CustomerFavoriteProductVariantAddInput
import app.graphql.schema.CustomerFavoriteProductVariantRemoveInput
import app.model.CustomerFavoriteProductVariantAddMutation
import app.model.CustomerFavoriteProductVariantRemoveMutation
import app.product.state.ProductScreenState
import coil.compose.AsyncImage

/** The variant list's rows (app.product.ui2.ProductVariantItem): the selected variant's id, as the row reads it. */
fun ProductVariantFragment.id(): String = id

/** A row drawn at [alpha] (an unavailable variant is dimmed). */
fun Modifier.withAlpha(alpha: Float): Modifier = alpha(alpha)

/** A variant's image, framed while it is the selected variant. */
@Composable
fun VariantImage(url: Any, isSelected: Boolean) {
    AsyncImage(model = url.toString(), contentDescription = null, modifier = Modifier.size(56.dp)
        .border(if (isSelected) BorderStroke(2.dp, Color.Black) else BorderStroke(0.dp, Color.Transparent)))
}

/** A row of a variant's tags. */
@Composable
fun TagRow(content: @Composable RowScope.() -> Unit) = Row(horizontalArrangement = Arrangement.spacedBy(4.dp), content = content)

/** A variant's tags (its badges metafield), each framed. */
@Composable
fun VariantTags(tags: List<String>) = tags.forEach { tag ->
    Text(tag, Modifier.border(1.dp, Color.Gray, RoundedCornerShape(2.dp)).padding(horizontal = 4.dp), style = MaterialTheme.typography.bodySmall)
}

/** A variant's heart: filled while the customer favours it; a tap adds it to or removes it from the favourites. */
@Composable
fun FavoriteVariantButton(
    actionHandler: ActionHandler,
    favoriteVariant: ProductScreenState.FavoriteVariant,
    add: CustomerFavoriteProductVariantAddInput,
    remove: CustomerFavoriteProductVariantRemoveInput,
) {
    var favorite by remember(favoriteVariant) { mutableStateOf(favoriteVariant.isCustomerFavorite) }
    val adding = useMutation(actionHandler.apiClient, CustomerFavoriteProductVariantAddMutation(add), { favorite = true }, null, {}, {}, {})
    val removing = useMutation(actionHandler.apiClient, CustomerFavoriteProductVariantRemoveMutation(remove), { favorite = false }, null, {}, {}, {})
    IconButton(onClick = { if (favorite) removing.execute() else adding.execute() }) {
        Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "お気に入り")
    }
}
