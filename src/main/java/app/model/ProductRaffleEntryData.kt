package app.model

/** The data of ProductRaffleEntryQuery (ProductRaffleEntryDataAdapter): the raffle, null when no raffle has that id. */
data class ProductRaffleEntryData(
    val productRaffle: ApplicationWindow?,
) : com.apollographql.apollo.api.Query.Data
