package app.mypage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** One item of the my page's lazy list, composed in the list's item scope. */
internal interface LazyItemContent {
    @Composable
    fun LazyItemScope.Content()
}
