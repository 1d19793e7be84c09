package app.mypage

import androidx.compose.runtime.Composable
import app.action.ActionHandler
import app.ui5.MembershipSection

/** The member card's bottom sheet body (MembershipSection.showBottomSheet): the customer's member codes. */
@Composable
fun MyPageItemsContent(handler: ActionHandler) = MembershipSection.showContent(handler)
