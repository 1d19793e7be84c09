/*
 * Supplies the labels of the sign-up page's three policy link buttons. Each index maps to one
 * CartStrings text, drawn full-width and centred to fill the TextButton row. Index 0 is the
 * privacy policy, 1 is personal data protection, and any other value shows terms of use. The
 * companion holds one shared instance per link, which AuthFormContent invokes with the
 * TextButton's RowScope.
 */
package app.customer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.strings.CartStrings

/**
 * Centered, full-width label of one of the sign-up page's policy links, chosen by [index].
 */
public class PolicyLinkContent(public val index: Int) {
  @Composable
  public operator fun invoke(scope: RowScope) {
    // An index such as 3 or -1 falls to the terms-of-use label.
    when (this.index) {
      0 ->
        Text(
          text = CartStrings.ShopifyCustomerSignUpPagePrivacyPolicy.toString(),
          modifier = Modifier.fillMaxWidth(1.0f),
          textAlign = TextAlign.Center,
        )
      1 ->
        Text(
          text = CartStrings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy.toString(),
          modifier = Modifier.fillMaxWidth(1.0f),
          textAlign = TextAlign.Center,
        )
      else ->
        Text(
          text = CartStrings.ShopifyCustomerSignUpPageTermsOfUse.toString(),
          modifier = Modifier.fillMaxWidth(1.0f),
          textAlign = TextAlign.Center,
        )
    }
  }

  public companion object {
    @JvmField
    public val privacyPolicy: PolicyLinkContent = PolicyLinkContent(0)

    @JvmField
    public val personalDataProtectionPolicy: PolicyLinkContent = PolicyLinkContent(1)

    @JvmField
    public val termsOfUse: PolicyLinkContent = PolicyLinkContent(2)
  }
}
