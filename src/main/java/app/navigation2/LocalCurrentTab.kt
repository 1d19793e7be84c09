package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.action.ActionHandler
import app.model.PageItemData

/** The footer's selected tab, which a tab click (app.mypage.MyPageAction kind 3) sets. */
val LocalCurrentTab = compositionLocalOf<MutableState<PageItemData>> { error("No footer: the app's root provides the tab") }

/** The root's handler, for the footer that the screens' bottom bars show (`app.ui5.AppBottomBar`); null: no footer. */
val LocalFooterHandler = staticCompositionLocalOf<ActionHandler?> { null }
