package app.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The product media page's state: the image shown zoomed, or null while none is (app.viewer.OpenImageAction sets it). */
class ProductGalleryState {
    var zoomedPage: Int? by mutableStateOf(null)
}
