package app.customer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.graphql.schema.ExtraParams
import app.model.ActionState
import app.model.DisplaySettings
import app.ui6.ActionButton
import app.ui6.DatePickerField
import app.ui6.GenderPicker

// The sign-up page's names that no first-commit file declares (SignUpFormContent and AccountScreen call them).

/** The design's sign-up fields that the form shows (the design's customer profile). */
fun ActionState.displaySettings(): DisplaySettings = customerProfile

val DisplaySettings.nameKanaEnabled: Boolean get() = isDisplayNameKana
val DisplaySettings.phoneNumberEnabled: Boolean get() = isDisplayPhone
val DisplaySettings.genderEnabled: Boolean get() = isDisplayGender
val DisplaySettings.birthdateEnabled: Boolean get() = isDisplayBirthdate

/** The form's birth date and gender fields in compiled form: app.ui6's DatePickerField and GenderPicker (DialogScreens.kt). */
object SignUpDialogFields {
    /** DatePickerField(value, showDatePicker, isError, selected); bit 3 of [defaults] leaves selected at its default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun birthdateField(value: Ae.r_2?, showDatePicker: Function0<*>, isError: Boolean, selected: Boolean,
                       composer: Composer, changed: Int, defaults: Int) {
        val field: @Composable () -> Unit = {
            if (defaults and 8 != 0) DatePickerField(value, showDatePicker as () -> Unit, isError)
            else DatePickerField(value, showDatePicker as () -> Unit, isError, selected)
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }

    /** GenderPicker(params, setGender, isError). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun genderField(params: ExtraParams?, setGender: Function1<*, *>, isError: Boolean, composer: Composer, changed: Int) {
        val field: @Composable () -> Unit = { GenderPicker(params, setGender as (String) -> Unit, isError) }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The sign-up page's body in compiled form: ActionButton (a spinner while [isLoading], the [error], else [content]). */
object SignUpPageBody {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun show(modifier: Modifier, isLoading: Boolean, error: Throwable?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { ActionButton(modifier, isLoading, error, content as Function2<Composer, Int, Unit>) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A policy link's action (AuthFormContent): the first commit's OpenUrlAction on the link's address. */
fun OpenLinkAction(url: io.ktor.http.Url, context: android.content.Context, id: Int): OpenUrlAction =
    OpenUrlAction(app.model.Url(url.toString()), context, id)

/** Below the sign-up page's button and policy links: the way back to the login form for a customer who has an account. */
@Composable
fun StoreContent(handler: app.action.ActionHandler) {
    androidx.compose.material3.TextButton(onClick = app.checkout.ui.NavigationAction(handler, 9)) {
        androidx.compose.material3.Text(app.strings.CartStrings.MyPageSignUpLoginUseCaseLogin.toString())
    }
}
