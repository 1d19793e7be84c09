// Apollo Kotlin's API as the app's GraphQL.* operations name it: Operation = Apollo 3's Mutation (two-argument
// serializeVariables, stubs/apollo3/Mutation.kt) over Mutation.Data, QueryOperation = Apollo 3's Query
// (stubs/apollo3/Query.kt) over Query.Data, FieldSelection = CompiledField.
package app.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

object GraphQL {
    /** The app's operations name no data type, so the data is Mutation.Data. */
    interface Operation : apollo3.Mutation<Mutation.Data> {
        /** Apollo 3's name for the operation id (some operations override this one, others id()). */
        fun operationId(): String = name()

        override fun id(): String = operationId()
    }

    typealias FieldSelection = CompiledField

    /** An operation's adapter() type: the root data adapter read as Mutation.Data. */
    typealias DataAdapter = com.apollographql.apollo.api.Adapter<Mutation.Data>

    /** A query of the same form: its data is Query.Data. */
    interface QueryOperation : apollo3.Query<Query.Data> {
        fun operationId(): String = name()

        override fun id(): String = operationId()
    }

    /** The name some queries give QueryOperation. */
    typealias Executable = QueryOperation

    /** A query's adapter() type: the root data adapter read as Query.Data. */
    typealias QueryDataAdapter = com.apollographql.apollo.api.Adapter<Query.Data>
}
