package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.state.PointsStateSource

/** A store's value that a screen shows ([PointsStateSource]), collected while the screen shows it. */
object CartPointsState {
    @Composable
    fun collect(source: PointsStateSource): State<Any?> = source.collectAsState(source.initial)

    /** [collect] in compiled form (the composer), as the first commit's Java calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun collect(source: PointsStateSource, composer: Composer): State<Any?> {
        val read: @Composable () -> State<Any?> = { collect(source) }
        return (read as (Composer, Int) -> State<Any?>)(composer, 0)
    }
}
