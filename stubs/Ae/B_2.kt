// Stands for kotlinx-datetime's TimeZone companion (kotlinx.datetime.TimeZone.Companion): b = currentSystemDefault().
package Ae

import kotlinx.datetime.TimeZone

object B_2 {
    @JvmField
    val b: TimeZone = TimeZone.currentSystemDefault()
}
