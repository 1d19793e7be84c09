/*
 * One composable class stands in for many fixed list rows and dialog labels. The index given at
 * construction selects a branch of the when, and the invoke argument is ignored. Branches draw a
 * divider, a ResultMessage pairing a CartStrings title with a value, or a literal button text. The
 * companion keeps one shared instance per index from 0 to 12 so callers can pass them directly as
 * content.
 */
package app.checkout.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings
import app.ui6.ResultMessage

/**
 * Composable content for lazy list items and dialog button labels, chosen by [index].
 */
class ResultItemFactory(private val index: Int) : @Composable (Any) -> Unit {

    /**
     * Indexes 0, 2, 7 and 11 all draw the same divider but are separate instances, so a caller can
     * use distinct objects for each divider position.
     */
    companion object {
        // Divider (index 0)
        val placeholderItem = ResultItemFactory(0)

        // Raffle result: lose (index 1)
        val loseResultItem = ResultItemFactory(1)

        // Divider (index 2)
        val placeholderItemTwo = ResultItemFactory(2)

        // Raffle result: win (index 3)
        val winResultItem = ResultItemFactory(3)

        // Payment method: offline (index 4)
        val offlinePaymentItem = ResultItemFactory(4)

        // "OK" button label (index 5)
        val okButton = ResultItemFactory(5)

        // "Cancel" button label (index 6)
        val cancelButton = ResultItemFactory(6)

        // Divider (index 7)
        val placeholderItemThree = ResultItemFactory(7)

        // Result status (online raffle win) (index 8)
        val winOnlineStatusItem = ResultItemFactory(8)

        // Payment method (online raffle win) (index 9)
        val winOnlinePaymentItem = ResultItemFactory(9)

        // Delivery method (online raffle win) (index 10)
        val deliveryMethodItem = ResultItemFactory(10)

        // Divider (index 11)
        val placeholderItemFour = ResultItemFactory(11)

        // Raffle result: waiting (index 12)
        val waitingResultItem = ResultItemFactory(12)

    }

    @Composable
    override fun invoke(p1: Any) {
        // Only the constructor index decides the output, so p1 can be any value, including Unit.
        when (index) {
            0 -> {
                HorizontalDivider()
            }

            // The lose and win branches share the same title string and differ only in the result
            // text.
            1 -> {
                ResultMessage(
                    CartStrings.ShopifyProductRaffleResultPageResultTitle.toString(),
                    CartStrings.ShopifyProductRaffleResultPageResultLose.toString()
                )
            }

            2 -> {
                HorizontalDivider()
            }

            3 -> {
                ResultMessage(
                    CartStrings.ShopifyProductRaffleResultPageResultTitle.toString(),
                    CartStrings.ShopifyProductRaffleResultPageResultWin.toString()
                )
            }

            4 -> {
                ResultMessage(
                    CartStrings.ShopifyProductRaffleResultPagePaymentMethodTitle.toString(),
                    CartStrings.ShopifyProductRaffleResultPagePaymentMethodOffline.toString()
                )
            }

            // These labels are fixed literals and are not looked up in CartStrings like the other
            // branches.
            5 -> {
                Text("OK")
            }

            6 -> {
                Text("Cancel")
            }

            7 -> {
                HorizontalDivider()
            }

            // Indexes 8, 9 and 10 draw the online raffle-win section, using strings separate from
            // the product raffle page strings.
            8 -> {
                ResultMessage(
                    CartStrings.RaffleResultWinOnlineRaffleSectionResultTitle.toString(),
                    CartStrings.RaffleResultWinOnlineRaffleSectionResultStatus.toString(),
                )
            }

            9 -> {
                ResultMessage(
                    CartStrings.RaffleResultWinOnlineRaffleSectionPaymentTitle.toString(),
                    CartStrings.RaffleResultWinOnlineRaffleSectionPaymentMethod.toString(),
                )
            }

            10 -> {
                ResultMessage(
                    CartStrings.RaffleResultWinOnlineRaffleSectionDeliveryMethodTitle.toString(),
                    CartStrings.RaffleResultWinOnlineRaffleSectionDeliveryMethodMethod.toString(),
                )
            }

            11 -> {
                HorizontalDivider()
            }

            else -> {
                // Index 12 lands here, and so does any value outside 0–11, such as 13 or -1, so an
                // unexpected index shows the waiting message instead of failing.
                ResultMessage(
                    CartStrings.ShopifyProductRaffleResultPageResultTitle.toString(),
                    CartStrings.ShopifyProductRaffleResultPageResultWaiting.toString()
                )
            }
        }
    }
}
