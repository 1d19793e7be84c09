/*
 * Three composables make up the cart note page, each taking an ActionHandler as its context for
 * the Storefront client. CartNoteContent copies the cart's note from a CartNoteQuery result into
 * an editable field. Its save button runs CartNoteUpdateMutation on the caller's scope. When the
 * save succeeds, it reads the query back from the network. It then shows a message for either
 * outcome.
 */
package app.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.checkout.ui.CartPointsAction
import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.query.CartNoteQuery
import query.QueryResult
import app.storefront3.CartNoteUpdateMutation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The note page's title bar. */
context(ActionHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartNoteTopBar() {
    TopAppBar(title = { Text("備考") })
}

/** The note page's bar: back to the cart. */
context(ActionHandler)
@Composable
fun CartNoteBottomBar() {
    CartPointsAction(this@ActionHandler)
}

/** The cart's note, edited and saved with the Storefront's cartNoteUpdate. */
context(ActionHandler)
@Composable
fun CartNoteContent(
    padding: PaddingValues,
    result: QueryResult<CartNoteQuery.Data>,
    cartId: String,
    store: CountryCode,
    config: LanguageCode,
    scope: CoroutineScope,
) {
    // With no data or no cart in the result, nothing is drawn, not even the padded column.
    val cart = result.data?.cart ?: return
    // Keyed on cart, so a new cart object from the query resets the field to its stored note and
    // drops unsaved edits; a null note starts empty.
    var note by remember(cart) { mutableStateOf(cart.note ?: "") }
    // Null until the first save finishes, then the outcome of the latest save.
    var message by remember { mutableStateOf<String?>(null) }
    Column(Modifier.padding(padding).padding(16.dp)) {
        OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text("ご要望・備考") }, minLines = 3)
        Button(onClick = {
            scope.launch {
                // The note is read when the coroutine runs. An answer without data or without a
                // cart counts as not saved.
                val saved = NetworkClient.execute(storefrontClient, CartNoteUpdateMutation(cartId, note, store, config))
                    .data?.cartNoteUpdate?.cart != null
                // The page follows the note in the cache, which the mutation's answer does not reach: it is read back.
                if (saved) storefrontClient.query(CartNoteQuery(cartId, store, config)).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                // Set only after the read-back returns, so the success message follows the
                // refreshed cache.
                message = if (saved) "保存しました" else "保存できませんでした"
            }
        }) { Text("保存する") }
        message?.let { Text(it) }
    }
}
