package app.model

import com.apollographql.apollo.api.Query

/** The data that CustomerWrapperAdapter3 reads and writes: customer, as CustomerAdapter reads it ({ id customer }). */
object CustomerQuery {
    typealias Customer = CustomerData

    data class Data(val customer: Customer) : Query.Data
}
