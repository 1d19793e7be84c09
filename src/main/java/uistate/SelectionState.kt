package uistate

import androidx.compose.runtime.mutableStateListOf

/** Which rows of a list are chosen (app.mypage.ContentLambda kind 2's cart rows): their indexes. */
class SelectionState {
    val selected = mutableStateListOf<Int>()

    fun toggle(index: Int) {
        if (!selected.remove(index)) selected.add(index)
    }
}
