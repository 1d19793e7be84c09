// Apollo's normalized-cache Record (com.apollographql.apollo.cache.normalized.api.Record): key, fields, mutationId,
// fieldKeys() and mergeWith(record).
package records

typealias CacheRecord = com.apollographql.apollo.cache.normalized.api.Record
