/*
 * Rank decision period identified by an id and bounded by start and end values.
 */
package app.model

import Ae.r_2
import kotlin.String
import kotlin.String as Id

data class RankDecisionPeriod(
    val id: Id,
    val start: r_2,
    val end: r_2
)
