/*
 * Builds the sign-up form body as an outer column. A padded inner column holds a full-width
 * register button and up to three policy link buttons, and StoreContent(store) follows it. The
 * button runs a remembered RegisterAction built from the flags, session, formState, state and
 * store. Its label comes from ButtonContent(state, 0). The link URLs are read from the navigator's
 * CustomerResult. Each link that is present pairs an OpenLinkAction with the matching
 * PolicyLinkContent label.
 */
package app.customer

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.model.CustomerResult
import app.state.LoadingState
import kotlinx.coroutines.CoroutineScope as SessionHolder
import app.customer.SubmitValidationAction as RegisterAction
import app.customer.PolicyLinkContent as PolicyLinkLabels

/**
 * Sign-up form body: the registration button, the policy links that the loaded data provides,
 * followed by the store's own content.
 */
public class AuthFormContent(
  public val store: ActionHandler,
  public val state: CacheStorage,
  public val enabled: Boolean,
  public val showPassword: Boolean,
  public val rememberMe: Boolean,
  public val autoFill: Boolean,
  public val loading: Boolean,
  public val visible: Boolean,
  public val readOnly: Boolean,
  public val focused: Boolean,
  public val selected: Boolean,
  public val session: SessionHolder,
  public val navigator: CacheStorage,
  public val formState: MutableState<*>,
  public val context: Context
) {
  @Composable
  public operator fun invoke() {
    Column {
      // Only the button and links get the 16 dp padding; StoreContent sits outside this inner
      // column.
      Column(modifier = Modifier.padding(16.dp)) {
        val buttonModifier = Modifier.fillMaxWidth(1.0f).height(44.dp)
        // Uses the same LoadingState check that makes ButtonContent show a progress indicator, so
        // a loading form shows a spinner that cannot be pressed.
        val buttonEnabled = state !is LoadingState
        // The action is rebuilt only when one of these keys changes; formState is passed in but is
        // not a key, so a new formState reaches the action only after some key changes.
        val onRegister = remember(
          enabled, showPassword, rememberMe, autoFill, loading, visible, readOnly, focused,
          selected, session, state, store
        ) {
          RegisterAction(
            enabled, showPassword, rememberMe, autoFill, loading, visible, readOnly, focused,
            selected, session, formState, state, store
          )
        }
        Button(onClick = onRegister, modifier = buttonModifier, enabled = buttonEnabled) {
          ButtonContent(state, 0)(this)
        }

        // This is null when the navigator holds no value or any link in the chain is null, and
        // then no policy links appear. A non-null value that is not a CustomerResult makes the
        // cast throw.
        val consentLinks =
          (navigator.valueOrNull() as CustomerResult?)?.viewer?.application?.mobileApp?.setting

        val privacyPolicyUrl = consentLinks?.privacyPolicy
        if (privacyPolicyUrl != null) {
          // Keyed on URL and context so a changed link gets a fresh action; the last argument is
          // 0, 1 or 2, the same order as the PolicyLinkContent labels beside it.
          val onClick = remember(privacyPolicyUrl, context) {
            OpenLinkAction(privacyPolicyUrl, context, 0)
          }
          TextButton(onClick = onClick, content = { PolicyLinkLabels.privacyPolicy(this) })
        }

        val personalDataProtectionPolicyUrl = consentLinks?.personalDataProtectionPolicy
        if (personalDataProtectionPolicyUrl != null) {
          val onClick = remember(personalDataProtectionPolicyUrl, context) {
            OpenLinkAction(personalDataProtectionPolicyUrl, context, 1)
          }
          TextButton(onClick = onClick, content = { PolicyLinkLabels.personalDataProtectionPolicy(this) })
        }

        val termsOfUseUrl = consentLinks?.termsOfUse
        if (termsOfUseUrl != null) {
          val onClick = remember(termsOfUseUrl, context) {
            OpenLinkAction(termsOfUseUrl, context, 2)
          }
          TextButton(onClick = onClick, content = { PolicyLinkLabels.termsOfUse(this) })
        }
      }
      // Store content is drawn below the padded form, at full width.
      StoreContent(store)
    }
  }
}
