// Stands for Compose UI's CompositionLocals (androidx.compose.ui.platform.CompositionLocalsKt): b = LocalAutofill, c = LocalAutofillTree.
package l1

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree
import androidx.compose.runtime.CompositionLocal

object j0_2 {
    @JvmField
    val b: CompositionLocal<Autofill?> = LocalAutofill

    @JvmField
    val c: CompositionLocal<AutofillTree> = LocalAutofillTree
}
