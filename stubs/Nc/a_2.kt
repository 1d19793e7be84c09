// Stands for Kotlin's EnumEntries (kotlin.enums.EnumEntries), an enum's list of its values.
package Nc

typealias a_2<E> = kotlin.enums.EnumEntries<E>
