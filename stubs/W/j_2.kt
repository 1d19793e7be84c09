// Stands for Compose animation's AnimatedContentScope (androidx.compose.animation.AnimatedContentScope), a navigation destination's scope.
package W

typealias j_2 = androidx.compose.animation.AnimatedContentScope
