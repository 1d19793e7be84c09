package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.model.DesignProduct
import app.model.LinkSource

/** The app's state that the product page reads ([AppState]), from the app's design below [ProvideLinkSource]. */
object LocalAppState {
    val current: AppState
        @Composable @ReadOnlyComposable get() = AppState(LocalLinkSource.current)
}

/**
 * The product page's settings from the app's design: [buttonLabels] the purchase button's label (the design's "select
 * options" button), [labels] the recommendations' title, [config] the page's display settings.
 */
class AppState(design: LinkSource) {
    val buttonLabels = Labels(design.designButton.selectOptionsButtonNameJapanese, design.designButton.selectOptionsButtonNameEnglish)
    val labels = Labels(design.designProductRecommendation.recommendationTitleJapanese,
        design.designProductRecommendation.recommendationTitleEnglish)
    val config = AppConfig(ProductPageSettings(design.design.product))

    /** A text in Japanese and in English. */
    class Labels(val ja: String, val en: String)

    class AppConfig(val productPage: ProductPageSettings)

    /** The design's product settings as the page reads them; prices carry the currency's symbol (no setting says otherwise). */
    class ProductPageSettings(product: DesignProduct) {
        val showVendor = product.isDisplayVendor
        val showCompareAtPrice = product.isDisplayComparedAtPrice
        val showDiscountPercentage = product.isShowDiscountPercentage
        val showContact = product.isDisplayChannelTalk
        val contactText = product.channelTalkDescription.orEmpty()
        val useCurrencySymbol = true
    }
}
