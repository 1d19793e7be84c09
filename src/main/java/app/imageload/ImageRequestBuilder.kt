package app.imageload

import android.content.Context
import coil.request.ImageRequest
import coil.transition.Transition

/** Coil's ImageRequest.Builder with the request's [data] and [transformation] (its transition) set as properties. */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var transformation: Transition.Factory? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data)
        .apply { transformation?.let { transitionFactory(it) } }.build()
}
