package app.mypage

import android.content.Intent
import android.net.Uri
import app.action.ActionHandler
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments

/**
 * Opens one of the shop's policy pages under [shopUrl] in the browser: 0 terms of use, 1 privacy policy, 2 personal
 * data protection policy, 3 the legal notice (特定商取引法に基づく表記).
 */
internal class ShopItemAction(private val viewModel: ActionHandler, private val shopUrl: Url, private val index: Int) : () -> Unit {
    override fun invoke() {
        val path = when (index) {
            0 -> "policies/terms-of-service"
            1 -> "policies/privacy-policy"
            2 -> "pages/personal-data-protection"
            else -> "policies/legal-notice"
        }
        val url = URLBuilder(shopUrl).appendPathSegments(path.split('/')).buildString()
        viewModel.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
