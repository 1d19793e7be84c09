/*
 * Composables for a resource page and a favorite toggle, plus a popup-to-action helper.
 * ResourcePage and PageContent each fetch ResourcePageQuery for an id and hand the resulting state
 * to a scaffold. ResourcePage passes a loading flag and the data to PageScaffold, while
 * PageContent builds a Scaffold with a top bar, a bottom bar and the page blocks. InputEditor
 * prepares add and remove favorite mutations, shows the first error, and renders an
 * IconToggleButton whose click runs whichever mutation flips the block's current favorite state.
 * collectItem turns one Popup into an entry in a list the caller supplies.
 */
@file:JvmName("ResourceScreenKt")

package app.ui6

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.actions.MenuAction
import app.actions.WrappedAction
import app.action.ActionHandler
import app.blocks.ArticleBlock
import app.blocks.BannerBlock
import app.blocks.CollectionBlock
import app.blocks.ProductBlock
import app.blocks.ResourceBlock
import app.blocks.VideoBlock
import app.graphql.operations.MobileAppCustomerFavoriteResourcePageBlockAddMutation
import app.graphql.operations.MobileAppCustomerFavoriteResourcePageBlockRemoveMutation
import app.graphql.operations.MutationOptions
import app.graphql.operations.ResourcePageQuery
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockAddInput
import app.graphql.schema.MobileAppCustomerFavoriteResourcePageBlockRemoveInput
import app.navigation2.ResourceArgs as PageRoute
import app.popup.Popup
import app.popup.PopupCollection
import app.state.IdleState as LoadingState
import app.ui.state.MutationState
import app.ui5.fetch
import app.ui5.mutate
import java.util.ArrayList
import kotlinx.coroutines.launch

context(ActionHandler)
@Composable
fun ResourcePage(
    modifier: Modifier = Modifier,
    resourcePageId: String,
) {
    // The remembered flag survives recomposition, so the branch below runs once each time this
    // composable enters composition.
    val viewTracked = remember { mutableStateOf(false) }
    if (!viewTracked.value) {
        viewTracked.value = true
    }

    val state = client.fetch(ResourcePageQuery(resourcePageId))
    // The loading flag is true only while state is a LoadingState; the data is passed through as
    // is.
    PageScaffold(modifier, state is LoadingState, state.data) {
        ResourcePageBody(state)
    }
}

context(ActionHandler)
@Composable
fun PageContent(
    p: PageRoute,
) {
    val state = client.fetch(ResourcePageQuery(p.id))
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ResourcePageTopBar(state, p) },
        bottomBar = { PageBottomBar() },
    ) { innerPadding ->
        ResourcePageBlocks(p, innerPadding)
    }
}

context(ActionHandler)
@Composable
fun InputEditor(
    block: ResourceBlock?,
    addInput: MobileAppCustomerFavoriteResourcePageBlockAddInput,
    rmInput: MobileAppCustomerFavoriteResourcePageBlockRemoveInput,
    content: @Composable (
        add: MutationState,
        remove: MutationState,
        isFavorite: Boolean
    ) -> Unit
) {
    val scope = rememberCoroutineScope()

    val addResult = client.mutate(
        MobileAppCustomerFavoriteResourcePageBlockAddMutation(addInput),
        options = MutationOptions()
    )

    val removeResult = client.mutate(
        MobileAppCustomerFavoriteResourcePageBlockRemoveMutation(rmInput),
        options = MutationOptions()
    )
    val toastState = toasts.rememberState()

    // Only one error is shown at a time; the add mutation takes precedence
    val addError = addResult.error
    if (addError != null) {
        AdditionalProduct(addError)
    } else {
        val removeError = removeResult.error
        if (removeError != null) {
            AdditionalProduct(removeError)
        }
    }

    if (block != null) {
        // Only these five block types carry a favorite flag here; any other ResourceBlock is
        // treated as not favorite.
        val isFavorite = when (block) {
            is ProductBlock -> block.isFavorite
            is ArticleBlock -> block.isFavorite
            is BannerBlock -> block.isFavorite
            is VideoBlock -> block.isFavorite
            is CollectionBlock -> block.isFavorite
            else -> false
        }
        // Both mutations must be idle, which blocks a second tap while a toggle is still in
        // flight.
        val enabled = !addResult.isLoading && !removeResult.isLoading

        IconToggleButton(
            checked = isFavorite,
            onCheckedChange = {
                scope.launch {
                    // isFavorite is the value captured at this composition, so a tap on a favorite
                    // runs remove and any other tap runs add. The toast is shown after the mutate
                    // call returns and reports the flipped value, so true becomes false after a
                    // removal.
                    if (isFavorite) removeResult.mutate() else addResult.mutate()
                    toastState.showFavoriteChanged(!isFavorite)
                }
            },
            enabled = enabled,
        ) {
            content(addResult, removeResult, isFavorite)
        }
    }
}

/**
 * Appends to the caller's list instead of returning a value. A WrappedAction contributes its inner
 * action, and any other non-collection popup is wrapped in a new MenuAction.
 */
fun collectItem(
    item: Popup,
    result: ArrayList<Any>
) {
    when (item) {
        is PopupCollection -> throw NullPointerException()
        is WrappedAction -> result.add(item.action)
        else -> result.add(MenuAction(item))
    }
}
