// Stands for Play services' ResolvableApiException (com.google.android.gms.common.api.ResolvableApiException): k(status).
package d7

typealias k = com.google.android.gms.common.api.ResolvableApiException
