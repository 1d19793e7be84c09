package app.cart

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode

/** The Storefront context (`@inContext(country:, language:)`) that a cart is read and added to in. */
data class CartContext(val country: CountryCode?, val language: LanguageCode?)
