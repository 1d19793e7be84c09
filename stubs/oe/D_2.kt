// Stands for kotlinx.coroutines' CoroutineScope (kotlinx.coroutines.CoroutineScope).
package oe

typealias D_2 = kotlinx.coroutines.CoroutineScope
