package routes

/**
 * A page of the staff-coordinate tab's own navigation graph (NavGraphActions kind 0): its route pattern and the title
 * its top bar shows (toString, which the title slot reads). Braced segments take the ids that [withArgs] fills; the
 * coordinate list takes its filter as query pairs ([withQuery]), which RouteContent reads back from the deep link.
 */
sealed class Route(val route: String, val title: String) {
    object StaffList : Route("staffList", "スタッフ")
    object StaffDetail : Route("staffDetail/{staffId}", "スタッフ")
    object SolsaNoList : Route("solsaNoList", "コーディネート")
    object SolsaNoDetail : Route("solsaNoDetail/{solsaNoId}", "コーディネート")

    /** The route with its braced segments replaced by [args] in order. */
    fun withArgs(vararg args: String): String {
        var index = 0
        return Regex("\\{[^}]*\\}").replace(route) { args.getOrElse(index++) { "" } }
    }

    /** The route with the pairs whose value is set as its query, e.g. solsaNoList?userId=3. */
    fun withQuery(pairs: List<Pair<String, String?>>): String {
        val query = pairs.filter { it.second != null }
            .joinToString("&") { "${it.first}=${android.net.Uri.encode(it.second)}" }
        return if (query.isEmpty()) route else "$route?$query"
    }

    /** The page whose route pattern is [pattern] (a destination's route), if it is one of these. */
    companion object {
        fun of(pattern: String?): Route? = listOf(StaffList, StaffDetail, SolsaNoList, SolsaNoDetail).firstOrNull { it.route == pattern }
    }

    override fun toString() = title
}
