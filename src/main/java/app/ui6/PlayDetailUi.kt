/*
 * Shows one SolsaNoDetail as a tappable row: a round avatar, a column with name, label, optional
 * shop and height, and a row of SNS icons built from snsItems. Tapping the row outside an icon
 * passes the same SolsaNoDetail to onNavigateToStaffDetail. Tapping an icon opens its link through
 * openSnsLink with the current context. throwIfNull is a small helper that turns a null value into
 * a NullPointerException.
 */
package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sns.SnsType
import app.solsano.SolsaNoDetail
import app.ui5.NetworkImage
import app.ui5.openSnsLink
import app.ui5.snsItems

@Composable
fun renderPlayDetail(
    solsaNoDetail: SolsaNoDetail,
    onNavigateToStaffDetail: (SolsaNoDetail) -> Unit
) {
    val context = LocalContext.current
    // Keyed on both the callback and the detail, so the same lambda is reused across
    // recompositions and rebuilt only when either one changes, which keeps the clickable modifier
    // stable.
    val onClick = remember(onNavigateToStaffDetail, solsaNoDetail) {
        { onNavigateToStaffDetail(solsaNoDetail) }
    }

    val sns = solsaNoDetail.sns
    Row(
        modifier = Modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 60dp circle clips the image and shows light gray wherever the image does not cover
        // it.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(Color.LightGray),
            contentAlignment = Alignment.Center
        ) {
            NetworkImage(url = solsaNoDetail.userImageUrl)
        }

        // weight(1f) gives the text column all the width left after the avatar and the 12dp gap.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = solsaNoDetail.userName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            )
            Text(
                text = solsaNoDetail.labelName,
                fontSize = 12.sp,
                lineHeight = 12.sp
            )
            solsaNoDetail.shopName?.let { shopName ->
                Text(
                    text = shopName,
                    fontSize = 12.sp,
                    lineHeight = 12.sp
                )
            }
            // toInt drops any fraction, so a height of 172.9 is shown as 172cm.
            solsaNoDetail.userHeight?.let { userHeight ->
                Text(
                    text = "${userHeight.toInt()}cm",
                    fontSize = 12.sp
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lambda parameter shadows the outer sns, so inside this block sns is one
                // item, not the whole value passed to snsItems.
                snsItems(sns).forEach { sns ->
                    // Monochrome icons are tinted with the theme color.
                    val tint = when (sns.type) {
                        in listOf(
                            SnsType.INSTAGRAM,
                            SnsType.FACEBOOK,
                            SnsType.X
                        ) -> ColorFilter.tint(MaterialTheme.colorScheme.onSurface)

                        else -> null
                    }
                    // Each icon has its own clickable; because it sits inside the row's clickable,
                    // a tap on an icon opens the link rather than navigating.
                    val onIconClick = remember(sns, context) {
                        {
                            openSnsLink(context, sns)
                        }
                    }
                    Image(
                        painter = painterResource(sns.type.icon),
                        contentDescription = "Button Icon",
                        modifier = Modifier.clickable(onClick = onIconClick),
                        colorFilter = tint
                    )
                }
            }
        }
    }
}

/**
 * Returns normally for any non-null value; for null it throws a NullPointerException carrying
 * message, which may itself be null. Callers get no smart cast from this check.
 */
fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}
