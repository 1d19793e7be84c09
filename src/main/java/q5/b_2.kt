// The app's own composable lambdas under an obfuscated name (no library class): the phone fields' labels.
package q5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings

/** The phone number field's label ([p]) and placeholder ([q]), and the country field's label ([r]) (app.ui3.ContentLambda kinds 4 and 5). */
object b_2 {
    @JvmField
    val p: @Composable () -> Unit = { Text(CartStrings.PhoneNumber.toString()) }

    @JvmField
    val q: @Composable () -> Unit = { Text("09012345678") }

    @JvmField
    val r: @Composable () -> Unit = { Text(CartStrings.PhoneCountry.toString()) }
}
