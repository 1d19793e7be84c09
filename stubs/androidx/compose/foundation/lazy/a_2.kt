// Stands for Compose's LazyItemScope (androidx.compose.foundation.lazy.LazyItemScope), as a lazy list's item content receives it.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
