package app.storefront3

import app.graphql.type.CountryCode
import app.graphql.type.LanguageCode
import app.model.ProductRaffleEntryQuery
import com.apollographql.apollo.api.Query

/** The raffle page's raffle and the customer's entry: ProductRaffleEntryQuery (data ProductRaffleEntryData). */
data class RaffleEntryQuery(val raffleId: String, val country: CountryCode, val language: LanguageCode) :
    Query<Query.Data> by ProductRaffleEntryQuery(raffleId)
