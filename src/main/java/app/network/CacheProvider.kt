package app.network

import com.apollographql.apollo.ApolloClient

/** The platform client whose normalized cache holds a paged list (the favourites' loaders append pages there). */
class CacheProvider(val apolloClient: ApolloClient)
