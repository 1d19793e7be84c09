/*
 * AccountScreen holds every value and callback of the sign-up form and acts as a composable lambda
 * that takes padding, a composer and change flags. When invoked, it either skips recomposition or
 * calls AnalyticsEvent.show. That call receives a padded modifier, a loading flag taken from
 * screenState, that state's error, and a wrapped SignUpFormContent built from all the stored
 * fields. The class itself holds no mutable state, so each recomposition works only from the
 * values it was built with.
 */
package app.customer

import app.action.ActionHandler
import app.customer.SignUpPageBody as AnalyticsEvent
import app.model.ActionState
import app.graphql.schema.ExtraParams
import app.graphql.type.LanguageCode
import app.state.IdleState as Loading
import phone.PhoneCountry as LocaleResolver
import kotlin.Throwable as ScreenData
import app.state.UiState as ScreenState
import z0.*

class AccountScreen(
    val date: Ae.r_2?,
    val screenState: ScreenState,
    val contentState: ScreenState,
    val languageCode: LanguageCode,
    val extraParams: ExtraParams?,
    val focusState: Q0.h_2,
    val actionHandler: ActionHandler,
    val actionState: ActionState,
    val onSubmit: Function0<*>,
    val onEmailChange: Function1<*, *>,
    val onPasswordChange: Function1<*, *>,
    val onFirstNameChange: Function1<*, *>,
    val onLastNameChange: Function1<*, *>,
    val onPreferredStoreChange: Function1<*, *>,
    val onPromoCodeChange: Function1<*, *>,
    val onMarketingChange: Function1<*, *>,
    val onPhoneChange: Function1<*, *>,
    val onExtraParamsChange: Function1<*, *>,
    val onDateChange: Function1<*, *>,
    val inputController: app.compose.view.M0_2,
    val localeResolver: LocaleResolver,
    val emailField: z1.z_2,
    val passwordField: z1.z_2,
    val firstNameField: z1.z_2,
    val lastNameField: z1.z_2,
    val preferredStoreField: z1.z_2,
    val promoCodeField: z1.z_2,
    val phoneField: z1.z_2,
    val emailError: Boolean,
    val passwordError: Boolean,
    val firstNameError: Boolean,
    val lastNameError: Boolean,
    val preferredStoreError: Boolean,
    val acceptsMarketing: Boolean,
    val promoCodeError: Boolean,
    val showMarketingOption: Boolean,
    val phoneError: Boolean,
    val isSubmitEnabled: Boolean,
    val dateError: Boolean,
) : Uc.l_2<Any?, Any?, Any?, Any?> {
    // The generic interface passes all three arguments untyped, so they are cast here: p1 is the
    // padding, p2 the composer and p3 the change flags as a Number.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val paddingValues = p1 as d0.u0_2
        val composer = p2 as z0.o_2
        val changed = (p3 as Number).toInt()
        // If changed has none of the bits in mask 6 set, dirty becomes changed with 4 or 2 ORed
        // in, depending on composer.g(paddingValues); otherwise changed is used unchanged. For
        // example, changed 0 with g returning true gives dirty 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
        // Skip recomposition when the padding is unchanged
        if ((dirty and 0x13) == 18 && composer.E()) {
            // Taken only when dirty masked by 0x13 is exactly 18 and composer.E() is true. For
            // example, dirty 18 can skip, but dirty 4 or 20 always renders.
            composer.R()
        } else {
            // paddingValues is used only to build this modifier, which is why it is the one
            // argument tracked in dirty. Note that SignUpFormContent receives contentState before
            // screenState, the reverse of this class's constructor order.
            val modifier = androidx.compose.foundation.layout.a_2.j(L0.n_2.a, paddingValues)
            // Loading is an import alias of IdleState, so the flag is true only while screenState
            // is that type.
            val isLoading = screenState is Loading
            // ScreenData aliases kotlin.Throwable, and the nullable cast lets an absent error
            // reach show as null.
            val data = screenState.error as ScreenData?
            AnalyticsEvent.show(
                modifier,
                isLoading,
                data,
                H0.f_2.d(
                    -1508414750,
                    SignUpFormContent(
                        date,
                        contentState,
                        screenState,
                        languageCode,
                        extraParams,
                        focusState,
                        actionHandler,
                        actionState,
                        onSubmit,
                        onEmailChange,
                        onPasswordChange,
                        onFirstNameChange,
                        onLastNameChange,
                        onPreferredStoreChange,
                        onPromoCodeChange,
                        onMarketingChange,
                        onPhoneChange,
                        onExtraParamsChange,
                        onDateChange,
                        inputController,
                        localeResolver,
                        emailField,
                        passwordField,
                        firstNameField,
                        lastNameField,
                        preferredStoreField,
                        promoCodeField,
                        phoneField,
                        emailError,
                        passwordError,
                        firstNameError,
                        lastNameError,
                        preferredStoreError,
                        acceptsMarketing,
                        promoCodeError,
                        showMarketingOption,
                        phoneError,
                        isSubmitEnabled,
                        dateError,
                    ),
                    composer,
                ),
                composer,
                3072,
                0,
            )
        }
        // Both branches end here, so the lambda always yields Unit.
        return Unit
    }
}
