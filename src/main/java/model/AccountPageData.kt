package model

/** An account page's answer as app.mypage.ContentLambda kind 0 reads it: the account's profile links (up to four). */
class AccountQueryData(val data: AccountData)

class AccountData(val account: Account)

class Account(val profile: AccountProfile)

class AccountProfile(val links: ProfileLinks)

/** The profile's links by their fixed place (a missing one is null). */
class ProfileLinks(
    val firstLink: ProfileLink?,
    val secondLink: ProfileLink?,
    val thirdLink: ProfileLink?,
    val fourthLink: ProfileLink?,
)

/** One profile link: its title and where it opens. */
class ProfileLink(val title: String, val url: String)

/** The account page's section header (ContentLambda kind 0's section row). */
class AccountHeader(val title: String)

/** A cart list's answer as app.mypage.ContentLambda kind 2 reads it: the cart's section items. */
class CartQueryData(val data: CartQueryCart)

class CartQueryCart(val cart: CartQueryContent)

class CartQueryContent(val content: CartQuerySection)

class CartQuerySection(val section: CartQueryItems)

class CartQueryItems(val items: List<CartQueryItem>)

/** One cart row: the item's title and quantity. */
class CartQueryItem(val title: String, val quantity: Int)

/** A product page's state that ContentLambda kind 5's refresh (product.ProductRefreshTask) is for. */
class ProductState
