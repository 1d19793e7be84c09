package storefront

import app.graphql.FavoriteProductVariantsQuery
import app.graphql.FavoritesQuery
import com.apollographql.apollo.api.Optional

/** The customer's favourite variants (the platform's `favoriteProductVariants`), the first [first] after [after]. */
fun ProductsPagingKey(first: Int, after: Optional<String?>) = FavoriteProductVariantsQuery(Optional.present(first), after)

/** Every node of the customer's favourites list is one of the customer's favourites. */
val FavoritesQuery.Node.isCustomerFavorite: Boolean get() = true
