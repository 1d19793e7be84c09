package app.navigation2

import kotlinx.serialization.Serializable

/** A shop's page in a category (`app.mypage.MyPageAction` kind 2): the category and the shop's id. */
@Serializable
data class ShopRoute(val category: String, val id: String)
