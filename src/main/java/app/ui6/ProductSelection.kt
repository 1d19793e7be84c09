/*
 * Shows a product's variants as a lazy column and formats prices for display. showProductSelection
 * is a composable written directly against the Composer API. It compares each argument with its
 * previous value to decide whether it may skip, then runs a catalog query keyed by product id,
 * language and country. Depending on the query state it renders nothing, an error view, or the
 * list. The list content lambda is remembered and rebuilt only when the variants, callbacks,
 * router or selected variant change. formatPrice is ordinary code that turns a Decimal into a
 * Float and formats it as a whole-unit currency amount.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui6

import app.storefront3.ProductHolder as ProductVariantsData
import catalog.ProductVariantsQuery
import composition.GroupSteps
import decimal.Decimal
import graphql.ShopEnvironment
import modifiers.EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import navigation.ShopLocals
import app.load.LoadFailed as QueryFailure
import app.load.Skipped as QueryIdle
import app.load.Loading as QueryLoading
import app.load.Loaded as QuerySuccess
import raffle.VariantListContent
import androidx.compose.runtime.Composer
import runtime.block
import runtime.end
import runtime.isSkipping
import runtime.RememberSentinel as Composers
import selection.ProductSelectionRestart
import app.action.ActionHandler as ShopScope
import ui.DataHooks
import app.ui5.I4_2 as LazyLists
import app.storefront3.ProductVariantFull as ProductVariant
import java.text.NumberFormat
import java.util.Currency

/**
 * Product variant selection list and price formatting.
 */
object ProductSelection {

    /** Loads the variants of [productID] and shows them in a lazy list. */
    @JvmStatic
    fun showProductSelection(
        actionHandler: ShopScope,
        modifier: UiModifier?,
        productID: String,
        variant: ProductVariant?,
        onSelect: (ProductVariant) -> Unit,
        onClosed: (() -> Unit)?,
        composableStack: Composer,
        changed: Int
    ) {
        // Every start group here needs a matching end. The restart group is closed at the bottom,
        // or early on the null-product path, and a restart lambda is registered either way so the
        // runtime can re-invoke this function.
        composableStack.startRestartGroup(1294430326)
        // Bit 0 must be clear for skipping. Each parameter then owns a slot starting at bit 1, 4,
        // 7, 10, 13 and 16 (actionHandler, modifier, productID, variant, onSelect, onClosed). In
        // each slot the lower bit means unchanged and the higher means changed, and bit 12 makes
        // variant compare by identity.
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = dirty or if (composableStack.changedInstance(actionHandler)) 4 else 2
        }
        // Only the modifier's bit 16 enters the skip test below, so a changed modifier forces
        // this body to run.
        if (changed and 48 == 0) {
            dirty = dirty or if (composableStack.changed(modifier)) 32 else 16
        }
        if (changed and 384 == 0) {
            dirty = dirty or if (composableStack.changed(productID)) 256 else 128
        }
        if (changed and 3072 == 0) {
            dirty = dirty or if (if (changed and 4096 == 0) composableStack.changed(variant) else composableStack.changedInstance(variant)) 2048 else 1024
        }
        if (changed and 24576 == 0) {
            dirty = dirty or if (composableStack.changedInstance(onSelect)) 16384 else 8192
        }
        if (changed and 196608 == 0) {
            dirty = dirty or if (composableStack.changedInstance(onClosed)) 131072 else 65536
        }
        // Skipping needs all six unchanged bits (2 + 16 + 128 + 1024 + 8192 + 65536 = 74898), bit
        // 0 clear and a skipping composer. For example, a changed productID sets 256 instead of
        // 128, the masked sum differs, and the body reruns.
        val appliedModifier: UiModifier?
        if (dirty and 74899 != 74898 || !composableStack.isSkipping()) {
            appliedModifier = modifier ?: EmptyModifier.INSTANCE
            // The sentinel is compared by identity to detect a slot that has never been written.
            val empty = Composers.EMPTY
            val router = (composableStack.consume(ShopLocals.environment) as ShopEnvironment).router
            val language = actionHandler.languageState.current(composableStack)
            val country = actionHandler.countryState.current(composableStack)
            // Language and country are part of the query, so a change in either builds a new query
            // object for rememberQuery.
            val query = ProductVariantsQuery(productID, language, country)
            val result = DataHooks.rememberQuery(actionHandler.catalogClient, query, false, null, composableStack, 0, 14)
            when {
                // Idle and loading each emit an empty group with its own key, so switching states
                // replaces group contents instead of misaligning slots.
                result is QueryIdle -> {
                    composableStack.startReplaceGroup(-1918386202)
                    composableStack.end(false)
                }
                result is QueryLoading -> {
                    composableStack.startReplaceGroup(-1918384922)
                    composableStack.end(false)
                }
                result is QueryFailure -> {
                    composableStack.startReplaceGroup(-1918383672)
                    // dirty and 14 hands actionHandler's slot bits to showError as its
                    // first-parameter bits.
                    ErrorViews.showError(actionHandler, result.error, composableStack, dirty and 14)
                    composableStack.end(false)
                }
                result is QuerySuccess -> {
                    composableStack.startReplaceGroup(659834035)
                    val product = (result.data as ProductVariantsData).product
                    // Without a product, both open groups are closed before returning and a
                    // restart lambda is still registered, so the function can be recomposed when
                    // the data changes.
                    if (product == null) {
                        composableStack.end(false)
                        val restartScope = composableStack.endRestartGroup()
                        if (restartScope != null) {
                            restartScope.block = ProductSelectionRestart(actionHandler, appliedModifier, productID, variant, onSelect, onClosed, changed, 2)
                        }
                        return
                    }
                    val variants = product.variants.nodes
                    composableStack.startReplaceGroup(-1918370282)
                    // The non-short-circuit or keeps every changedInstance call running on each
                    // composition, since each call uses its own slot. The masks test onClosed
                    // (bits 16-18 equal to 131072), onSelect (bits 13-15 equal to 16384) and
                    // variant (bit 2048, or bit 4096 with an identity change).
                    val contentChanged = ((dirty and 458752) == 131072) or composableStack.changedInstance(variants) or
                        ((dirty and 57344) == 16384) or composableStack.changedInstance(router) or
                        ((dirty and 7168) == 2048 || (dirty and 4096) != 0 && composableStack.changedInstance(variant))
                    var rememberedContent: Any? = composableStack.rememberedValue()
                    // The list content is rebuilt on any such change, or on first composition;
                    // otherwise the stored lambda is reused.
                    if (contentChanged || rememberedContent === empty) {
                        val variantList = VariantListContent(variants, onClosed, onSelect, router, variant, 0)
                        composableStack.updateRememberedValue(variantList)
                        rememberedContent = variantList
                    }
                    @Suppress("UNCHECKED_CAST")
                    val listContent = rememberedContent as (Any?) -> Any?
                    composableStack.end(false)
                    // dirty shr 3 and 14 moves the modifier's bits 4-5 into bits 1-2, the
                    // first-parameter slot of column.
                    LazyLists.column(appliedModifier, null, null, false, null, null, null, false, listContent, composableStack, dirty shr 3 and 14, 254)
                    composableStack.end(false)
                }
                else -> throw GroupSteps.noBranchMatched(-1918384123, composableStack, false)
            }
        } else {
            composableStack.skipToGroupEnd()
            // When skipped, the modifier is passed to the restart lambda as received, possibly
            // null.
            appliedModifier = modifier
        }
        val restartScope = composableStack.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ProductSelectionRestart(actionHandler, appliedModifier, productID, variant, onSelect, onClosed, changed, 3)
        }
    }

    /**
     * Formats [amount] as a price in [currencyCode] without fraction digits.
     */
    @JvmStatic
    fun formatPrice(amount: Decimal, currencyCode: String): String {
        // Symbols and grouping follow the default locale; only the currency comes from
        // currencyCode, and Currency.getInstance throws IllegalArgumentException for an unknown
        // code.
        val currencyInstance: NumberFormat = NumberFormat.getCurrencyInstance()
        // With no fraction digits the value is rounded by the formatter's rounding mode, which is
        // half-even by default.
        currencyInstance.maximumFractionDigits = 0
        currencyInstance.currency = Currency.getInstance(currencyCode)
        // scale is the number of digits after the decimal point. With precision 4 and exponent 1,
        // scale is 4 - 1 - 1 = 2, so the signed significand is divided by the table entry at index
        // 2.
        val scale: Long = amount.precision - 1L - amount.exponent
        val significand = amount.significand
        val words: LongArray = significand.magnitude
        val magnitude: Long
        val signum: Int
        if (words.size > 1) {
            magnitude = words[0] or (words[1] shl 63)
            signum = significand.signum()
        } else {
            magnitude = words[0]
            signum = significand.signum()
        }
        // The sign is applied to the magnitude before scaling, so negative amounts stay negative.
        val signedValue: Long = magnitude * signum
        val value: Float
        // Scales that fit the table use one Float division; negative scales, and scales past the
        // table, fall back to parsing amount.toString().
        if (scale >= 0L) {
            val powersOfTen: FloatArray = Decimal.FLOAT_POWERS_OF_TEN
            value = if (scale < powersOfTen.size) {
                signedValue / powersOfTen[scale.toInt()]
            } else {
                amount.toString().toFloat()
            }
        } else {
            value = amount.toString().toFloat()
        }
        return currencyInstance.format(value)
    }

}
