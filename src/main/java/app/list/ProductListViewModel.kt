package app.list

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.sort.SortOrder

/** A product list's order, as its sort menu sets it. */
class ProductListViewModel {
    var sort: SortOrder by mutableStateOf(SortOrder.NEWARRIVAL)
}
