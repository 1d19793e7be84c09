package converter

import api.ApiRequest

/** Turns a request into the query parameters that the staff-coordinate REST API reads. */
abstract class RequestConverter {
    abstract fun convert(request: ApiRequest): Map<String, String>
}
