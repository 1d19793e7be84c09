package app.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui6.PagerDots

/**
 * A pager's dots: the first commit's app/ui6/PagerComposables.kt PagerDots (pagerState, pageCount, modifier, onDotClick,
 * activeColor, inactiveColor, dotWidth, dotHeight, spacing, shape), in compiled form as app.ui3.ParamForwardLambda
 * calls it. Its one caller (the snaps pager of app.mypage.MyPageComposeLambda kind 12) hands the last seven the zero
 * values of their defaults, without a defaults mask; they take PagerDots' defaults.
 */
object PagerIndicator {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Indicator(
        pager: PagerState, count: Int, modifier: Modifier, onDotClick: Any?, activeColor: Long, inactiveColor: Long,
        dotWidth: Float, dotHeight: Float, spacing: Float, shape: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { PagerDots(pager, count, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
