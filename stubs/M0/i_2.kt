// Stands for Compose's AutofillTree (androidx.compose.ui.autofill.AutofillTree): a = children (the nodes by id).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package M0

import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

typealias i_2 = AutofillTree

val AutofillTree.a: MutableMap<Int, AutofillNode> get() = children
