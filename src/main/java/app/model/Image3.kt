/*
 * Pairs an image ID with its Ktor Url; toString labels the value Image.
 */
package app.model

import kotlin.String
import kotlin.String as ObjectId
import io.ktor.http.Url

data class Image3(
    val id: ObjectId,
    val url: Url
) {
    override fun toString(): String = "Image(id=$id, url=$url)"
}
