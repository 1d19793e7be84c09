package app.model

import com.apollographql.apollo.api.Mutation

/** The data of CustomerFavoriteProductVariantRemoveMutation (FavoriteRemoveResultAdapter). */
data class FavoriteRemoveResult(
    val customerFavoriteProductVariantRemove: FavoriteRemoveData,
) : Mutation.Data
