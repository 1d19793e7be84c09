/*
 * Supplies two lazy-list header callbacks: each call casts its arguments to the item scope, the
 * composer and the change bits, then either skips the group or draws a sectionHeader whose text,
 * push notification or customer interest, depends on kind. Only the two companion instances are
 * created here, with kind 0 and 1, and any kind other than 0 takes the customer-interest branch.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import common.SectionHeaders
import app.strings.CartStrings
import z0.*

class CustomerNotificationHeader(private val kind: Int) : Uc.l_2<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as z0.o_2
                // For example changed = 16 gives 16 and 0x11 = 16 and may skip, while 17 gives 17
                // and always draws the header.
                val changed = (p3 as Number).toInt()
                // Skips the header when nothing changed and the composer may skip this group.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    SectionHeaders.sectionHeader(CartStrings.CustomerNotificationSettingSectionHeaderPushNotification.toString(), composer, 0)
                }
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as z0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    SectionHeaders.sectionHeader(CartStrings.CustomerNotificationSettingSectionHeaderCustomerInterest.toString(), composer, 0)
                }
            }
        }
        return Unit
    }

    companion object {
        val PushNotification = CustomerNotificationHeader(0)
        val CustomerInterest = CustomerNotificationHeader(1)
    }
}
