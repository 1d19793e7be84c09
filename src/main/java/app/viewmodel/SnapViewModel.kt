package app.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.snap.Snap

/** The snap pager's choice: the snap tapped last. */
class SnapViewModel {
    var selected: Snap? by mutableStateOf(null)
}
