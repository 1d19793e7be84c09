// Stands for Compose's MutableInteractionSource (androidx.compose.foundation.interaction.MutableInteractionSource): a = interactions.
package c0

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow

typealias l_2 = MutableInteractionSource

val MutableInteractionSource.a: Flow<Interaction> get() = interactions
