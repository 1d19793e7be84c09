package requests

import api.ApiRequest

/** One coordinate (snap) by its id: `coordinate?cid=`. */
data class CidRequest(val cid: Int) : ApiRequest
