// Stands for androidx.activity's OnBackPressedCallback: b = handleOnBackPressed (the enabled flag is the library's).
package d

import androidx.activity.OnBackPressedCallback

abstract class q_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun b()

    override fun handleOnBackPressed() = b()
}
