/*
 * Shows a customer's member codes, or a sign-up/login title bar when the customer token isn't
 * valid. showContent tracks the page view, builds a CustomerQuery from the handler's token,
 * country and language, and loads it through rememberCacheStorage; the load state then picks what
 * is drawn. showBottomSheet wraps MyPageItemsContent under a CardLayoutLambda top bar, and readIds
 * decodes an IdList from a binary stream. The companion holds all of this, so none of it uses an
 * instance or the abstract getTitle.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.events.PageId
import app.analytics.events.trackPageView
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.ui6.ErrorContent as CheckoutSection
import app.checkout.ui.CodeImage
import app.ui6.TitleBarScreens
import app.data.IdList
import app.mypage.MyPageItemsContent
import app.product.CardLayoutLambda
import storefront.CustomerQuery
import app.strings.CartStrings
import app.theme.AppColors.pageBackground as PageBackground
import app.action.ActionHandler
import java.io.DataInputStream
import java.io.InputStream

abstract class MembershipSection {

    companion object {

        @JvmStatic
        @Composable
        fun showContent(actionHandler: ActionHandler, modifier: Modifier = Modifier) {
            // Remembered, so the view is tracked once while this stays in composition; leaving and
            // returning tracks it again.
            var trackedPage by remember { mutableStateOf(false) }
            if (!trackedPage) {
                trackPageView(PageId.CUSTOMER_MEMBER_CARD_PAGE)
                trackedPage = true
            }
            val token = actionHandler.customerToken.current()
            val countryCode = actionHandler.countryCode.observe()
            val languageCode = actionHandler.languageCode.read()
            // A null token yields an empty access token; the query is disabled whenever the token
            // isn't valid, the same check that picks the branch below.
            val loadCacheEntry = rememberCacheStorage(
                cacheStorage = actionHandler.cacheStorage,
                cacheable = CustomerQuery(
                    customerAccessToken = token?.accessToken.orEmpty(),
                    countryCode = countryCode,
                    languageCode = languageCode,
                ),
                disabled = !token.isValid,
            )
            Box(modifier = modifier) {
                if (token.isValid) {
                    // Initial and idle states draw nothing, errors go to the error content with
                    // the error value, and a loaded entry draws the codes.
                    when (loadCacheEntry) {
                        is InitialState -> {}

                        is IdleState -> {}

                        is ErrorState -> {
                            CheckoutSection(actionHandler, loadCacheEntry.value)
                        }

                        is ItemHolder -> {
                            // A loaded entry without a product returns from showContent, leaving
                            // the Box empty.
                            val customer = loadCacheEntry.value.product ?: return
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(PageBackground),
                            ) {
                                HorizontalDivider()
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Column(
                                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 64.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        // The image and the text beneath it both come from
                                        // memberCode(customer.title), so they always show the same
                                        // code.
                                        CodeImage(memberCode(customer.title), Modifier.size(48.dp))
                                        Text(memberCode(customer.title), style = MaterialTheme.typography.bodyMedium)
                                    }
                                    HorizontalDivider()
                                    // The second code block, with its own divider, appears only
                                    // when the customer has a subtitle value; otherwise the page
                                    // ends after the first divider.
                                    val subtitle = customer.subtitle?.value
                                    if (subtitle != null) {
                                        Column(
                                            modifier = Modifier.padding(horizontal = 16.dp, vertical = 64.dp),
                                            verticalArrangement = Arrangement.spacedBy(8.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            CodeImage(subtitle, Modifier.size(48.dp))
                                            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                                        }
                                        HorizontalDivider()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Shown instead of any query result when the token isn't valid.
                    TitleBarScreens.TitleBar(actionHandler, title = CartStrings.MembershipUseCaseSignUpLoginTitle.toString())
                }
            }
        }

        @JvmStatic
        @Composable
        fun showBottomSheet(actionHandler: ActionHandler, modifier: Modifier = Modifier, hideBottomSheet: () -> Unit) {
            // The top bar receives the caller's modifier and hideBottomSheet, so closing the sheet
            // is left to that callback.
            Scaffold(topBar = {
                CardLayoutLambda(modifier, hideBottomSheet)
            }, content = {
                MyPageItemsContent(actionHandler)
            })
        }

        // Reads a count followed by that many ints.
        @JvmStatic
        fun readIds(inputStream: InputStream): IdList {
            // The wrapper is not closed here, so the caller still owns inputStream.
            val streamData = DataInputStream(inputStream)
            // DataInputStream reads big-endian ints; a count of 0 or below makes an empty range
            // and thus an empty IdList, and a stream ending early throws EOFException. Example:
            // bytes for 3, 5, 7, 9 give IdList(5, 7, 9).
            val ypidArray = (1..streamData.readInt()).map { streamData.readInt() }
            return IdList(*ypidArray.toIntArray())
        }
    }

    /**
     * Each subclass supplies its title; nothing in the companion calls it.
     */
    abstract fun getTitle(): String
}
