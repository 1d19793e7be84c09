/*
 * Chooses what an action button shows. In every branch a LoadingState shows ProgressBox; otherwise
 * a CartStrings label is shown. Index 0 gives the bold registration label that AuthFormContent
 * uses, and index 3 gives the raffle entry text. Any other index beyond 0 to 3 gives the login
 * label in the palette's accent colour. The three-argument invoke lets the object be passed where
 * an untyped function of scope, composer and flags is expected.
 */
package app.customer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import app.state.UiState as CacheStorage
import app.state.LoadingState
import app.strings.CartStrings
import app.ui.appPalette
import app.ui6.ProgressBox

/**
 * Content of an action button: a progress indicator while [state] is loading, otherwise the
 * label chosen by [index].
 */
public class ButtonContent(public val state: CacheStorage, public val index: Int) : (Any?, Any?, Any?) -> Any? {
  /** The compiled form's call of a button's content lambda (the row scope, the composer, the changed flags). */
  override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
    // Wraps the RowScope overload as a composable lambda and calls it directly; the casts throw if
    // composer is not a Composer or changed is not an Int.
    val content: @Composable (RowScope) -> Unit = { this(it) }
    return (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
  }

  @Composable
  public operator fun invoke(scope: RowScope) {
    when (this.index) {
      0 -> {
        // Loading is checked inside each branch, so the spinner replaces the label whatever the
        // index.
        if (this.state is LoadingState) {
          ProgressBox()
        } else {
          Text(
            text = CartStrings.ShopifyCustomerLoginPageRegistration.toString(),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
          )
        }
      }
      1 -> {
        if (this.state is LoadingState) {
          ProgressBox()
        } else {
          Text(text = CartStrings.CartUsePointApplyButtonTitle.toString())
        }
      }
      2 -> {
        if (this.state is LoadingState) {
          ProgressBox()
        } else {
          Text(text = CartStrings.CartUsePointApplyButtonTitle.toString())
        }
      }
      3 -> {
        if (this.state is LoadingState) {
          ProgressBox()
        } else {
          Text(text = CartStrings.ProductRaffleCheckoutBeforeEntryPageEnter.toString())
        }
      }
      else -> {
        if (this.state is LoadingState) {
          ProgressBox()
        } else {
          // Reached for every index other than 0 to 3, negative ones included.
          val text = CartStrings.ShopifyCustomerLoginPageLogin.toString()
          val color = appPalette().accent
          Text(text = text, color = color)
        }
      }
    }
  }
}
