package selection

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference

/** Holds a pager's selected page; a selection waiting to be applied is `pending` (DispatchFunction kind 19). */
open class PageSelector(initial: Int = 0) {
    val pending = AtomicReference<Int?>(null)
    var selected: Int = initial
        private set

    fun select(index: Int) {
        selected = index
    }
}

/** The pager's view model: selections run in its scope (DispatchFunction kind 23). */
open class PageViewModel : ViewModel() {
    val selector = PageSelector()

    suspend fun select(index: Int) = selector.select(index)
}
