// Stands for Play services' ApiException (com.google.android.gms.common.api.ApiException): d_2(status).
package d7

typealias d_2 = com.google.android.gms.common.api.ApiException
