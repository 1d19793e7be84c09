package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.state.PointsStateSource

/** A store's value that a screen shows ([PointsStateSource]), collected while the screen shows it. */
object CartPointsState {
    @Composable
    fun collect(source: PointsStateSource): State<Any?> = source.collectAsState(source.initial)
}
