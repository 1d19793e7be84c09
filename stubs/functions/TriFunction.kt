// Stands for Kotlin's Function3 (kotlin.jvm.functions.Function3) untyped: a compiled-form lambda of three arguments (a scaffold body: padding, composer, $changed).
package functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
