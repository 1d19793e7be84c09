// Stands for Navigation's route decoder (androidx.navigation.serialization.RouteDeserializerKt): decode is decodeArguments, a route's fields from the entry's arguments.
package app.serialization

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import kotlinx.serialization.KSerializer

object ArgumentDecoder {
    @SuppressLint("RestrictedApi")
    @JvmStatic
    fun <T> decode(serializer: KSerializer<T>, bundle: Bundle, typeMap: Map<String, NavType<*>>): T =
        serializer.decodeArguments(bundle, typeMap)
}
