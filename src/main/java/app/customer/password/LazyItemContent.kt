/*
 * Holds reusable composable lambdas for the password screens' lazy lists and send buttons. Because
 * they are `val`s of an object, each lambda is created once, and every build of the column gets
 * the same instance. The spacers come in three heights: 16dp, 40dp and 200dp. The two send-button
 * lambdas are alike: the Boolean argument picks a progress indicator or the label.
 */
package app.customer.password

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.themeColors
import app.strings.CartStrings as CustomerStrings
import app.ui6.ProgressBox

/**
 * Item contents without captured state, shared by the lists of the password screens,
 * and the contents of their send buttons.
 */
object LazyItemContent {
    /**
     * A 16dp gap that opens the reset form, above the e-mail field.
     */
    val spacerSmall: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * A 40dp gap in the reset form, between the e-mail field and the send button.
     */
    val spacerMedium: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }

    // Send button content: a progress indicator while sending, the label otherwise.
    val resetPasswordSentText: @Composable (Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // The indicator replaces the label while `isLoading` is true, so the two never show
            // together.
            ProgressBox()
        } else {
            // The label string is taken with `toString()` and drawn in the theme's primary colour.
            Text(
                CustomerStrings.ShopifyCustomerSetResetPasswordSend.toString(),
                color = themeColors().primary,
            )
        }
    }

    /**
     * A 200dp tail after the reset form's button, which leaves room below it at the end of the
     * list.
     */
    val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(200.dp))
    }

    /**
     * The first item of the set form, the same 16dp as `spacerSmall`.
     */
    val spacerSmallTop: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Used only by the set form, between `spacerSmallTop` and `spacerDefault`.
     */
    val passwordExplainText: @Composable LazyItemScope.() -> Unit = {
        Text(
            CustomerStrings.ShopifyCustomerSetPasswordPageExplain.toString(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Separates the explanation text from the e-mail field in the set form.
     */
    val spacerDefault: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Sits between the set form's e-mail field and its send button.
     */
    val spacerMediumBottom: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }

    // Send button content: a progress indicator while sending, the label otherwise.
    val resetPasswordPrompt: @Composable (Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // Same choice as `resetPasswordSentText`; the set form's button receives this one.
            ProgressBox()
        } else {
            // Shows the same send string as the reset form's button.
            Text(
                CustomerStrings.ShopifyCustomerSetResetPasswordSend.toString(),
                color = themeColors().primary,
            )
        }
    }

    /**
     * Ends the set form's list with 200dp of space.
     */
    val spacerHuge: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(200.dp))
    }
}
