@file:JvmName("MobileAppInfoAdapter")

package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.MobileAppInfoArgs
import app.ui5.MembershipSection

/** The member's codes (MobileAppInfoArgs, ComposableDestinations case 2): the first commit's MembershipSection. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MobileAppInfoScreen(handler: ActionHandler, args: MobileAppInfoArgs) = MembershipSection.showContent(handler)
