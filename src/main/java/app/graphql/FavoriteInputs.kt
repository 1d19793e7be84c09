package app.graphql

/** Add an item (by id) to the customer's favourites. */
data class AddFavoriteInput(val id: String)

/** Remove an item (by id) from the customer's favourites. */
data class RemoveFavoriteInput(val id: String)

/** Follow a staff member (by id). */
data class FollowInput(val id: String)

/** Stop following a staff member (by id). */
data class UnfollowInput(val id: String)
