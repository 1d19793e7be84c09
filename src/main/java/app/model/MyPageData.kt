package app.model

/** The my page's data as its campaign banner row reads it: whether the membership program's banner shows. */
data class MyPageData(val customer: Customer) {
    data class Customer(val membership: Membership)
    data class Membership(val program: Program)
    data class Program(val banner: Banner)
    data class Banner(val visible: Boolean)
}

/** A campaign banner: its image and the link it opens. */
data class BannerContent(val imageUrl: String, val link: String)
