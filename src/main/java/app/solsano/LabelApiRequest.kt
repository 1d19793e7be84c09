/*
 * Carries an optional label id as a request object of type ApiRequest.
 */
package app.solsano

import api.ApiRequest

data class LabelApiRequest(val labelId: Int?) : ApiRequest
