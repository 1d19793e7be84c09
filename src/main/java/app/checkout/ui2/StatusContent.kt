/*
 * Draws the scaffold body from two UI states, using one branch for index 0 and another for every
 * other index. Both branches follow the same order: the primary state's error wins over the
 * secondary's, and only when both hold data is the secondary data inspected for a link. A card
 * appears only when that link has the expected subtype. Any other combination, such as an idle
 * state, draws nothing.
 */
package app.checkout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.checkout.ui2.StatusActions as ScreenActions
import app.ui6.ErrorContent as CheckoutSection
import app.state.ErrorState
import app.state.ItemHolder
import app.storefront3.ActionContainer
import app.storefront3.ActionLink
import app.storefront3.ActionUrl
import app.storefront3.NodeData
import app.checkout.ui2.StatusCard as ActionCard

/**
 * Scaffold body: shows the error of the first failed state, or, once both states
 * hold data, an action card for the link found in the second state's data.
 */
class StatusContent(
    private val index: Int,
    private val primaryState: CacheStorage,
    private val secondaryState: CacheStorage,
    private val onAction: ActionHandler
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Index 0 reads NodeData.node, expects ActionUrl and passes 15; other indexes read
        // ActionContainer.action, expect ActionLink and pass 16.
        if (index == 0) {
            // The primary state is checked first, so when both states failed only the primary's
            // error is shown.
            if (primaryState is ErrorState) {
                CheckoutSection(onAction, primaryState.error)
            } else if (secondaryState is ErrorState) {
                CheckoutSection(onAction, secondaryState.error)
            } else if (primaryState is ItemHolder<*> && secondaryState is ItemHolder<*>) {
                val content = secondaryState.data as NodeData
                val ctaLabel = content.node
                // If the node is not an ActionUrl, no card is drawn; the click handler is rebuilt
                // only when the label or handler changes.
                if (ctaLabel is ActionUrl) ActionCard(onClick = remember(ctaLabel, onAction) {
                    ScreenActions(
                        15,
                        ctaLabel,
                        onAction
                    )
                }, modifier = Modifier.fillMaxWidth(1f))
            }
        } else {
            if (primaryState is ErrorState) {
                CheckoutSection(onAction, primaryState.error)
            } else if (secondaryState is ErrorState) {
                CheckoutSection(onAction, secondaryState.error)
            } else if (primaryState is ItemHolder<*> && secondaryState is ItemHolder<*>) {
                // In this branch the secondary data must be an ActionContainer, or the cast
                // throws.
                val container = secondaryState.data as ActionContainer
                val link = container.action
                // If the action is not an ActionLink, nothing is drawn even though both states
                // hold data.
                if (link is ActionLink) ActionCard(
                    onClick = remember(link, onAction) {
                        ScreenActions(
                            16,
                            link,
                            onAction
                        )
                    }, modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
    }
}
