// Stands for material3's Shapes (androidx.compose.material3.Shapes), whose obfuscated class name no caller names: a = extraSmall.
package v0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

val Shapes.a: CornerBasedShape get() = extraSmall
