package app.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The title of the form pages' bar, as `app.checkout.ui2.ComposeLambda` (kind 17) shows it. */
object FormComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Form") }
}

/** The address list's bar title and its button's label (kinds 20 and 21, `CustomerAddressScreen`'s bars). */
object FormEditComposables {
    val topBarTitle: @Composable () -> Unit = { Text("Addresses") }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Add an address") }
}
