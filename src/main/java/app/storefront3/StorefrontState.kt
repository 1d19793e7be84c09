package app.storefront3

import app.ui.member.MemberCardStyle

/** The storefront's state as the membership lists read it: the member card banner (ScreenContentRenderer kinds 8 and 9), if any. */
data class StorefrontState(val banner: MemberCardStyle?)
