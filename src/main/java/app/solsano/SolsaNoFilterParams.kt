/*
 * Holds optional text filters and turns those that are set into a name-to-value map.
 */
package app.solsano

data class SolsaNoFilterParams(
    val tag: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val labelId: String? = null,
    val baseProductCode: String? = null
) {
    fun toPairs() = listOf(
        "tag" to tag,
        "userId" to userId,
        "userName" to userName,
        "labelId" to labelId,
        "baseProductCode" to baseProductCode
    )
    fun toNonNullMap(): Map<String, String> {
        // Null filters are dropped before the non-null assertion, so only tag set gives a
        // one-entry map.
        return toPairs()
            .filter { it.second != null }
            .associate { it.first to it.second!! }
    }
}
