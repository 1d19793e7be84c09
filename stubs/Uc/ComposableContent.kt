// Stands for Kotlin's Function4 as a compiled-form composable lambda takes it (kotlin.jvm.functions.Function4): a scope, a value, the composer and $changed, as navigation-compose's composable(route) content receives them.
package Uc

interface ComposableContent : Function4<Any?, Any?, Any?, Any?, Any>
