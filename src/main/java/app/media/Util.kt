package app.media

import android.os.Build
import app.exception.TrackTypes

/** The device's API level, and a track type's name for log lines. */
object Util {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    fun typeName(trackType: Int): String = when (trackType) {
        TrackTypes.AUDIO -> "audio"
        TrackTypes.VIDEO -> "video"
        TrackTypes.TEXT -> "text"
        TrackTypes.IMAGE -> "image"
        else -> "unknown ($trackType)"
    }
}
