package app.ui5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import app.action.ActionHandler

/** The phone number country picker's title bar. */
context(ActionHandler)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerTopBar() {
    TopAppBar(title = { Text("Country / region") })
}

/** The phone number country picker has no bottom bar. */
context(ActionHandler)
@Composable
fun CountryPickerBottomBar() {
}
