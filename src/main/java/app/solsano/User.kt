package app.solsano

/** The user a coordinate search is narrowed to (SolsaNoRequest.user). */
data class User(val userId: String? = null, val userCode: String? = null)
