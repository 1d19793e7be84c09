/*
 * Renders one action row of an offline store's detail list, chosen by kind. Each branch builds an
 * Intent from a field of the DetailState, remembers it, and fires it through context.startActivity
 * when its button is clicked. Kind 0 opens store.mapLink in a full-width primary-coloured button,
 * 1 dials store.phone, 2 opens store.link, and every other value opens store.extraLink. Kinds 1
 * and 2 add a divider below their section, and the fallback branch adds none.
 */
package app.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.OfflineStoreAreasScreen
import app.model.DetailState
import app.theme.AppColors as CartColors
import app.strings.CartStrings
import app.ui3.DefaultPadding

/**
 * Callers create one instance per list row and call it inside a LazyItem; the LazyItemScope
 * argument is passed in but never read.
 */
class OfflineStoreActionItems {
    /**
     * Map-button form: kind is fixed to 0, so this constructor always yields the mapLink row.
     */
    constructor(context: Context, store: DetailState) {
        this.kind = 0
        this.context = context
        this.store = store
    }

    /**
     * The argument order differs from the other constructor, with store first. Index 0 gives the
     * same map row, 1 phone, 2 link, and any other value extraLink.
     */
    constructor(store: DetailState, context: Context, index: Int) {
        this.kind = index
        this.store = store
        this.context = context
    }

    private val kind: Int
    private val store: DetailState
    private val context: Context

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (kind) {
            0 -> {
                // remember has no keys, so the Intent built from the first store seen here is kept
                // while this row stays in composition. A changed mapLink only takes effect after
                // the row leaves and re-enters composition.
                val actionIntent = remember {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(store.mapLink.url)
                    )
                }

                Button(
                    onClick = { context.startActivity(actionIntent) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = CartColors.primary,
                        contentColor = CartColors.onPrimary
                    ),
                    contentPadding = DefaultPadding.button,
                    content = { Text(text = "${CartStrings.StoreForwardMap}") }
                )
            }

            1 -> {
                val actionIntent = remember {
                    // The phone string is appended as-is after the tel: scheme, so a phone of
                    // 0212345678 gives tel:0212345678. ACTION_DIAL opens the dialer with that
                    // number filled in rather than placing the call.
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${store.phone}")
                    )
                }
                OfflineStoreAreasScreen(
                    title = "${CartStrings.OfflineStorePagePhone}",
                    content = {
                        Button(
                            onClick = { context.startActivity(actionIntent) },
                            content = { Text(text = "${CartStrings.StoreForwardCall}") }
                        )
                    },
                )
                // Separates this section from the next row in the list.
                HorizontalDivider()
            }

            2 -> {
                val actionIntent = remember {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(store.link.url)
                    )
                }
                OfflineStoreAreasScreen(
                    title = "${CartStrings.OfflineStorePageLinkTitle}",
                    content = {
                        Button(
                            onClick = { context.startActivity(actionIntent) },
                            modifier = Modifier.fillMaxWidth(),
                            content = {
                                Text(text = "${CartStrings.OfflineStorePageLinkTitle}")
                            },
                        )
                    },
                )
                HorizontalDivider()
            }

            else -> {
                // Reached for kind 3 and any other unmatched value; unlike kinds 1 and 2, no
                // divider follows.
                val actionIntent = remember {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(store.extraLink.url)
                    )
                }
                OfflineStoreAreasScreen(
                    title = "${CartStrings.OfflineStorePageLinkTitle}",
                    content = {
                        Button(
                            onClick = { context.startActivity(actionIntent) },
                            modifier = Modifier.fillMaxWidth(),
                            content = {
                                Text(text = "${CartStrings.OfflineStorePageLinkTitle}")
                            },
                        )
                    },
                )
            }
        }
    }
}
