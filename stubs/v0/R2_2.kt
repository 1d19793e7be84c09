// Stands for material3's OutlinedTextFieldDefaults (androidx.compose.material3.OutlinedTextFieldDefaults): b = MinHeight, in dp.
package v0

import androidx.compose.material3.OutlinedTextFieldDefaults

object R2_2 {
    /** OutlinedTextFieldDefaults.MinHeight as the Float of its Dp (compiled callers pass Dp values as Floats). */
    @JvmField
    val b: Float = OutlinedTextFieldDefaults.MinHeight.value
}
