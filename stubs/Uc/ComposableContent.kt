// Stands for Kotlin's Function4 (kotlin.jvm.functions.Function4) as a compiled-form composable lambda takes it: a scope, a value, the composer and $changed, as navigation-compose's composable(route) content receives them (RouteContent and app.ui.content.ContentRenderer, a pager's page content, override invoke themselves; Uc.m_2 is the same interface for callers that override g).
package Uc

typealias ComposableContent = Function4<Any?, Any?, Any?, Any?, Any?>
