package app.ui6

import com.google.android.gms.internal.measurement.D_2
import http.HttpRequest
import http.HttpResponse
import java.net.HttpURLConnection.HTTP_BAD_METHOD
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_MOVED_PERM
import java.net.HttpURLConnection.HTTP_MOVED_TEMP
import java.net.HttpURLConnection.HTTP_MULT_CHOICE
import java.net.HttpURLConnection.HTTP_NOT_AUTHORITATIVE
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_REQ_TOO_LONG

/**
 * Decides whether a response may be stored in a cache and reused for later requests.
 */
object HttpCacheability {

  @JvmField
  var measurement: D_2? = null

  /**
   * Returns true when the status code is storable and neither the response nor the request
   * carries a no-store directive. Temporary redirects additionally need an `Expires` header,
   * a max-age, or a public/private directive.
   */
  @JvmStatic
  fun isResponseStorable(response: HttpResponse, request: HttpRequest): Boolean {
    // Any status code not listed here is never storable, whatever its headers say.
    when (response.code) {
      HTTP_OK, HTTP_NOT_AUTHORITATIVE, HTTP_NO_CONTENT, HTTP_MULT_CHOICE, HTTP_MOVED_PERM, HTTP_NOT_FOUND, HTTP_BAD_METHOD, HTTP_GONE, HTTP_REQ_TOO_LONG, HTTP_NOT_IMPLEMENTED, 308 -> {
        // These codes can be cached unless headers forbid it.
      }

      // A temporary redirect is storable only if it has an Expires header, a max-age, or a public
      // or private directive. Without any of these it is rejected before the no-store checks.
      HTTP_MOVED_TEMP, 307 -> if (response.header("Expires", null) == null &&
        response.cacheControl().maxAgeSeconds == -1 &&
        !response.cacheControl().isPublic &&
        !response.cacheControl().isPrivate
      ) {
        return false
      }
      else -> return false
    }
    // This runs only after the status check passes. A no-store on either the response or the
    // request then overrides a storable code.
    return !response.cacheControl().noStore && !request.cacheControl().noStore
  }
}
