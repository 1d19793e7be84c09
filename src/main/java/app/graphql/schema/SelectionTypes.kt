package app.graphql.schema

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/*
 * The non-null field types as the platform's selection files (app.graphql.selections) name them; a nullable field
 * writes `.nullable()` after the name. QueryRootType is their name for a non-null String (titles, names, texts).
 */

/** ID! */
val IdFieldType: CompiledType = schema.IdType.type.notNull()

/** String! */
val QueryRootType: CompiledType = schema.StringType.type.notNull()

/** Int! */
val IntType: CompiledType = schema.IntType.type.notNull()

/** Boolean! */
val BooleanType: CompiledType = schema.BooleanType.type.notNull()

/** DateTime! */
val DateTimeType: CompiledType = schema.DateTimeType.type.notNull()

/** URL! */
val LinkUrlType: CompiledType = schema.UrlType.type.notNull()

/** ERPAppCustomerRankRule! (a customer's currentRankRule) */
val CurrentRankRuleType: CompiledType = ERPAppCustomerRankRuleType.type.notNull()

val MyPageCustomerActionsType: CompiledType = ObjectType.Builder("MyPageCustomerActionConnection").build().notNull()

val AppCollectionNodesType: CompiledType = ObjectType.Builder("MyPageCustomerAction").build().notNull()
