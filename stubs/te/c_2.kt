// Stands for kotlinx.coroutines' CoroutineScope (te.c_2: the scope that callers launch on, `scope.launch(block = …)`).
package te

typealias c_2 = kotlinx.coroutines.CoroutineScope
