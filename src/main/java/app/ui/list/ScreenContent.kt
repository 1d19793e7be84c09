/*
 * Builds the composable bodies for three screens: a product collection list, a raffle entry screen
 * and a raffle list. Each function takes load states and returns a lambda that renders content
 * only when the states it needs are Success. Item content for each LazyColumn is built inside
 * remember, keyed on its inputs, so the list content is rebuilt only when one of those inputs
 * changes. Entry actions, effects and error views all receive the same ActionHandler.
 */
package app.ui.list

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.controller.EntryController
import app.model.ApplicationData
import app.graphql.EntryStatusData
import app.graphql.raffle.RaffleListData
import app.graphql.raffle.RaffleQueryData
import app.graphql.raffle.SectionConfig
import app.action.ActionHandler
import app.product.ListParams
import app.product.ProductParams
import app.model.ListOptions
import app.ui5.AccountSession.Session as AccountState
import query.QueryResult as LoadState
import app.ui.action.EntryButtonClick
import app.ui.common.EntryForm
import app.ui6.ErrorContent
import app.ui.common.PlaceholderBox
import app.ui.common.isAvailable
import app.ui.content.ListItemsContent
import app.ui.entry.EntryComposables
import app.ui.entry.EntryEffect
import app.ui.items.ItemSource
import app.ui.raffle.RaffleItemsContent
import app.ui5.AccountSession.isSignedIn
import kotlinx.datetime.Clock

/**
 * Idle and Loading render nothing. Error shows ErrorContent with the exception. Success fills the
 * padded screen with a lazy list.
 */
internal fun collectionListContent(
    state: LoadState<*>,
    handler: ActionHandler,
    padding: PaddingValues,
    options: ListOptions,
    onItemClick: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    items: ItemSource,
    selected: MutableState<Boolean>,
): @Composable () -> Unit = {
    when (state) {
        is LoadState.Idle -> Unit
        is LoadState.Loading -> Unit
        is LoadState.Error -> ErrorContent(handler, state.exception)
        is LoadState.Success -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                content = remember(options, state, onItemClick, snackbarHostState, items) {
                    ListItemsContent(state, selected, options, snackbarHostState, onItemClick, items)
                },
            )
        }
    }
}

/**
 * Renders only when both the raffle and entry states are Success and both the raffle and its entry
 * status are non-null. Every other combination, including either state being Error, renders
 * nothing. otherState is passed through to the list items unchecked.
 */
internal fun raffleEntryContent(
    raffleState: LoadState<RaffleQueryData>,
    entryState: LoadState<EntryStatusData>,
    otherState: LoadState<*>,
    context: Context,
    handler: ActionHandler,
    section: SectionConfig,
    params: ProductParams,
    account: AccountState,
): @Composable () -> Unit = {
    if (raffleState is LoadState.Success) {
        if (entryState is LoadState.Success) {
            Column(modifier = Modifier.fillMaxSize()) {
                val raffle = raffleState.data.product.campaign.reference.content.raffle
                if (raffle != null) {
                    val status = entryState.data.status
                    if (status != null) {
                        // The effect relaunches only when raffle changes. Handler or status
                        // changes create a new EntryEffect, but a running effect is not restarted
                        // by that alone.
                        LaunchedEffect(raffle, remember(handler, status) { EntryEffect(handler, status) })

                        // With weights of 10 and 1, the list takes ten elevenths of the column
                        // height when the bottom area is shown.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().weight(10f),
                            content = remember(raffle, status, handler, params, otherState, section) {
                                ListItemsContent(raffle, status, section, handler, params, otherState)
                            },
                        )

                        // 終了済み・締切済みの場合は下部エリアを表示しない
                        val isEnded = raffle.endAt < Clock.System.now()
                        if (!raffle.isClosed && !isEnded) {
                            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                                // requiresLogin is used only by the button branch, where the
                                // raffle already has an entry.
                                val requiresLogin = !isSignedIn(account)
                                // Without an entry, the form appears when isAvailable(context)
                                // holds; otherwise a placeholder of the same 48dp size takes its
                                // place.
                                if (!raffle.hasEntry) {
                                    if (isAvailable(context)) {
                                        EntryForm(
                                            handler,
                                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp),
                                            raffle.id,
                                            params.id,
                                        )
                                    } else {
                                        PlaceholderBox(
                                            Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp),
                                            EntryComposables.placeholder,
                                        )
                                    }
                                } else {
                                    Button(
                                        onClick = remember(requiresLogin, handler, params) {
                                            // requiresLogin is a remember key, so signing in or
                                            // out yields a new click callback.
                                            EntryButtonClick(1, handler, params, requiresLogin)
                                        },
                                        modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp),
                                        content = EntryComposables.buttonLabel,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Errors are checked with the raffle state first, so if both states failed, only the raffle
 * exception is shown. Otherwise both states must be Success, and Loading or Idle render nothing.
 */
internal fun raffleListContent(
    raffleState: LoadState<RaffleListData>,
    handler: ActionHandler,
    applicationState: LoadState<ApplicationData>,
    controller: EntryController,
    section: SectionConfig,
    listParams: ListParams,
    context: Context,
    selected: MutableState<Boolean>,
): @Composable () -> Unit = {
    if (raffleState is LoadState.Error) {
        ErrorContent(handler, raffleState.exception)
    } else if (applicationState is LoadState.Error) {
        ErrorContent(handler, applicationState.exception)
    } else if (raffleState is LoadState.Success && applicationState is LoadState.Success) {
        // Even on Success, null data, a null raffle or a null application each render nothing.
        val data = raffleState.dataOrNull()
        if (data != null) {
            val raffle = data.product.campaign.reference.content.raffle
            if (raffle != null) {
                val application = applicationState.data.application
                if (application != null) {
                    LazyColumn(
                        content = remember(controller, raffle, section, handler, application, listParams, context, raffleState) {
                            RaffleItemsContent(
                                selected,
                                controller,
                                raffle,
                                section,
                                handler,
                                application,
                                listParams,
                                context,
                                raffleState,
                            )
                        },
                    )
                }
            }
        }
    }
}
