/*
 * Wraps RaffleDeliveryContent in LoadingContent, applying the scaffold padding and taking both the
 * loading flag and the page status from the same state. Kind 0 builds the content with kind 0, and
 * every other value builds it with kind 1. Any nonzero kind therefore reaches the raffle delivery
 * page.
 */
package app.store

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.components.LoadingContent
import app.page.PageStatus
import app.state.IdleState

class RaffleDeliveryScaffold(
    private val state: CacheStorage,
    private val eventSink: ActionHandler,
    private val context: Context,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (kind) {
            0 -> {
                // isLoading is true exactly while state is IdleState, the same state for which
                // RaffleDeliveryContent composes nothing. status is cast to PageStatus unchecked,
                // so a state whose status has another type throws ClassCastException.
                LoadingContent(
                    modifier = Modifier.padding(paddingValues),
                    isLoading = state is IdleState,
                    status = state.status as PageStatus,
                    content = {
                        RaffleDeliveryContent(
                            state = state,
                            eventSink = eventSink,
                            context = context,
                            kind = 0,
                        )()
                    },
                )
            }

            else -> {
                LoadingContent(
                    modifier = Modifier.padding(paddingValues),
                    isLoading = state is IdleState,
                    status = state.status as PageStatus,
                    content = {
                        RaffleDeliveryContent(
                            state = state,
                            eventSink = eventSink,
                            context = context,
                            kind = 1,
                        )()
                    },
                )
            }
        }
    }
}
