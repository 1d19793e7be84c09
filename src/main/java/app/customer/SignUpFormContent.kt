/*
 * Renders the customer sign-up form as a callable that takes a composer and a flags integer. It
 * first shows an error message when formState is a TipState, then branches on pageState:
 * InitialState and IdleState draw nothing, ErrorState draws an error message, and ItemHolder draws
 * the scrollable form. The form stacks name fields, optional kana fields, email and password, then
 * optional phone, gender and birthdate, each followed by its validation text when its show flag is
 * set. A marketing checkbox row and an agreement sentence, built from the policy links in the
 * ItemHolder data, close the form. Edits leave only through the constructor's callbacks, and every
 * property is a val.
 */
package app.customer

import app.action.ActionHandler
import app.state.UiState as CacheStorage
import app.checkout.ui.ArgForwarder
import app.checkout.ui.KeyboardActionFunction1
import app.checkout.ui.NavigationAction
import app.checkout.ui.OutlinedButtonContent
import app.checkout.ui.ScreenActions
import app.graphql.type.LanguageCode
import app.model.CustomerResult
import app.model.ActionState as DesignPageAdapter
import app.graphql.schema.ExtraParams
import phone.PhoneCountry as LocaleResolver
import app.state.FailedState as TipState
import app.state.ErrorState
import app.state.IdleState
import app.state.InitialState
import app.state.ItemHolder
import app.strings.CartStrings
import app.ui.components.CheckboxToggle
import app.ui6.ErrorViews as CheckoutSection
import app.customer.SignUpDialogFields as DialogScreens
import app.customer.SignUpFieldLambdas as ComposableLambdas
import app.customer.ActionButtonContent as PasswordTrailingIcon
import d0.b
import l0.a
import v0.b
import app.ui.components.ScrollModifiers
import app.ui6.TextFieldUtils
import app.ui.theme.AppTheme
import z0.*
import t1.a

/**
 * Every input arrives as a constructor value, so each render reflects only what the caller passed.
 * The z1.z_2 values feed the text fields and the Function1 callbacks receive their edits. Each
 * showXxxError flag is used twice: once as an argument to its field or dialog, and once to decide
 * whether the matching CartStrings validation text is drawn under it.
 * signUpConfig.displaySettings() decides which optional sections appear, and screenType matters
 * only for the kana fields.
 */
class SignUpFormContent(
    val birthdateState: Ae.r_2?,
    val formState: CacheStorage,
    val pageState: CacheStorage,
    val screenType: LanguageCode,
    val genderState: ExtraParams?,
    val focusManager: Q0.h_2,
    val styles: ActionHandler,
    val signUpConfig: DesignPageAdapter,
    val onBirthdateChanged: Function0<*>,
    val onLastNameChanged: Function1<*, *>,
    val onFirstNameChanged: Function1<*, *>,
    val onLastNameKanaChanged: Function1<*, *>,
    val onFirstNameKanaChanged: Function1<*, *>,
    val onEmailChanged: Function1<*, *>,
    val onPasswordChanged: Function1<*, *>,
    val passwordRules: Function1<*, *>,
    val onPhoneChanged: Function1<*, *>,
    val onGenderChanged: Function1<*, *>,
    val onMarketingChanged: Function1<*, *>,
    val passwordVisibility: app.compose.view.M0_2,
    val agreementState: LocaleResolver,
    val lastNameState: z1.z_2,
    val firstNameState: z1.z_2,
    val lastNameKanaState: z1.z_2,
    val firstNameKanaState: z1.z_2,
    val emailState: z1.z_2,
    val passwordState: z1.z_2,
    val phoneState: z1.z_2,
    val showLastNameError: Boolean,
    val showFirstNameError: Boolean,
    val showLastNameKanaError: Boolean,
    val showFirstNameKanaError: Boolean,
    val showEmailError: Boolean,
    val useDefaultIcon: Boolean,
    val showPasswordError: Boolean,
    val showPhoneError: Boolean,
    val showGenderError: Boolean,
    val showBirthdateError: Boolean,
    val acceptsMarketing: Boolean
) : Function2<z0.o_2, Int, Unit> {

    // The suppression covers the casts of values read back from composer.N() to Function1<Any?,
    // Unit> and Function0<Unit>; generic types are erased at runtime, so those casts cannot be
    // checked.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: z0.o_2, flags: Int) {
        // The whole body is skipped in favour of composer.R() only when the low two bits of flags
        // equal 2 and composer.E() returns true. For example, flags 2 gives 2 and 3 = 2, so the
        // skip is possible; flags 3 or 6 give 3 or 2 and 0 respectively. With 6, 6 and 3 = 2, so
        // it can also skip, while 3 always renders.
        if ((flags and 3) == 2 && composer.E()) {
            composer.R()
        } else {
            // formState is checked apart from pageState, so a TipState error message is drawn
            // above whatever pageState produces. That includes a second message when pageState is
            // an ErrorState. Any formState that is not a TipState adds nothing here.
            composer.X(868441404)
            when (val state = formState) {
                is TipState -> CheckoutSection.errorMessage(styles, state.error, composer, 0)
                else -> {}
            }
            // Each composer.X call with a constant in this method is followed later by a
            // composer.t() call at the same nesting level. When adding or removing a branch, keep
            // each such pair together and in order.
            composer.t()
            // Only four pageState kinds are handled. InitialState and IdleState produce an empty
            // X/t pair, ErrorState reuses the same error view as formState, and only ItemHolder
            // reads data and builds the form.
            when (val state = pageState) {
                is InitialState -> {
                    composer.X(868448208)
                    composer.t()
                }
                is IdleState -> {
                    composer.X(868449744)
                    composer.t()
                }
                is ErrorState -> {
                    composer.X(868451246)
                    CheckoutSection.errorMessage(styles, state.error, composer, 0)
                    composer.t()
                }
                is ItemHolder<*> -> {
                    // The whole form lives inside one outer container opened in the lines below
                    // and closed by the composer.s() near the end of this branch. Every field
                    // block, the marketing row and the agreement text are nested inside it.
                    composer.X(1152774689)
                    // companion is the starting modifier for every nested block in the form. f is
                    // 16f and is used three times: in the outer modifier, in the outer
                    // arrangement, and again in the phone error text's modifier.
                    val companion = L0.n_2.a
                    val f = 16f
                    // The outer modifier combines the a_2.m modifier built with 16f and the scroll
                    // value from ScrollModifiers.rememberScroll. Only the outer container scrolls;
                    // the nested blocks all start from plain companion.
                    val insetsModifier = ScrollModifiers.scrollable(androidx.compose.foundation.layout.a_2.m(companion, f, 0.0f, 2), ScrollModifiers.rememberScroll(composer))
                    val arrangement = d0.m_2.g(f)
                    val horizontalAlignment = L0.b_2.v
                    // The outer container passes 6 as the last argument to d0.y.a, while every
                    // nested field block below passes 0 and uses columnArrangement instead of the
                    // 16f arrangement.
                    val j2 = d0.y.a(arrangement, horizontalAlignment, composer, 6)
                    val j = z0.d_2.H(composer)
                    val o2 = composer.z()
                    val g = L0.a_2.d(insetsModifier, composer)
                    val factory = k1.j_2.a()
                    // Every container in this method opens with the same sequence. composer.b0(),
                    // then composer.m(factory) when composer.D() is true or composer.k0()
                    // otherwise, then the measure values and modifier applied through A.t_2.p and
                    // z0.d_2.X. Each sequence is matched by a later composer.s().
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val p2 = A.t_2.p(composer, j2, composer, o2)
                    // M.d_2.q runs only when composer.D() is true or the value read from
                    // composer.N() differs from j, which was taken from z0.d_2.H just before. When
                    // neither holds, that call is skipped for this render.
                    if (composer.D() || composer.N() != j) {
                        M.d_2.q(j, composer, j, p2)
                    }
                    z0.d_2.X(g, k1.j_2.d(), composer)
                    // columnArrangement is shared by every per-field block from here on. Each
                    // field and its optional error text therefore sit in their own container with
                    // the same arrangement and alignment.
                    val columnArrangement = d0.m_2.c
                    val j3 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                    val j4 = z0.d_2.H(composer)
                    val o3 = composer.z()
                    val g2 = L0.a_2.d(companion, composer)
                    val factory2 = k1.j_2.a()
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory2)
                    } else {
                        composer.k0()
                    }
                    val p3 = A.t_2.p(composer, j3, composer, o3)
                    if (composer.D() || composer.N() != j4) {
                        M.d_2.q(j4, composer, j4, p3)
                    }
                    z0.d_2.X(g2, k1.j_2.d(), composer)
                    // The keyboard action for the last-name field is cached. The value from
                    // composer.N() is reused unless composer.i(focusManager) returns true or the
                    // value is the z0.l_2.a sentinel. In either of those cases a new
                    // KeyboardActionFunction1 with tag 6 is made and passed to composer.h0. Every
                    // other cached callback below follows this same check.
                    composer.X(207714565)
                    val changed = composer.i(focusManager)
                    var obj = composer.N()
                    val empty = z0.l_2.a
                    if (changed || obj === empty) {
                        obj = KeyboardActionFunction1(focusManager, 6)
                        composer.h0(obj)
                    }
                    val function1 = obj as Function1<Any?, Unit>
                    composer.t()
                    // The handler is copied to a local, and the change check uses composer.g on
                    // it. A caller who passes a new lambda for onLastNameChanged therefore gets a
                    // fresh ArgForwarder (tag 17), while an unchanged lambda keeps the forwarder
                    // read back from composer.N().
                    val lastNameChangeHandler = onLastNameChanged
                    composer.X(207702685)
                    val changed4 = composer.g(lastNameChangeHandler)
                    var obj2 = composer.N()
                    if (changed4 || obj2 === empty) {
                        obj2 = ArgForwarder(17, lastNameChangeHandler)
                        composer.h0(obj2)
                    }
                    val function12 = obj2 as Function1<Any?, Unit>
                    composer.t()
                    // Every text field uses this argument layout. The value comes first, the
                    // cached change forwarder second and the modifier third, with the field's
                    // ComposableLambdas entry seventh and the error flag fourteenth. Keyboard
                    // options are sixteenth, and the keyboard action wrapped by l0.Y_2 with 62 is
                    // seventeenth. The name fields leave keyboard options null and all share the
                    // same four trailing integers.
                    v0.Y2_2.b(
                        lastNameState,
                        function12,
                        androidx.compose.foundation.layout.c_2.d(companion),
                        false,
                        false,
                        null,
                        ComposableLambdas.lastNameLambda,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        showLastNameError,
                        null,
                        null,
                        l0.Y_2(function1, null, null, 62),
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1573248,
                        113246208,
                        0,
                        7921592
                    )
                    composer.X(207722825)
                    // The validation text appears only while showLastNameError is true, the same
                    // flag already passed into the field. Its style is built from the theme's
                    // error colour and small font size; the other text arguments stay null or
                    // zero.
                    if (showLastNameError) {
                        v0.c5_2.b(
                            CartStrings.ShopifyCustomerSignUpPageValidatedLastNameDescription.toString(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                            composer,
                            0,
                            0,
                            65534
                        )
                    }
                    composer.t()
                    // This s() closes the last-name block, so its error text stays inside that
                    // block. The first-name block below opens a fresh container with the same
                    // columnArrangement and alignment.
                    composer.s()
                    val j5 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                    val j6 = z0.d_2.H(composer)
                    val o4 = composer.z()
                    val g3 = L0.a_2.d(companion, composer)
                    val factory3 = k1.j_2.a()
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory3)
                    } else {
                        composer.k0()
                    }
                    val p4 = A.t_2.p(composer, j5, composer, o4)
                    if (composer.D() || composer.N() != j6) {
                        M.d_2.q(j6, composer, j6, p4)
                    }
                    z0.d_2.X(g3, k1.j_2.d(), composer)
                    // The first-name field repeats the last-name pattern with its own cache
                    // blocks: KeyboardActionFunction1 tag 11 for the keyboard action and
                    // ArgForwarder tag 9 for edits, both rebuilt only when their checked inputs
                    // change.
                    composer.X(207753253)
                    val changed7 = composer.i(focusManager)
                    var obj3 = composer.N()
                    if (changed7 || obj3 === empty) {
                        obj3 = KeyboardActionFunction1(focusManager, 11)
                        composer.h0(obj3)
                    }
                    val function13 = obj3 as Function1<Any?, Unit>
                    composer.t()
                    val firstNameHandler = onFirstNameChanged
                    composer.X(207741278)
                    val changed8 = composer.g(firstNameHandler)
                    var obj4 = composer.N()
                    if (changed8 || obj4 === empty) {
                        obj4 = ArgForwarder(9, firstNameHandler)
                        composer.h0(obj4)
                    }
                    val firstNameChangeFunction = obj4 as Function1<Any?, Unit>
                    composer.t()
                    v0.Y2_2.b(
                        firstNameState,
                        firstNameChangeFunction,
                        androidx.compose.foundation.layout.c_2.d(companion),
                        false,
                        false,
                        null,
                        ComposableLambdas.firstNameLambda,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        showFirstNameError,
                        null,
                        null,
                        l0.Y_2(function13, null, null, 62),
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1573248,
                        113246208,
                        0,
                        7921592
                    )
                    composer.X(207761515)
                    // The first-name error text follows the same rule as the last-name one, with
                    // the FirstName description and the same error style.
                    if (showFirstNameError) {
                        v0.c5_2.b(
                            CartStrings.ShopifyCustomerSignUpPageValidatedFirstNameDescription.toString(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                            composer,
                            0,
                            0,
                            65534
                        )
                    }
                    composer.t()
                    composer.s()
                    // Both tests must pass. If nameKanaEnabled is false, or screenType is any
                    // value other than LanguageCode.JA, neither kana block is built, and
                    // lastNameKanaState, firstNameKanaState and their callbacks are not used in
                    // this render. The X/t pair around the section is emitted in both cases.
                    composer.X(-964349236)
                    // Kana name fields are only offered for Japanese
                    if (signUpConfig.displaySettings().nameKanaEnabled && screenType == LanguageCode.JA) {
                        val j7 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                        val j8 = z0.d_2.H(composer)
                        val o5 = composer.z()
                        val g4 = L0.a_2.d(companion, composer)
                        val factory4 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory4)
                        } else {
                            composer.k0()
                        }
                        val p5 = A.t_2.p(composer, j7, composer, o5)
                        if (composer.D() || composer.N() != j8) {
                            M.d_2.q(j8, composer, j8, p5)
                        }
                        z0.d_2.X(g4, k1.j_2.d(), composer)
                        composer.X(207797453)
                        val changed11 = composer.i(focusManager)
                        var obj5 = composer.N()
                        if (changed11 || obj5 === empty) {
                            // The last-name kana field uses KeyboardActionFunction1 tag 7 and
                            // ArgForwarder tag 10, with lastNameKanaLambda in the seventh slot.
                            // Otherwise its arguments match the plain name fields.
                            obj5 = KeyboardActionFunction1(focusManager, 7)
                            composer.h0(obj5)
                        }
                        val function14 = obj5 as Function1<Any?, Unit>
                        composer.t()
                        val lastNameKanaHandler = onLastNameKanaChanged
                        composer.X(207784417)
                        val changed12 = composer.g(lastNameKanaHandler)
                        var obj6 = composer.N()
                        if (changed12 || obj6 === empty) {
                            obj6 = ArgForwarder(10, lastNameKanaHandler)
                            composer.h0(obj6)
                        }
                        val lastNameKanaChangeFunction = obj6 as Function1<Any?, Unit>
                        composer.t()
                        v0.Y2_2.b(
                            lastNameKanaState,
                            lastNameKanaChangeFunction,
                            androidx.compose.foundation.layout.c_2.d(companion),
                            false,
                            false,
                            null,
                            ComposableLambdas.lastNameKanaLambda,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            showLastNameKanaError,
                            null,
                            null,
                            l0.Y_2(function14, null, null, 62),
                            true,
                            1,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            1573248,
                            113246208,
                            0,
                            7921592
                        )
                        composer.X(207806369)
                        // This error uses the shared NameKana description, the same string the
                        // first-name kana error uses below. When both flags are true, the same
                        // message therefore appears twice, once under each kana field.
                        if (showLastNameKanaError) {
                            v0.c5_2.b(
                                CartStrings.ShopifyCustomerSignUpPageValidatedNameKanaDescription.toString(),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                                composer,
                                0,
                                0,
                                65534
                            )
                        }
                        composer.t()
                        composer.s()
                        val j9 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                        val j10 = z0.d_2.H(composer)
                        val o6 = composer.z()
                        val g5 = L0.a_2.d(companion, composer)
                        val factory5 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory5)
                        } else {
                            composer.k0()
                        }
                        val p6 = A.t_2.p(composer, j9, composer, o6)
                        if (composer.D() || composer.N() != j10) {
                            M.d_2.q(j10, composer, j10, p6)
                        }
                        z0.d_2.X(g5, k1.j_2.d(), composer)
                        composer.X(207839821)
                        val changed15 = composer.i(focusManager)
                        var obj7 = composer.N()
                        if (changed15 || obj7 === empty) {
                            // The first-name kana field is the last one inside the kana section,
                            // using KeyboardActionFunction1 tag 8 and ArgForwarder tag 11.
                            obj7 = KeyboardActionFunction1(focusManager, 8)
                            composer.h0(obj7)
                        }
                        val function15 = obj7 as Function1<Any?, Unit>
                        composer.t()
                        val firstNameKanaHandler = onFirstNameKanaChanged
                        composer.X(207826690)
                        val changed16 = composer.g(firstNameKanaHandler)
                        var obj8 = composer.N()
                        if (changed16 || obj8 === empty) {
                            obj8 = ArgForwarder(11, firstNameKanaHandler)
                            composer.h0(obj8)
                        }
                        val firstNameKanaChangeFunction = obj8 as Function1<Any?, Unit>
                        composer.t()
                        v0.Y2_2.b(
                            firstNameKanaState,
                            firstNameKanaChangeFunction,
                            androidx.compose.foundation.layout.c_2.d(companion),
                            false,
                            false,
                            null,
                            ComposableLambdas.firstNameKanaLambda,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            showFirstNameKanaError,
                            null,
                            null,
                            l0.Y_2(function15, null, null, 62),
                            true,
                            1,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            1573248,
                            113246208,
                            0,
                            7921592
                        )
                        composer.X(207848738)
                        if (showFirstNameKanaError) {
                            v0.c5_2.b(
                                CartStrings.ShopifyCustomerSignUpPageValidatedNameKanaDescription.toString(),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                                composer,
                                0,
                                0,
                                65534
                            )
                        }
                        composer.t()
                        composer.s()
                    }
                    // This t() closes the X opened before the kana condition, so it runs whether
                    // or not the kana section was drawn.
                    composer.t()
                    val j11 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                    val j12 = z0.d_2.H(composer)
                    val o7 = composer.z()
                    val g6 = L0.a_2.d(companion, composer)
                    val factory6 = k1.j_2.a()
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory6)
                    } else {
                        composer.k0()
                    }
                    val p7 = A.t_2.p(composer, j11, composer, o7)
                    if (composer.D() || composer.N() != j12) {
                        M.d_2.q(j12, composer, j12, p7)
                    }
                    z0.d_2.X(g6, k1.j_2.d(), composer)
                    // Email is the first field given explicit keyboard options, built from l0.Z_2
                    // with 6 as its second argument. Its keyboard action comes from
                    // KeyboardActionFunction1 tag 9.
                    val keyboardOptions = l0.Z_2(null, 6, 0, 123)
                    composer.X(207884549)
                    val changed19 = composer.i(focusManager)
                    var obj9 = composer.N()
                    if (changed19 || obj9 === empty) {
                        obj9 = KeyboardActionFunction1(focusManager, 9)
                        composer.h0(obj9)
                    }
                    val function16 = obj9 as Function1<Any?, Unit>
                    composer.t()
                    val emailHandler = onEmailChanged
                    // Email edits reach onEmailChanged by two routes. Autofill of type
                    // EmailAddress uses ArgForwarder tag 12 through TextFieldUtils.autofill, and
                    // the field's own change callback uses ArgForwarder tag 13. Each is cached in
                    // its own X block, and both are rebuilt when composer.g(emailHandler) returns
                    // true.
                    val types = listOf(M0.j_2.EmailAddress)
                    composer.X(207899466)
                    val changed20 = composer.g(emailHandler)
                    var obj10 = composer.N()
                    if (changed20 || obj10 === empty) {
                        obj10 = ArgForwarder(12, emailHandler)
                        composer.h0(obj10)
                    }
                    val function17 = obj10 as Function1<Any?, Unit>
                    composer.t()
                    val emailModifier = TextFieldUtils.autofill(androidx.compose.foundation.layout.c_2.d(companion), types, function17)
                    composer.X(207872090)
                    val changed21 = composer.g(emailHandler)
                    var obj16 = composer.N()
                    if (changed21 || obj16 === empty) {
                        obj16 = ArgForwarder(13, emailHandler)
                        composer.h0(obj16)
                    }
                    val emailChangeFunction = obj16 as Function1<Any?, Unit>
                    composer.t()
                    // The email field passes emailModifier (fill modifier plus autofill) instead
                    // of the plain c_2.d(companion) used by the name fields. It also passes
                    // keyboardOptions in the sixteenth slot, which is why its trailing integers
                    // differ.
                    v0.Y2_2.b(
                        emailState,
                        emailChangeFunction,
                        emailModifier,
                        false,
                        false,
                        null,
                        ComposableLambdas.emailLambda,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        showEmailError,
                        null,
                        keyboardOptions,
                        l0.Y_2(function16, null, null, 62),
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572864,
                        113442816,
                        0,
                        7888824
                    )
                    composer.X(207904067)
                    if (showEmailError) {
                        v0.c5_2.b(
                            CartStrings.ShopifyCustomerSignUpPageValidatedEmailDescription.toString(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                            composer,
                            0,
                            0,
                            65534
                        )
                    }
                    composer.t()
                    composer.s()
                    val j13 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                    val j14 = z0.d_2.H(composer)
                    val o8 = composer.z()
                    val g7 = L0.a_2.d(companion, composer)
                    val factory7 = k1.j_2.a()
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory7)
                    } else {
                        composer.k0()
                    }
                    val p8 = A.t_2.p(composer, j13, composer, o8)
                    if (composer.D() || composer.N() != j14) {
                        M.d_2.q(j14, composer, j14, p8)
                    }
                    z0.d_2.X(g7, k1.j_2.d(), composer)
                    // The password keyboard options use 7 as the second l0.Z_2 argument, against 6
                    // for email. The transition is chosen by useDefaultIcon: true gives the shared
                    // z1.H_2.a value, and false constructs a new z1.s_2() on every render.
                    val keyboardOptions2 = l0.Z_2(null, 7, 0, 123)
                    val transition: z1.I_2 = if (useDefaultIcon) z1.H_2.a else z1.s_2()
                    composer.X(207943990)
                    // Kotlin's or on Booleans does not short-circuit, so
                    // composer.g(passwordVisibility) and composer.i(focusManager) are both
                    // evaluated on every pass. The ScreenActions with tag 5 is rebuilt when either
                    // returns true, and its keyboard action captures both values.
                    val changed23 = composer.g(passwordVisibility) or composer.i(focusManager)
                    var obj11 = composer.N()
                    if (changed23 || obj11 === empty) {
                        obj11 = ScreenActions(5, passwordVisibility, focusManager)
                        composer.h0(obj11)
                    }
                    val function18 = obj11 as Function1<Any?, Unit>
                    composer.t()
                    val passwordHandler = onPasswordChanged
                    composer.X(207922397)
                    val changed24 = composer.g(passwordHandler)
                    var obj12 = composer.N()
                    if (changed24 || obj12 === empty) {
                        obj12 = ArgForwarder(14, passwordHandler)
                        composer.h0(obj12)
                    }
                    val passwordChangeFunction = obj12 as Function1<Any?, Unit>
                    composer.t()
                    // The password field is the only one with content in the tenth slot. That
                    // content is built by H0.f_2.d from a PasswordTrailingIcon holding
                    // passwordRules and useDefaultIcon. The transition chosen above goes in the
                    // fifteenth slot, so useDefaultIcon affects both the field and that content.
                    v0.Y2_2.b(
                        passwordState,
                        passwordChangeFunction,
                        androidx.compose.foundation.layout.c_2.d(companion),
                        false,
                        false,
                        null,
                        ComposableLambdas.passwordLambda,
                        null,
                        null,
                        H0.f_2.d(-434681936, PasswordTrailingIcon(passwordRules, useDefaultIcon, 0), composer),
                        null,
                        null,
                        null,
                        showPasswordError,
                        transition,
                        keyboardOptions2,
                        l0.Y_2(function18, null, null, 62),
                        true,
                        1,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        806879616,
                        113442816,
                        0,
                        7871928
                    )
                    composer.X(207974761)
                    // The password validation text is drawn only while showPasswordError is true,
                    // under the password field and inside its block.
                    if (showPasswordError) {
                        v0.c5_2.b(
                            CartStrings.ShopifyCustomerSignUpPageValidatedPasswordDescription.toString(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                            composer,
                            0,
                            0,
                            65534
                        )
                    }
                    composer.t()
                    composer.s()
                    composer.X(-964134758)
                    // displaySettings is read once here for the phone test, but the gender and
                    // birthdate tests below call signUpConfig.displaySettings() again. colors is
                    // taken outside the phone condition because the marketing row also uses
                    // colors.b, even when the phone section is skipped.
                    val displaySettings = signUpConfig.displaySettings()
                    val colors = d0.C0_2.a
                    // With phoneNumberEnabled false, the whole phone block is skipped: the
                    // outlined button, the phone field and its error text. phoneState and
                    // onPhoneChanged are then unused in this render.
                    if (displaySettings.phoneNumberEnabled) {
                        val j15 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                        val j16 = z0.d_2.H(composer)
                        val o9 = composer.z()
                        val g8 = L0.a_2.d(companion, composer)
                        val factory8 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory8)
                        } else {
                            composer.k0()
                        }
                        val p9 = A.t_2.p(composer, j15, composer, o9)
                        if (composer.D() || composer.N() != j16) {
                            M.d_2.q(j16, composer, j16, p9)
                        }
                        z0.d_2.X(g8, k1.j_2.d(), composer)
                        // The phone block nests a row-style container inside its column, built
                        // with d0.z0_2.b and L0.b_2.t. Unlike the column containers, it applies
                        // its measure value and o10 directly through z0.d_2.X with k1.j_2.c() and
                        // k1.j_2.e(), and takes k1.j_2.b() for the M.d_2.q step.
                        val rowAlignment = L0.b_2.t
                        val boxMeasurePolicy2 = d0.z0_2.b(d0.m_2.a, rowAlignment, composer, 48)
                        val j17 = z0.d_2.H(composer)
                        val o10 = composer.z()
                        val g9 = L0.a_2.d(companion, composer)
                        val factory9 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory9)
                        } else {
                            composer.k0()
                        }
                        z0.d_2.X(boxMeasurePolicy2, k1.j_2.c(), composer)
                        z0.d_2.X(o10, k1.j_2.e(), composer)
                        val sizeInfoApplierFactory = k1.j_2.b()
                        if (composer.D() || composer.N() != j17) {
                            M.d_2.q(j17, composer, j17, sizeInfoApplierFactory)
                        }
                        z0.d_2.X(g9, k1.j_2.d(), composer)
                        // The button's modifier passes a fixed 80f to c_2.q, then applies c_2.e
                        // with v0.R2_2.b. The 8f spacer after the button is the only other literal
                        // size in the row.
                        val modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.q(companion, 80f), v0.R2_2.b)
                        val elevation = androidx.compose.foundation.layout.a_2.a(0f)
                        val buttonElevation = k0.e_2.a(8f)
                        // The button's click action is NavigationAction(styles, 4), rebuilt only
                        // when composer.i(styles) returns true. Its content is
                        // OutlinedButtonContent holding agreementState, so the button draws from
                        // agreementState rather than from any field state.
                        composer.X(-298455687)
                        val changed27 = composer.i(styles)
                        var obj13 = composer.N()
                        if (changed27 || obj13 === empty) {
                            obj13 = NavigationAction(styles, 4)
                            composer.h0(obj13)
                        }
                        val function10 = obj13 as Function0<Unit>
                        composer.t()
                        v0.b2_2.j(function10, modifier, false, buttonElevation, null, null, null, elevation, null, H0.f_2.d(551726200, OutlinedButtonContent(agreementState, 1), composer), composer, 817889280, 372)
                        d0.e_2.c(androidx.compose.foundation.layout.c_2.q(companion, 8f), composer)
                        // The phone field takes its keyboard options from l0.Z_2.a() rather than
                        // building them with arguments as email and password do. Its keyboard
                        // action is KeyboardActionFunction1 tag 10.
                        val keyboardOptions3 = l0.Z_2.a()
                        composer.X(-298418828)
                        val changed28 = composer.i(focusManager)
                        var obj14 = composer.N()
                        if (changed28 || obj14 === empty) {
                            obj14 = KeyboardActionFunction1(focusManager, 10)
                            composer.h0(obj14)
                        }
                        val function19 = obj14 as Function1<Any?, Unit>
                        composer.t()
                        val phoneHandler = onPhoneChanged
                        // Phone edits reach onPhoneChanged through two forwarders, like email.
                        // ArgForwarder tag 15 serves autofill of type PhoneNumberNational and tag
                        // 16 serves the field's change callback. The autofill modifier starts from
                        // colors.b(companion, true), the same call the marketing text uses.
                        val phoneTypes = listOf(M0.j_2.PhoneNumberNational)
                        composer.X(-298403281)
                        val changed31 = composer.g(phoneHandler)
                        var obj15 = composer.N()
                        if (changed31 || obj15 === empty) {
                            obj15 = ArgForwarder(15, phoneHandler)
                            composer.h0(obj15)
                        }
                        val function110 = obj15 as Function1<Any?, Unit>
                        composer.t()
                        val phoneFieldModifier = TextFieldUtils.autofill(colors.b(companion, true), phoneTypes, function110)
                        composer.X(-298432641)
                        val changed32 = composer.g(phoneHandler)
                        var obj17 = composer.N()
                        if (changed32 || obj17 === empty) {
                            obj17 = ArgForwarder(16, phoneHandler)
                            composer.h0(obj17)
                        }
                        val phoneChangeFunction = obj17 as Function1<Any?, Unit>
                        composer.t()
                        // The phone field passes 0 in the nineteenth slot where every other field
                        // passes 1. Together with its own modifier and keyboard options, this
                        // gives it a distinct set of trailing integers.
                        v0.Y2_2.b(
                            phoneState,
                            phoneChangeFunction,
                            phoneFieldModifier,
                            false,
                            false,
                            null,
                            ComposableLambdas.phoneNumberLambda,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            showPhoneError,
                            null,
                            keyboardOptions3,
                            l0.Y_2(function19, null, null, 62),
                            true,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            1572864,
                            12582912,
                            0,
                            8150968
                        )
                        // This s() closes the row before the error text. The phone validation text
                        // therefore sits below the row in the phone column, not beside the button.
                        composer.s()
                        composer.X(208068796)
                        if (showPhoneError) {
                            val description = CartStrings.ShopifyCustomerSignUpPageValidatedPhoneNumberDescription.toString()
                            val textStyle = t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                            // The phone error text is the only validation text given a modifier:
                            // the same a_2.m built from companion and 16f as the outer container.
                            // Its integer arguments change with it, to 48 and 65532, where the
                            // others pass 0 and 65534.
                            val phoneModifier = androidx.compose.foundation.layout.a_2.m(companion, f, 0.0f, 2)
                            v0.c5_2.b(
                                description,
                                phoneModifier,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                textStyle,
                                composer,
                                48,
                                0,
                                65532
                            )
                        }
                        composer.t()
                        composer.s()
                    }
                    // The t() for the phone section's X runs whether or not phoneNumberEnabled was
                    // true, matching the pattern used around the kana section.
                    composer.t()
                    composer.X(-964038451)
                    // With genderEnabled true, the gender input comes from
                    // DialogScreens.genderField rather than a text field. It receives the nullable
                    // genderState, onGenderChanged and showGenderError, and the same flag also
                    // controls the Gender description under it.
                    if (signUpConfig.displaySettings().genderEnabled) {
                        val j18 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                        val j19 = z0.d_2.H(composer)
                        val o11 = composer.z()
                        val g10 = L0.a_2.d(companion, composer)
                        val factory10 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory10)
                        } else {
                            composer.k0()
                        }
                        val p10 = A.t_2.p(composer, j18, composer, o11)
                        if (composer.D() || composer.N() != j19) {
                            M.d_2.q(j19, composer, j19, p10)
                        }
                        z0.d_2.X(g10, k1.j_2.d(), composer)
                        DialogScreens.genderField(genderState, onGenderChanged, showGenderError, composer, 0)
                        composer.X(208099321)
                        if (showGenderError) {
                            v0.c5_2.b(
                                CartStrings.ShopifyCustomerSignUpPageValidatedGenderDescription.toString(),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                                composer,
                                0,
                                0,
                                65534
                            )
                        }
                        composer.t()
                        composer.s()
                    }
                    composer.t()
                    composer.X(-964010960)
                    // With birthdateEnabled true, DialogScreens.birthdateField receives the
                    // nullable birthdateState, the argument-less onBirthdateChanged,
                    // showBirthdateError and a false flag, plus trailing 0 and 8. The Birthdate
                    // description is drawn under it only when showBirthdateError is true.
                    if (signUpConfig.displaySettings().birthdateEnabled) {
                        val j20 = d0.y.a(columnArrangement, horizontalAlignment, composer, 0)
                        val j21 = z0.d_2.H(composer)
                        val o12 = composer.z()
                        val g11 = L0.a_2.d(companion, composer)
                        val factory11 = k1.j_2.a()
                        composer.b0()
                        if (composer.D()) {
                            composer.m(factory11)
                        } else {
                            composer.k0()
                        }
                        val p11 = A.t_2.p(composer, j20, composer, o12)
                        if (composer.D() || composer.N() != j21) {
                            M.d_2.q(j21, composer, j21, p11)
                        }
                        z0.d_2.X(g11, k1.j_2.d(), composer)
                        DialogScreens.birthdateField(birthdateState, onBirthdateChanged, showBirthdateError, false, composer, 0, 8)
                        composer.X(208127711)
                        if (showBirthdateError) {
                            v0.c5_2.b(
                                CartStrings.ShopifyCustomerSignUpPageValidatedBirthdateDescription.toString(),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                t1.L_2.a(AppTheme.colors(composer).error(), AppTheme.fontSizes().small(), 0L, null, null, 0L, null, 0, 0L, null, null, 16777214),
                                composer,
                                0,
                                0,
                                65534
                            )
                        }
                        composer.t()
                        composer.s()
                    }
                    composer.t()
                    // The marketing row always appears, unlike phone, gender and birthdate. It is
                    // another row-style container with L0.b_2.s alignment, where the phone row
                    // uses L0.b_2.t, and it holds the AcceptsMarket text followed by the checkbox.
                    val rowAlignment2 = L0.b_2.s
                    val boxMeasurePolicy4 = d0.z0_2.b(d0.m_2.a, rowAlignment2, composer, 48)
                    val j22 = z0.d_2.H(composer)
                    val o13 = composer.z()
                    val g12 = L0.a_2.d(companion, composer)
                    val factory12 = k1.j_2.a()
                    composer.b0()
                    if (composer.D()) {
                        composer.m(factory12)
                    } else {
                        composer.k0()
                    }
                    z0.d_2.X(boxMeasurePolicy4, k1.j_2.c(), composer)
                    z0.d_2.X(o13, k1.j_2.e(), composer)
                    val sizeInfoApplierFactory2 = k1.j_2.b()
                    if (composer.D() || composer.N() != j22) {
                        M.d_2.q(j22, composer, j22, sizeInfoApplierFactory2)
                    }
                    z0.d_2.X(g12, k1.j_2.d(), composer)
                    val marketingText = CartStrings.ShopifyCustomerSignUpPageAcceptsMarket.toString()
                    val marketingModifier = colors.b(companion, true)
                    // The marketing text and the agreement text both take their style from
                    // composer.l(v0.k5_2.a) cast to v0.j5_2 and its b(), rather than the error
                    // style used by the validation texts.
                    val localTypography = v0.k5_2.a
                    v0.c5_2.b(
                        marketingText,
                        marketingModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(localTypography) as v0.j5_2).b(),
                        composer,
                        0,
                        0,
                        65532
                    )
                    // The checkbox shows acceptsMarketing and reports toggles through
                    // onMarketingChanged. It holds no state of its own here, so its shown value
                    // changes only when the caller passes a new acceptsMarketing.
                    CheckboxToggle.checkbox(acceptsMarketing, false, onMarketingChanged, composer, 0, 2)
                    // This s() closes the marketing row, so the agreement text below goes straight
                    // into the outer container as its last child.
                    composer.s()
                    // The null-safe chain yields null if state.data is null or not populated, or
                    // if any of viewer, application, mobileApp or setting is missing. That null
                    // case is handled by the both-null branch below.
                    val consentLinks = (state.data as CustomerResult?)?.viewer?.application?.mobileApp?.setting
                    // Three cases decide the conjunction argument. If both policies are present,
                    // the AgreementConjunction pattern is formatted with the two names joined by a
                    // slash, so names A and B give A/B. If both are absent, including when
                    // consentLinks itself is null, the result is an empty string. If only one is
                    // present, the pattern gets that single name.
                    val format = if (consentLinks?.privacyPolicy != null && consentLinks.personalDataProtectionPolicy != null) {
                        val points = CartStrings.ShopifyCustomerSignUpPageAgreementConjunction.toString()
                        val privacyPolicy = CartStrings.ShopifyCustomerSignUpPagePrivacyPolicy
                        val dataProtectionPolicy = CartStrings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy
                        String.format(points, "$privacyPolicy/$dataProtectionPolicy")
                    } else if (consentLinks?.privacyPolicy == null && consentLinks?.personalDataProtectionPolicy == null) {
                        ""
                    } else {
                        val points2 = CartStrings.ShopifyCustomerSignUpPageAgreementConjunction.toString()
                        val privacyPolicy = CartStrings.ShopifyCustomerSignUpPagePrivacyPolicy
                        val dataProtectionPolicy = CartStrings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy
                        // This branch is reached only when exactly one policy is non-null, which
                        // also means consentLinks is non-null here. For example, privacyPolicy set
                        // and personalDataProtectionPolicy null passes only the PrivacyPolicy
                        // name.
                        String.format(points2, if (consentLinks?.privacyPolicy != null) "$privacyPolicy" else "$dataProtectionPolicy")
                    }
                    // The Agreement pattern is always formatted, even when format is the empty
                    // string. In that case the sentence is drawn without any policy names.
                    val agreementFormat = String.format(CartStrings.ShopifyCustomerSignUpPageAgreement.toString(), format)
                    v0.c5_2.b(
                        agreementFormat,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.l(localTypography) as v0.j5_2).b(),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // This s() closes the outer scrolling container opened at the start of the
                    // ItemHolder branch. The t() that follows closes that branch's X.
                    composer.s()
                    composer.t()
                }
                else -> {
                    // Any pageState other than InitialState, IdleState, ErrorState or ItemHolder
                    // emits an empty X/t pair and then throws NoWhenBranchMatchedException, so
                    // rendering fails rather than drawing nothing.
                    composer.X(868463095)
                    composer.t()
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
