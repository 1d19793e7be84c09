/*
 * Renders the body of one of two pages from a shared UI state, picked by kind. Both kinds show
 * ErrorContent on ErrorState and nothing for InitialState or IdleState. On ItemHolder they cast
 * its data to the type that kind expects and compose from it. Kind 0 lists an offline store's
 * details as seven lazy rows built from OfflineStoreItems and OfflineStoreActionItems, and any
 * other kind shows a raffle's store-pickup delivery as three cards. A missing store, instruction
 * or pickup method makes invoke return without composing that page.
 */
package app.store

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.common.AppLazyColumn
import app.ui5.ActionCard
import app.ui6.ErrorContent
import app.ui6.formatDate
import app.model.DetailState
import app.model.ProductFavoriteContext
import app.model.ProductFavoriteSettingAdapter
import app.model.StorePickupDelivery
import app.strings.CartStrings
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder

/**
 * kind selects the page: 0 is the store page and every other value is the raffle delivery page.
 */
class RaffleDeliveryContent(
    private val state: CacheStorage,
    private val eventSink: ActionHandler,
    private val context: Context,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Display content based on different page states
                when (state) {
                    is InitialState -> {
                        // No-op
                    }

                    is IdleState -> Unit

                    is ErrorState -> {
                        // state.error is reachable here because the when branch smart-casts state
                        // to ErrorState.
                        ErrorContent(
                            eventSink = eventSink,
                            error = state.error,
                        )
                    }

                    is ItemHolder<*> -> {
                        val normalState = (state)
                        // The cast to ProductFavoriteSettingAdapter is unchecked, so data of
                        // another type throws ClassCastException. Its store must also be a
                        // DetailState; otherwise the safe cast yields null and the early return
                        // leaves the page blank.
                        val store =
                            (normalState.data as ProductFavoriteSettingAdapter).store as? DetailState
                                ?: return
                        // Row order is fixed: image, map button, office hours, address, phone,
                        // link, extra link. OfflineStoreItems index 2 falls to its address branch,
                        // and OfflineStoreActionItems index 3 falls to its extraLink branch.
                        AppLazyColumn {
                            item { OfflineStoreItems(store, 0)(this) }
                            item { OfflineStoreActionItems(context, store)(this) }
                            item { OfflineStoreItems(store, 1)(this) }
                            item { OfflineStoreItems(store, 2)(this) }
                            item { OfflineStoreActionItems(store, context, 1)(this) }
                            item { OfflineStoreActionItems(store, context, 2)(this) }
                            item { OfflineStoreActionItems(store, context, 3)(this) }
                        }
                    }
                }
            }

            else -> {
                when (state) {
                    is InitialState -> {
                        // No-op
                    }

                    is IdleState -> Unit

                    is ErrorState -> {
                        ErrorContent(
                            eventSink = eventSink,
                            error = state.error,
                        )
                    }

                    is ItemHolder<*> -> {
                        val normalState = (state)
                        // The data cast here is unchecked as well, so this kind requires
                        // ItemHolder data of type ProductFavoriteContext.
                        val productRaffleProtocol =
                            (normalState.data) as ProductFavoriteContext
                        // A null instruction and a delivery method other than StorePickupDelivery
                        // both end composition here, so only store pickup is ever shown on this
                        // page.
                        val instruction =
                            productRaffleProtocol.result.product.raffle.delivery.instruction
                                ?: return
                        val delivery = instruction.method as? StorePickupDelivery
                            ?: return
                        Column {
                            ActionCard(
                                title = "${CartStrings.ProductRaffleDeliveryMethodInfoPageDeliveryMethodTitle}",
                                value = "${CartStrings.ProductRaffleDeliveryMethodInfoPageDeliveryMethodStorePickup}",
                                content = {
                                    ProductRaffleCard(
                                        delivery = delivery,
                                        context = context
                                    )
                                },
                            )
                            // The pickup period is shown as two formatted dates joined by " ~ ",
                            // with the start date first.
                            val period = delivery.pickupPeriod
                            ActionCard(
                                title = "${CartStrings.ProductRaffleDeliveryMethodInfoPagePickupPeriodTitle}",
                                value = formatDate(period.start) + " ~ " + formatDate(period.end),
                            )
                            // The payment method is a fixed offline-payment string, and nothing in
                            // the delivery data changes it.
                            ActionCard(
                                title = "${CartStrings.ProductRaffleDeliveryMethodInfoPagePaymentMethodTitle}",
                                value = "${CartStrings.ProductRaffleDeliveryMethodInfoPagePaymentMethodOffline}",
                            )
                        }
                    }
                }
            }
        }
    }
}
