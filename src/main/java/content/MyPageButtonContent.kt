package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.AppStrings

/** The label of the my page's button (app.mypage.myPageButtonItem, NavigationAction 19: back to the shop's pages). */
val myPageButtonContent: @Composable RowScope.() -> Unit = { Text(AppStrings.MyPageBackToShop.toString()) }
