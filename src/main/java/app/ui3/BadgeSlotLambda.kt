package app.ui3

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class BadgeSlotLambda(
    private val badgeCount: Int,
    private val kind: Int
) {
    // Kind 0 is the text inside the badge, any other kind is the badge slot of a badged box
    @Composable
    operator fun invoke(scope: Any) {
        if (this.kind == 0) {
            Text(this.badgeCount.toString())
        } else {
            // Zero or negative counts draw no badge at all.
            if (badgeCount > 0) {
                Badge {
                    // Recurses with kind 0 so the count becomes the badge text.
                    BadgeSlotLambda(badgeCount, 0)(this)
                }
            }
        }
    }
}
