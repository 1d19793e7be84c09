@file:JvmName("MobileAppInfoAdapter")

package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.MobileAppInfoArgs
import app.navigation2.ProvideLinkSource
import app.ui5.MembershipSection

/**
 * The member's codes (MobileAppInfoArgs, ComposableDestinations case 2): the first commit's MembershipSection, under the
 * app's design (a guest's log-in prompt, app.ui6.TitleBar, reads its web sign-up page).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MobileAppInfoScreen(handler: ActionHandler, args: MobileAppInfoArgs) =
    ProvideLinkSource(handler) { MembershipSection.showContent(handler) }
