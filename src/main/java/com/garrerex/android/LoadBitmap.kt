package com.garrerex.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * The image of a push notification, fetched on the IO dispatcher and decoded; null when the URL is not one (the
 * service passes "null" for a message without an image), cannot be read in 10 seconds, or is no image.
 */
suspend fun loadBitmap(context: Context, url: String): Bitmap? = withContext(Dispatchers.IO) {
    try {
        val connection = URL(url).openConnection().apply {
            connectTimeout = 10_000
            readTimeout = 10_000
        }
        connection.getInputStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
