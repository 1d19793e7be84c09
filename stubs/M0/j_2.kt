// Stands for Compose's AutofillType (androidx.compose.ui.autofill.AutofillType).
package M0

import androidx.compose.ui.autofill.AutofillType

typealias j_2 = AutofillType
