// Stands for material3's MaterialTheme typography local (androidx.compose.material3.TypographyKt.LocalTypography): a is its key.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object k5_2 {
    /** The key that Composer.l (z0/o_2.kt) reads as MaterialTheme.typography. */
    object a

    /** LocalTypography itself (internal in material3), which ScreenLambda consumes. */
    @JvmField
    val local: androidx.compose.runtime.CompositionLocal<Typography> = androidx.compose.material3.LocalTypography

    @Suppress("UNCHECKED_CAST")
    fun typography(composer: Composer): Typography {
        val read: @Composable () -> Typography = { MaterialTheme.typography }
        return (read as (Composer, Int) -> Typography)(composer, 0)
    }

    /** [local] under the name ComposeScreenLambda reads. */
    @JvmField
    val LocalTypography: androidx.compose.runtime.CompositionLocal<Typography> = local
}

/** Composer.consume(LocalTypography) for the key [k5_2.a]: MaterialTheme.typography. */
fun Composer.consume(key: k5_2.a): Typography = k5_2.typography(this)

/** The typography that the key [k5_2.a] stands for, read in a composable (k5_2.a.current). */
val k5_2.a.current: androidx.compose.material3.Typography
    @Composable get() = MaterialTheme.typography
