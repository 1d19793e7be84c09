@file:JvmName("MemberCardScreens")
@file:JvmMultifileClass

package app.ui6

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.navigation2.MemberCardArgs
import app.navigation2.MobileAppInfoArgs

/** The member card's page (MemberCardArgs): the customer's rank card. */
@Composable
fun ProductDetailScreenContainer(handler: ActionHandler, args: MemberCardArgs) = MobileAppInfoScreen(handler, MobileAppInfoArgs())
