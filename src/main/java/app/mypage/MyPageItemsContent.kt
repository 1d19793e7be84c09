/*
 * Builds the composable slots of the my page screens: each function takes the view model and
 * returns a lambda that a lazy list, a top bar row or a padded content area calls later. Rows pair
 * an icon and a title with a click handler made from the view model and a fixed number. The
 * handler is remembered per view model, so recompositions reuse it. Content slots only turn the
 * caller's padding into a Modifier for the matching screen composable.
 */
package app.mypage

import app.checkout.ui.NavigationAction as ViewModelAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.ViewModelCallback
import components.MyPageDetailContent
import components.MyPageRow
import components.MyPageSummary
import components.confirmationNumberIcon
import components.favoriteIcon
import components.languageIcon
import components.scanIcon
import content.myPageButtonContent
import sections.MyPageSectionContent
import app.strings.AppStrings as StringKey
import ui.MyPageAccountContent
import ui.MyPageContent
import ui.MyPageMenuContent
import ui.MyPageMenuItem
import ui.MyPageSettingsContent
import ui.MyPageTopBarActions
import app.action.ActionHandler as MyPageViewModel

fun myPageSummaryItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    MyPageSummary(viewModel)
}

/**
 * Passes null where the menu rows pass an icon. The handler is ViewModelAction number 3 and is
 * rebuilt only when viewModel changes.
 */
fun announcementsSettingItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val title = StringKey.MyPageItemAnnouncementsSetting.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 3) }
    MyPageRow(null, title, onClick)
}

/**
 * myPageTopBarActions, myPageContentTopBarActions and myPageMenuTopBarActions all render the same
 * MyPageTopBarActions, so a change there affects all three top bars.
 */
fun myPageTopBarActions(viewModel: MyPageViewModel): @Composable RowScope.() -> Unit = {
    MyPageTopBarActions(viewModel)
}

fun myPageContentTopBarActions(viewModel: MyPageViewModel): @Composable RowScope.() -> Unit = {
    MyPageTopBarActions(viewModel)
}

/**
 * The caller's padding becomes the Modifier handed to MyPageContent, so the content is inset by
 * whatever space the caller reserved.
 */
fun myPageContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageContent(viewModel, Modifier.padding(paddingValues))
}

fun myPageMenuTopBarActions(viewModel: MyPageViewModel): @Composable RowScope.() -> Unit = {
    MyPageTopBarActions(viewModel)
}

/**
 * Modifier order matters: the full-width, 44dp-high box is built first, and the horizontal padding
 * then insets the button within it. On a 360dp-wide list, for example, the button is 328dp wide
 * and stays 44dp high.
 */
fun myPageButtonItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth(1.0f).height(44.dp).padding(horizontal = 16.dp)
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 19) }
    Button(onClick = onClick, modifier = modifier, content = myPageButtonContent)
}

fun myPageMenuContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageMenuContent(viewModel, Modifier.padding(paddingValues))
}

// Menu rows, each followed by a divider
fun ticketMenuItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = confirmationNumberIcon()
    val title = StringKey.MyPageItemTicket.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 23) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

/**
 * Follows the ticket row's pattern with ViewModelAction number 24. The favorites and language rows
 * below use 25 and 26.
 */
fun scanMenuItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = scanIcon()
    val title = StringKey.MyPageItemScan.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 24) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

fun favoriteProductsMenuItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = favoriteIcon()
    val title = StringKey.MyPageItemFavoriteProducts.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 25) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

fun languageAndCurrencyMenuItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = languageIcon()
    val title = StringKey.MyPageLanguageAndCurrency.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 26) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

/**
 * Has the same icon and title as ticketMenuItem but sends ViewModelAction number 29. The two rows
 * look identical yet trigger different numbers.
 */
fun menuTicketItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = confirmationNumberIcon()
    val title = StringKey.MyPageItemTicket.toString()
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 29) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

/**
 * From here the scan, favorites and language rows use ViewModelCallback with 0, 1 and 2 instead of
 * ViewModelAction. Each looks the same as its counterpart above.
 */
fun menuScanItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = scanIcon()
    val title = StringKey.MyPageItemScan.toString()
    val onClick = remember(viewModel) { ViewModelCallback(viewModel, 0) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

fun menuFavoriteProductsItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = favoriteIcon()
    val title = StringKey.MyPageItemFavoriteProducts.toString()
    val onClick = remember(viewModel) { ViewModelCallback(viewModel, 1) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

fun menuLanguageAndCurrencyItem(viewModel: MyPageViewModel): @Composable LazyItemScope.() -> Unit = {
    val icon = languageIcon()
    val title = StringKey.MyPageLanguageAndCurrency.toString()
    val onClick = remember(viewModel) { ViewModelCallback(viewModel, 2) }
    MyPageMenuItem(icon, title, onClick)
    HorizontalDivider()
}

/**
 * This and the three builders below follow myPageContent's padding-forwarding pattern, each for a
 * different screen composable.
 */
fun myPageSettingsContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageSettingsContent(viewModel, Modifier.padding(paddingValues))
}

fun myPageAccountContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageAccountContent(viewModel, Modifier.padding(paddingValues))
}

fun myPageSectionContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageSectionContent(viewModel, Modifier.padding(paddingValues))
}

fun myPageDetailContent(viewModel: MyPageViewModel): @Composable (PaddingValues) -> Unit = { paddingValues ->
    MyPageDetailContent(viewModel, Modifier.padding(paddingValues))
}
