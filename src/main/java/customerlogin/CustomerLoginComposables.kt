package customerlogin

import H0.e_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.strings.CartStrings

/** The login form's field labels, as composable lambdas (the compiled form's field label slots). */
object CustomerLoginComposables {
    @JvmField
    val emailLabel = e_2(-1270361092, @Composable { Text(CartStrings.ShopifyCustomerLoginPageEmail.toString()) }, false)

    @JvmField
    val passwordLabel = e_2(-1418263493, @Composable { Text(CartStrings.ShopifyCustomerLoginPagePassword.toString()) }, false)
}
