package app.ui5

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sns.SnsItem
import app.sns.SnsType
import app.solsano.ItemKeyD
import coil.compose.AsyncImage

/** A staff member's SNS links (SolsaNoDetail.sns), in the order Instagram, Facebook, X; an absent account has none. */
fun snsItems(sns: ItemKeyD): List<SnsItem> = listOfNotNull(
    sns.instagram?.let { SnsItem(SnsType.INSTAGRAM, it) },
    sns.facebook?.let { SnsItem(SnsType.FACEBOOK, it) },
    sns.x?.let { SnsItem(SnsType.X, it) },
)

/** Opens an SNS link in the app that takes it (the browser). */
fun openSnsLink(context: Context, sns: SnsItem) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sns.url)))

/** An image from the network (Coil). */
@Composable
fun NetworkImage(url: String?, modifier: Modifier = Modifier) = AsyncImage(url, null, modifier)
