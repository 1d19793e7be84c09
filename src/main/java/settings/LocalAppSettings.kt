package settings

import androidx.compose.runtime.staticCompositionLocalOf

/** Which profile fields a customer must fill in. */
class RequiredFields(
    val kanaName: Boolean = false,
    val phoneNumber: Boolean = false,
    val gender: Boolean = false,
    val birthday: Boolean = false,
)

class ProfileSettings(val requiredFields: RequiredFields = RequiredFields())

/** Which of the favourites page's tabs (app.favorites.FavoriteTab) are on: the products tab only. */
class FavoriteTabs(
    val first: Boolean = true,
    val second: Boolean = false,
    val third: Boolean = false,
    val labels: Labels = Labels(),
) {
    /** Each tab's title, in Japanese and in English (app.ui3.ContentLambda kind 7 picks one by the language). */
    class Labels(
        val firstLabel: String = "お気に入り商品",
        val firstLabelEn: String = "Products",
        val secondLabel: String = "お気に入りバリエーション",
        val secondLabelEn: String = "Variants",
        val thirdLabel: String = "バリエーション",
        val thirdLabelEn: String = "Variant list",
    )
}

/**
 * A product card's parts: the vendor, the struck-through compare-at price, the price's format (null: the currency's) and
 * the favourite button.
 */
class ProductCardSettings(
    val showVendor: Boolean = true, val showCompareAtPrice: Boolean = true, val currencyFormat: String? = null,
    val showFavorite: Boolean = true,
) {
    val priceFormat: String? get() = currencyFormat
    /** [showVendor] and [currencyFormat] under the names the product card (app.ui6.productContent) reads. */
    val showDescription: Boolean get() = showVendor
    val currency: String? get() = currencyFormat
}

class CatalogSettings(val productCard: ProductCardSettings = ProductCardSettings()) {
    /** [productCard] under the name the product card reads. */
    val card: ProductCardSettings get() = productCard
}

/** The app's settings that screens read; the profile form reads [profile], the favourites page [favoriteTabs], product cards [catalog]. */
class AppSettings(
    val profile: ProfileSettings = ProfileSettings(),
    val favoriteTabs: FavoriteTabs = FavoriteTabs(),
    val catalog: CatalogSettings = CatalogSettings(),
) {
    /** The product cards' settings under the name the favourite products' cards read. */
    val design: CatalogSettings get() = catalog
}

val LocalAppSettings = staticCompositionLocalOf { AppSettings() }
