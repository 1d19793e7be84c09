package app.model

import com.apollographql.apollo.api.Mutation

/** The data of CustomerFavoriteProductVariantAddMutation (FavoriteAddResultAdapter). */
data class FavoriteAddResult(
    val customerFavoriteProductVariantAdd: FavoriteRemoveData,
) : Mutation.Data
