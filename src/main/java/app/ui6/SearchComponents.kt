/*
 * Builds the search UI. A container loads a search request and shows the cart item count as a
 * badge around the given content. A search bar is made from a styled single-line text field, and
 * SearchBar hands its inputs to the private SearchBarContent, composing the results below only
 * while active. Focus changes in the field go to onActiveChange, and the keyboard's search action
 * calls onSearch with the current query; both go through remembered wrappers.
 */
@file:JvmName("SearchComponents")

package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui3.BasicTextField
import app.ui3.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.ui3.BadgedBox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui3.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.model.SearchRequest
import app.model.SearchRequestData as SearchResponse
import app.model.cart
import app.model.data
import app.model.itemCount
import app.model.session
import app.model.summary
import app.norlelia.SearchContentLambda
import app.cart.CartColors
import app.checkout.ui.ArgForwarder
import app.checkout.ui.ScreenActions
import app.ui.screens.ScreenContentRenderer
import app.ui3.BadgeSlotLambda
import app.ui3.ScaffoldSlotLambda
import app.ui5.rememberQueryResult as rememberRequestState

@Composable
fun SearchContainer(
    actionHandler: ActionHandler,
    content: ComposableLambda,
) {
    val responseState = rememberRequestState(
        actionHandler.apiClient,
        SearchRequest(),
    )
    val searchResponse = responseState.data as SearchResponse?
    val badgeCount = searchResponse?.data?.session?.cart?.summary?.itemCount ?: 0
    BadgeSlot(badgeCount, SearchContentLambda(content, 2))

}

@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onActiveChange: (Boolean) -> Unit,
    modifier: Modifier,
    active: Boolean = true,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    stateHolder: MutableInteractionSource = remember {
        // This default is remembered so that the same interaction source survives recompositions
        // when the caller passes none.
        MutableInteractionSource()
    },
    windowInsets: WindowInsets = SearchBarDefaults.windowInsets,
    content: ComposableLambda,
) {
    // The active flag decides both whether the text field is enabled and whether content is
    // composed, so an inactive bar shows a disabled field and no results.
    SearchBarContent(
        query = query,
        onQueryChange = onQueryChange,
        onSearch = onSearch,
        onActiveChange = onActiveChange,
        modifier = modifier,
        active = active,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        placeholder = placeholder,
        stateHolder = stateHolder,
    )
    // While the bar is active, the results show under it.
    if (active) content(currentComposer, 0)
}

@Composable
fun BadgeSlot(
    badgeCount: Int,
    content: ComposableLambda,
) {
    // The badge is built from the count, and the given content is wrapped for the box's content
    // slot.
    BadgedBox(
        badge = BadgeSlotLambda(badgeCount, 1),
        content = ScaffoldSlotLambda(content, 0),
    )
}

/**
 * Apart from the focus requester, this keeps no state of its own; the value, enabled flag and
 * callbacks all come from SearchBar.
 */
@Composable
private fun SearchBarContent(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onActiveChange: (Boolean) -> Unit,
    modifier: Modifier,
    active: Boolean,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    stateHolder: MutableInteractionSource,
) {
    // Remembered so that the same focus requester stays attached to the field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // The modifier order matters. The 16dp horizontal padding sits outside the rounded background
    // and the 8dp padding sits inside it, so the field is inset 16dp from each side and the text
    // starts 8dp in from its edge. The search action is remembered with both onSearch and query as
    // keys; keyed on onSearch alone, it would keep the query from when it was first built. The
    // focus wrapper is rebuilt only when onActiveChange changes.
    BasicTextField(
        value = query,
        interactionSource = stateHolder,
        onValueChange = onQueryChange,
        cursorBrush = SolidColor(CartColors.fieldContent),
        decorationBox = ScreenContentRenderer(
            trailingIcon,
            placeholder,
            query,
            leadingIcon,
            3,
        ),
        singleLine = true,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(CartColors.fieldBackground, RoundedCornerShape(8.dp))
            .padding(8.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(
                remember(onActiveChange) { ArgForwarder(18, onActiveChange) },
            ),
        enabled = active,
        textStyle = LocalTextStyle.current.merge(
            TextStyle(color = CartColors.fieldContent),
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = remember(onSearch, query) { ScreenActions(11, onSearch, query) },
        ),
    )
}
