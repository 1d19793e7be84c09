// kotlinx-datetime's kotlinx.datetime.Instant.
package Ae

typealias r_2 = kotlinx.datetime.Instant

