/*
 * Draws a customer login form as a content lambda that receives padding values: an optional error
 * message, then a scrolling column holding email and password fields, a login button and a column
 * of text links. Each nested column repeats the same node setup sequence. Each callback is kept
 * through the composer and rebuilt only when one of the inputs it captures reports a change. The
 * login state from cacheStorage drives the error message and the button's enabled flag and
 * content. Both the password keyboard submit and the login button capture that state, the
 * coroutine scope, the cart repository and actionHandler.
 */
package customerlogin

import Q0.h_2
import android.content.Context
import app.autofill.AutofillCallback
import app.buttons.LoginButtonAction
import app.state.UiState as CacheStorage
import preferences.CartRepository
import app.checkout.ui.KeyboardActionFunction1
import app.composition.Groups
import app.config.FeatureFlags
import app.model.ExternalLink as SignUpHelper
import app.customer.ButtonContent
import app.customer.ActionButtonContent as TrailingIconContent
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import M.d_2 as CompositeKeyHash
import app.keyboard.CustomerLoginScreenSubmit
import app.action.ActionHandler
import app.navigation.NavigateAction
import app.actions.ActionDispatcher as SignUpAction
import app.state.FailedState
import app.state.LoadingState
import app.strings.CartStrings
import app.theme.ButtonPaddings
import app.ui6.TextFieldUtils as AutofillModifiers
import app.ui6.ErrorViews as ErrorMessages
import components.Scrolling
import d0.u0_2
import d0.y
import l0.Y_2
import l0.Z_2
import app.compose.view.M0_2
import t1.L_2
import v0.Y2_2
import v0.b2_2
import v0.c5_2
import v0.j5_2
import v0.k5_2
import z0.U_2
import z0.o_2
import z1.H_2
import z1.I_2
import z1.z_2
import z0.*
import S0.*
import t1.a
import v0.*

class CustomerLoginScreen(
    @JvmField val cacheStorage: CacheStorage,
    @JvmField val actionHandler: ActionHandler,
    @JvmField val emailState: h_2,
    @JvmField val onEmailChange: (z_2) -> Unit,
    @JvmField val emailValue: z_2,
    @JvmField val emailError: Boolean,
    @JvmField val loginProvider: M0_2,
    @JvmField val accountStore: CoroutineScopeHolder,
    @JvmField val resultHandler: CartRepository,
    @JvmField val passwordMasked: Boolean,
    @JvmField val onPasswordChange: (z_2) -> Unit,
    @JvmField val passwordValue: z_2,
    @JvmField val passwordError: Boolean,
    @JvmField val onImeAction: (Boolean) -> Unit,
    @JvmField val config: U_2<Boolean>,
    @JvmField val featureFlags: FeatureFlags,
    @JvmField val signUpHelper: SignUpHelper,
    @JvmField val context: Context
) : (u0_2, o_2, Int) -> Unit {
  override fun invoke(paddingValues: u0_2, composer: o_2, changed: Int) {
    // The composer is asked about paddingValues only when bits 2 and 4 of changed are both clear,
    // and it ORs in 4 on a true answer or 2 otherwise; e.g. changed 0 with a true answer gives
    // dirty 4, while changed 6 is kept unchanged.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
    // Skipping needs dirty masked with 0x13 to equal exactly 18 and composer.E() to be true; e.g.
    // dirty 4 masks to 4, so the body always runs after that padding check.
    if ((dirty and 0x13) == 18 && composer.E()) {
      composer.R()
    } else {
      composer.X(479062343)
      val loginState = cacheStorage
      // Only a FailedState shows a message, passing its error together with actionHandler; every
      // other state draws nothing here.
      if (loginState is FailedState) {
        ErrorMessages.display(actionHandler, loginState.error, composer, 0)
      }
      composer.q(false)
      val modifier = L0.n_2.a
      // The padding from the lambda argument is applied to the base modifier before the vertical
      // scroll is added, using a scroll state from Scrolling.rememberScrollState.
      val scrollModifier = Scrolling.verticalScroll(
          androidx.compose.foundation.layout.a_2.j(modifier, paddingValues),
          Scrolling.rememberScrollState(composer))
      val top = d0.m_2.c
      val start = L0.b_2.v

      // Outer scrolling column
      val outerPolicy = y.a(top, start, composer, 0)
      val outerHash = composer.P
      val outerLocals = composer.n()
      val outerModifier = L0.a_2.d(scrollModifier, composer)
      val nodeFactory = k1.j_2.b
      composer.b0()
      // nodeFactory is passed to composer.m only when composer.O is true; otherwise k0 is called
      // and no factory is used.
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      val setMeasurePolicy = k1.j_2.f
      z0.d_2.X(outerPolicy, setMeasurePolicy, composer)
      val setLocals = k1.j_2.e
      z0.d_2.X(outerLocals, setLocals, composer)
      val setHash = k1.j_2.g
      // The hash setter runs when composer.O is true or when composer.N() no longer equals the
      // hash read before the node started.
      if (composer.O || composer.N() != outerHash) {
        CompositeKeyHash.update(outerHash, composer, outerHash, setHash)
      }
      val setModifier = k1.j_2.d
      z0.d_2.X(outerModifier, setModifier, composer)

      // Input fields column
      val padding = 16f
      // The fields column gets 16 as its second padding argument and 0 as its third; the outer
      // column used the scroll modifier instead.
      val fieldsModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 0.0f, 2)
      // The same 16 is also given as the arrangement value for the fields column, with flag 6
      // rather than the 0 used for the outer column.
      val fieldsPolicy = y.a(d0.m_2.g(padding), start, composer, 6)
      val fieldsHash = composer.P
      val fieldsLocals = composer.n()
      val fieldsNodeModifier = L0.a_2.d(fieldsModifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      z0.d_2.X(fieldsPolicy, setMeasurePolicy, composer)
      z0.d_2.X(fieldsLocals, setLocals, composer)
      if (composer.O || composer.N() != fieldsHash) {
        CompositeKeyHash.update(fieldsHash, composer, fieldsHash, setHash)
      }
      z0.d_2.X(fieldsNodeModifier, setModifier, composer)

      // Email field
      val emailPolicy = y.a(top, start, composer, 0)
      val emailHash = composer.P
      val emailLocals = composer.n()
      val emailNodeModifier = L0.a_2.d(modifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      z0.d_2.X(emailPolicy, setMeasurePolicy, composer)
      z0.d_2.X(emailLocals, setLocals, composer)
      if (composer.O || composer.N() != emailHash) {
        CompositeKeyHash.update(emailHash, composer, emailHash, setHash)
      }
      z0.d_2.X(emailNodeModifier, setModifier, composer)
      // Email and password keyboard options differ only in their second argument, 6 here and 7 for
      // the password.
      val emailOptions = Z_2(null, 6, 0, 123)
      composer.X(-794109363)
      val focusManager = emailState
      val focusChanged = composer.i(focusManager)
      var nextAction = composer.N()
      val empty = z0.l_2.a
      // The next-field action is rebuilt only when emailState reports a change or the stored slot
      // still holds the empty marker; otherwise the same lambda is reused between passes.
      if (focusChanged || nextAction === empty) {
        nextAction = KeyboardActionFunction1(focusManager, 19)
        composer.h0(nextAction)
      }
      @Suppress("UNCHECKED_CAST")
      val onNext = nextAction as (Any?) -> Unit
      composer.q(false)
      // onNext fills the first slot; the other two slots are null.
      val emailActions = Y_2(onNext, null, null, 62)
      val emailFieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
      val emailTypes = listOf(M0.j_2.EmailAddress)
      composer.X(-794092286)
      val emailChange = onEmailChange
      val emailChangeChanged = composer.g(emailChange)
      var emailFill = composer.N()
      // The autofill callback, tagged 5, wraps the same onEmailChange handler the text field
      // receives, and it is rebuilt only when that handler changes.
      if (emailChangeChanged || emailFill === empty) {
        emailFill = AutofillCallback(5, emailChange)
        composer.h0(emailFill)
      }
      @Suppress("UNCHECKED_CAST")
      val onEmailFill = emailFill as (Any?) -> Unit
      composer.q(false)
      val emailAutofillModifier = AutofillModifiers.autofill(emailFieldModifier, emailTypes, onEmailFill)
      val emailLabel = CustomerLoginComposables.emailLabel
      val email = emailValue
      val emailInvalid = emailError
      // The field receives emailValue, onEmailChange, the autofill modifier, the label, emailError
      // as its error flag, and the options and actions built above.
      Y2_2.b(email, emailChange, emailAutofillModifier, false, false, null, emailLabel, null, null, null, null, null, null,
          emailInvalid, null, emailOptions, emailActions, true, 1, 0, null, null, null, composer, 1572864, 113442816, 0,
          7888824)
      composer.X(-794088524)
      // The error text below the email field appears only when emailError is true, and its style
      // is derived from the theme typography read through k5_2.a.
      if (emailInvalid) {
        val message = CartStrings.ShopifyCustomerLoginPageInputEmail.toString()
        val errorStyle = L_2.a((composer.l(k5_2.a) as j5_2).l, S0.u_2.h, 0L, null, null, 0L, null, 0, 0L, null, null,
            16777214)
        c5_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer,
            0, 0, 65534)
      }
      composer.q(false)
      composer.q(true)

      // Password field
      val passwordPolicy = y.a(top, start, composer, 0)
      val passwordHash = composer.P
      val passwordLocals = composer.n()
      val passwordNodeModifier = L0.a_2.d(modifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      z0.d_2.X(passwordPolicy, setMeasurePolicy, composer)
      z0.d_2.X(passwordLocals, setLocals, composer)
      if (composer.O || composer.N() != passwordHash) {
        CompositeKeyHash.update(passwordHash, composer, passwordHash, setHash)
      }
      z0.d_2.X(passwordNodeModifier, setModifier, composer)
      val passwordOptions = Z_2(null, 7, 0, 123)
      composer.X(-794063911)
      val keyboardController = loginProvider
      val controllerChanged = composer.g(keyboardController)
      val scope = accountStore
      // Plain or rather than || evaluates every composer check on every pass, so the submit lambda
      // is rebuilt when any of loginProvider, accountStore, the login state, resultHandler or
      // actionHandler changes.
      val scopeChanged = controllerChanged or composer.i(scope)
      val stateChanged = scopeChanged or composer.i(loginState)
      val cart = resultHandler
      val submitChanged = stateChanged or composer.i(cart) or composer.i(actionHandler)
      var submitAction = composer.N()
      if (submitChanged || submitAction === empty) {
        // Submit captures loginProvider, the scope, the current login state, actionHandler and the
        // cart, and it carries tag 3.
        submitAction = CustomerLoginScreenSubmit(keyboardController, scope, loginState, actionHandler, cart, 3)
        composer.h0(submitAction)
      }
      @Suppress("UNCHECKED_CAST")
      val onDone = submitAction as (Any?) -> Unit
      composer.q(false)
      val passwordActions = Y_2(onDone, null, null, 62)
      val visible = passwordMasked
      // passwordMasked selects H_2.a when true and a new z1.s_2() otherwise; the same flag is also
      // passed to the trailing icon, so both follow one value.
      val transformation: I_2 = if (visible) H_2.a else z1.s_2()
      val passwordFieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
      val passwordTypes = listOf(M0.j_2.Password)
      composer.X(-794031483)
      val passwordChange = onPasswordChange
      val passwordChangeChanged = composer.g(passwordChange)
      var passwordFill = composer.N()
      if (passwordChangeChanged || passwordFill === empty) {
        passwordFill = AutofillCallback(6, passwordChange)
        composer.h0(passwordFill)
      }
      @Suppress("UNCHECKED_CAST")
      val onPasswordFill = passwordFill as (Any?) -> Unit
      composer.q(false)
      val passwordAutofillModifier = AutofillModifiers.autofill(passwordFieldModifier, passwordTypes, onPasswordFill)
      val passwordLabel = CustomerLoginComposables.passwordLabel
      // The trailing icon content is built from onImeAction and the masking flag.
      val trailingIcon = H0.f_2.d(2091142263, TrailingIconContent(onImeAction, visible, 1), composer)
      val password = passwordValue
      val passwordInvalid = passwordError
      // Unlike the email field, this call passes a trailing icon and the transformation, and it
      // uses the actions whose handler is the submit lambda.
      Y2_2.b(password, passwordChange, passwordAutofillModifier, false, false, null, passwordLabel, null, null,
          trailingIcon, null, null, null, passwordInvalid, transformation, passwordOptions, passwordActions, true, 1, 0,
          null, null, null, composer, 806879232, 113442816, 0, 7871928)
      composer.X(-793999430)
      // The password error text follows the same pattern as the email error, shown only when
      // passwordError is true.
      if (passwordInvalid) {
        val message = CartStrings.ShopifyCustomerLoginPageInputPassword.toString()
        val errorStyle = L_2.a((composer.l(k5_2.a) as j5_2).l, S0.u_2.h, 0L, null, null, 0L, null, 0, 0L, null, null,
            16777214)
        c5_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer,
            0, 0, 65534)
      }
      Groups.end(composer, false, true, true)

      // Login button and links column
      val buttonsModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
      val buttonsPolicy = y.a(d0.m_2.g(24f), start, composer, 6)
      val buttonsHash = composer.P
      val buttonsLocals = composer.n()
      val buttonsNodeModifier = L0.a_2.d(buttonsModifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      z0.d_2.X(buttonsPolicy, setMeasurePolicy, composer)
      z0.d_2.X(buttonsLocals, setLocals, composer)
      if (composer.O || composer.N() != buttonsHash) {
        CompositeKeyHash.update(buttonsHash, composer, buttonsHash, setHash)
      }
      z0.d_2.X(buttonsNodeModifier, setModifier, composer)
      // Only LoadingState disables the button, so a FailedState leaves it enabled.
      val enabled = loginState !is LoadingState
      val contentPadding = ButtonPaddings.standard
      // 44 is passed to c_2.e on top of the 1.0 passed to c_2.c for the button modifier.
      val buttonModifier = androidx.compose.foundation.layout.c_2.e(
          androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 44f)
      composer.X(1724360052)
      // `or` again keeps all five checks running on every pass.
      val loginChanged = composer.i(loginState) or composer.i(scope) or composer.i(config) or composer.i(cart) or
          composer.i(actionHandler)
      var loginAction = composer.N()
      if (loginChanged || loginAction === empty) {
        // Unlike submit, the login button captures config and not loginProvider, and it carries
        // tag 4.
        loginAction = LoginButtonAction(loginState, scope, config, actionHandler, cart, 4)
        composer.h0(loginAction)
      }
      @Suppress("UNCHECKED_CAST")
      val onLogin = loginAction as () -> Unit
      composer.q(false)
      // The button content receives the login state, and it is rebuilt with that state on each
      // pass that reaches here.
      b2_2.b(onLogin, buttonModifier, enabled, null, null, null, null, contentPadding, null,
          H0.f_2.d(262340308, ButtonContent(loginState, 4), composer), composer, 817889328, 376)

      // Links column
      val linksPolicy = y.a(d0.m_2.g(padding), start, composer, 6)
      val linksHash = composer.P
      val linksLocals = composer.n()
      val linksNodeModifier = L0.a_2.d(modifier, composer)
      composer.b0()
      if (composer.O) {
        composer.m(nodeFactory)
      } else {
        composer.k0()
      }
      z0.d_2.X(linksPolicy, setMeasurePolicy, composer)
      z0.d_2.X(linksLocals, setLocals, composer)
      if (composer.O || composer.N() != linksHash) {
        CompositeKeyHash.update(linksHash, composer, linksHash, setHash)
      }
      z0.d_2.X(linksNodeModifier, setModifier, composer)
      composer.X(-793937344)
      // The social link appears only when socialEnabled is true; X and q are called around this
      // check either way.
      if (featureFlags.login.socialEnabled) {
        val socialText = CartStrings.ShopifyCustomerLoginPageSocial.toString()
        composer.X(-793927124)
        val socialChanged = composer.i(actionHandler)
        var socialAction = composer.N()
        if (socialChanged || socialAction === empty) {
          // The social and forgot-password links both build NavigateAction on actionHandler, told
          // apart by 6 and 7, and each is rebuilt only when actionHandler changes.
          socialAction = NavigateAction(actionHandler, 6)
          composer.h0(socialAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onSocial = socialAction as () -> Unit
        composer.q(false)
        // Each link modifier passes its handler as the fourth argument of a_2.e after false and
        // null, then applies c_2.c with 1.0.
        val socialModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.a_2.e(modifier, false, null, onSocial, 7), 1.0f)
        val socialStyle = (composer.l(k5_2.a) as j5_2).k
        // All three links pass E1.i_2(3) and the k entry of the theme typography.
        c5_2.b(socialText, socialModifier, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null,
            socialStyle, composer, 0, 0, 65020)
      }
      composer.q(false)
      val forgotText = CartStrings.ShopifyCustomerLoginPageForgotPassword.toString()
      composer.X(-793909530)
      val forgotChanged = composer.i(actionHandler)
      var forgotAction = composer.N()
      if (forgotChanged || forgotAction === empty) {
        forgotAction = NavigateAction(actionHandler, 7)
        composer.h0(forgotAction)
      }
      @Suppress("UNCHECKED_CAST")
      val onForgot = forgotAction as () -> Unit
      composer.q(false)
      val forgotModifier = androidx.compose.foundation.layout.c_2.c(
          androidx.compose.foundation.a_2.e(modifier, false, null, onForgot, 7), 1.0f)
      // typography is kept in a local so the sign-up text can reuse it below.
      val typography = k5_2.a
      val forgotStyle = (composer.l(typography) as j5_2).k
      c5_2.b(forgotText, forgotModifier, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null,
          forgotStyle, composer, 0, 0, 65020)
      val signUpText = CartStrings.ShopifyCustomerLoginPageSignUp.toString()
      composer.X(-793892712)
      val helper = signUpHelper
      val helperChanged = composer.i(helper) or composer.i(actionHandler)
      val appContext = context
      // The sign-up action is rebuilt when signUpHelper, actionHandler or context changes, and it
      // is built with 24 and false.
      val signUpChanged = helperChanged or composer.i(appContext)
      var signUpAction = composer.N()
      if (signUpChanged || signUpAction === empty) {
        signUpAction = SignUpAction(24, helper, actionHandler, appContext, false)
        composer.h0(signUpAction)
      }
      @Suppress("UNCHECKED_CAST")
      val onSignUp = signUpAction as () -> Unit
      composer.q(false)
      val signUpModifier = androidx.compose.foundation.layout.c_2.c(
          androidx.compose.foundation.a_2.e(modifier, false, null, onSignUp, 7), 1.0f)
      val signUpStyle = (composer.l(typography) as j5_2).k
      c5_2.b(signUpText, signUpModifier, 0L, 0L, null, null, null, 0L, null, E1.i_2(3), 0L, 0, false, 0, 0, null,
          signUpStyle, composer, 0, 0, 65020)
      Groups.end(composer, true, true, true)
    }
  }
}
