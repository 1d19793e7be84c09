package discount

import com.apollographql.apollo.api.Query
import queries.DiscountCodesQuery

/** The answer of [DiscountCodesQuery], as RequestFetcher.loadDiscountCode reads it. */
typealias DiscountCodeData = DiscountCodesQuery.Data

/** One discount code of [DiscountCodesQuery]: its [DiscountCodesQuery.Node.code]. */
typealias DiscountCodeNode = DiscountCodesQuery.Node

/** The request that runs [query] once on the platform's client (NetworkClient.execute). */
fun <D : Query.Data> QueryRequest(query: Query<D>): Query<D> = query
