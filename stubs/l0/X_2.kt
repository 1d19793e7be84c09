// Stands for Compose's KeyboardActionScope (androidx.compose.foundation.text.KeyboardActionScope).
package l0

import androidx.compose.foundation.text.KeyboardActionScope

typealias X_2 = KeyboardActionScope
