// Stands for Ktor's TypeInfo (io.ktor.util.reflect.TypeInfo): a_2(type, kotlinType).
package yc

typealias a_2 = io.ktor.util.reflect.TypeInfo
