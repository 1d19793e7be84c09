/*
 * Looks up the shared QueryEncoder for a request class in a fixed five-entry map that the
 * companion builds once.
 */
package app.request

import converter.RequestConverter
import requests.CidRequest
import app.solsano.SolsaNoRequest as CoordinateSearchRequest
import app.solsano.LabelApiRequest
import requests.PageLoadingState
import requests.StaffSearchRequest
import kotlin.reflect.KClass

/**
 * Central registry mapping request types to their query encoders.
 */
abstract class EncoderRegistry {
    companion object {
        /**
         * Each class's encoder is built with the kind whose convert branch casts the request to
         * that same class.
         */
        @JvmField
        val encoders: Map<KClass<*>, RequestConverter> = mapOf(
            CoordinateSearchRequest::class to QueryEncoder.searchEncoder,
            PageLoadingState::class to QueryEncoder.userIdEncoder,
            CidRequest::class to QueryEncoder.cidEncoder,
            StaffSearchRequest::class to QueryEncoder.productSearchEncoder,
            LabelApiRequest::class to QueryEncoder.coordinateLabelEncoder
        )

        @JvmStatic
        fun encoderFor(requestClass: KClass<*>): RequestConverter {
            // The lookup matches the exact class, so a subclass of a listed type finds no encoder
            // and throws IllegalArgumentException naming that subclass.
            val encoder = encoders[requestClass]
            return encoder
                ?: throw IllegalArgumentException("No converter found for ${requestClass.simpleName}")
        }
    }
}
