package avatars

import androidx.compose.runtime.Composer
import app.ui6.DatePickerComposables

/** Restarts a composable of initials by kind: kind 2 is DatePickerComposables.pickerChrome. */
class InitialsRestarter(private val initials: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DatePickerComposables.pickerChrome(initials, composer, z0.d_2.b0(changed or 1))
    }
}
