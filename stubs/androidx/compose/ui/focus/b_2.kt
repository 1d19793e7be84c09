// Stands for Compose's FocusManager as the compiled form calls it (androidx.compose.ui.focus.FocusManager): d(direction) = moveFocus(FocusDirection of that value: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit), a(direction, force, refreshFocusEvents) = clearFocus(force).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package androidx.compose.ui.focus

typealias b_2 = FocusManager

fun FocusManager.d(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    },
)

@Suppress("UNUSED_PARAMETER")
fun FocusManager.a(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
