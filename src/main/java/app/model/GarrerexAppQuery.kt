/*
 * Defines the GraphQL operation GarrerexApp. It supplies the operation name, a fixed hex string,
 * the full query text, a response adapter and a root field built from GarrerexAppQuerySelections.
 * The query asks for the viewer's application and its mobile app, with footer tabs through the
 * FooterTab fragment and design settings through DesignFragment. It has no variables, so the
 * variable writer emits nothing.
 */
package app.model

import app.announcements.GarrerexAppQuerySelections
import app.graphql.adapter.GarrerexAppQueryDataAdapter
import app.graphql.schema.Query

/**
 * Has no fields, so every method returns a constant or builds a fresh value on each call.
 */
class GarrerexAppQuery() : P4.M_2 {
  /**
   * This name must match the name after the query keyword in the text that d() returns.
   */
  override fun f(): String {
    return "GarrerexApp"
  }

  /**
   * Returns a fixed hex string that depends on no input.
   */
  override fun c(): String {
    return "e068bcf065b40fe94a1bdf1bc9013b82ac5dce13c8a426d13d623872a31082bb"
  }

  /**
   * The operation comes first, followed by its three fragment definitions; each spread name must
   * match one of them. merchantSection items(first: 20) limits the response to at most 20 merchant
   * items.
   */
  override fun d(): String {
    return "query GarrerexApp { viewer { id application { id mobileApp { __typename id mode isInstalled customer: customerWithoutStorefrontAPI { id legacyResourceID } ...ShopifyMobileAppFragment ...DesignFragment } } } }  fragment FooterTab on ShopifyDesignFooterTab { id titleEnglish titleJapanese page webNavigationBarItems { nodes { id title url } } designPage { id } resourcePage { id } collection { id shopifyAPIID } icon iconImageURL }  fragment ShopifyMobileAppFragment on ShopifyMobileApp { id footerTabs { nodes { __typename ...FooterTab } } }  fragment DesignFragment on ShopifyMobileApp { id design { id color { primaryColor } product { id taxesIncluded isDisplayVendor isDisplayChannelTalk isShowFavoriteButtonAtProductListPage isDisplayComparedAtPrice isDisplayLowStockAlert isShowDiscountPercentage lowStockThreshold taxesIncluded imageRatio imageRatioWidth imageRatioHeight channelTalkDescription productVariant { id isDisplayImage } } memberCard { id memberIDProviderKind displayMessage isDisplayed isDisplayedCustomerPoint isDisplayedExpiresPoint isDisplayedCustomerRank isDisplayedCustomerPointMultiplier isDisplayedFavorite displayedCustomerRankNameEnglish displayedCustomerRankNameJapanese } point { id pointUnitName pointUnitAbbreviation pointSystemProviderKind } customerProfile { id isDisplayNameKana isDisplayBirthdate isDisplayGender isDisplayPhone } merchantSection { id items(first: 20) { nodes { id title link } } } cart { id isDisplayEstimatedOrderPointEnabled isDisplayReceipt isDisplayNoshi isDisplayNote checkoutAgreement { id markdown isDisplay } } login { id isDisplaySocialLogin } uiConfiguration { id orderReturnExternalURL isAvailableCountriesSelectEnabled isSearchBarDisplayed searchTypes } } designButton { id selectOptionsButtonNameJapanese selectOptionsButtonNameEnglish addToCartButtonTitleJapanese addToCartButtonTitleEnglish } designProductRecommendation { id recommendationTitleJapanese recommendationTitleEnglish } designSignup { id webSignupURL } designLimitCartAddProductVariant { id limit isEnabled } designFavoriteSetting { id isDisplayProductFavorite isDisplayOfflineStoreFavorite isDisplayResourcePage productFavoriteDisplayTitleJapan productFavoriteDisplayTitleEnglish offlineStoreFavoriteDisplayTitleJapan offlineStoreFavoriteDisplayTitleEnglish resourcePageDisplayTitleJapan resourcePageDisplayTitleEnglish } footerTabs { nodes { __typename ...FooterTab } } footerColor { backgroundColor iconColor } }"
  }

  /**
   * Writes nothing, because the GarrerexApp operation declares no variables.
   */
  override fun e(
    writer: T4.f_2,
    customScalarAdapters: P4.s_2
  ) {
    // no variables
  }

  /**
   * Response decoding goes through GarrerexAppQueryDataAdapter.
   */
  override fun b(): B.f_2 = P4.c_2.c(GarrerexAppQueryDataAdapter)

  /**
   * The root field is data on Query.type, with empty argument lists and the selections from
   * GarrerexAppQuerySelections.root.
   */
  override fun a(): P4.j_2 = P4.j_2(
      "data",
      Query.type,
      null,
      emptyList(),
      emptyList(),
      GarrerexAppQuerySelections.root
  )

  /**
   * Equality depends only on the runtime class, so any two instances are equal, while an instance
   * of a subclass is not.
   */
  override fun equals(other: Any?): Boolean = this === other || other != null &&
      other::class == this::class

  /**
   * Hashes on the class alone, which keeps the hash code consistent with equals for every
   * instance.
   */
  override fun hashCode(): Int = this::class.hashCode()
}
