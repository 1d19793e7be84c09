package api

/**
 * A request to the staff-coordinate REST API. app.request.EncoderRegistry finds the request's query encoder by its
 * exact class.
 */
interface ApiRequest
