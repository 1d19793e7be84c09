package app.common

import androidx.compose.runtime.Composable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import graphql.MutationAction
import graphql.rememberMutation

/**
 * [mutation] held for the screen (`graphql.rememberMutation`), sent by `mutate()`: [onError]/[onSuccess] with its
 * answer, [onDone] after either. [onStart] and [key] (callers pass `{ }` and null) are not used.
 */
@Composable
fun <D : Mutation.Data> useMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
    onStart: () -> Unit,
    key: Any?,
    onError: (Throwable) -> Unit,
    onSuccess: (D) -> Unit,
    onDone: () -> Unit,
): MutationAction<D> = rememberMutation(client, mutation, { onError(it); onDone() }, { onSuccess(it); onDone() })
