// Stands for Navigation's PopUpToBuilder (androidx.navigation.PopUpToBuilder): a = saveState.
package M3

import androidx.navigation.PopUpToBuilder

typealias b0_2 = PopUpToBuilder

var PopUpToBuilder.a: Boolean
    get() = saveState
    set(value) { saveState = value }
