package operation

import com.apollographql.apollo.api.Query

/** The data of a query that answers one node (`app.storefront3.NodeData`). */
interface NodeHolder : Query.Data
