package app.common

import androidx.compose.runtime.Composable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import graphql.MutationAction
import graphql.rememberMutation

/**
 * [mutation] held for the screen (`graphql.rememberMutation`), sent by `mutate()`: [onError]/[onSuccess] with its
 * answer, [onDone] after either; [onCompleted] after a success too (the favourite button flips its flag there).
 * [key] (callers pass null) is not used.
 */
@Composable
fun <D : Mutation.Data> useMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
    onCompleted: () -> Unit,
    key: Any?,
    onError: (Throwable) -> Unit,
    onSuccess: (D) -> Unit,
    onDone: () -> Unit,
): MutationAction<D> = rememberMutation(client, mutation, { onError(it); onDone() }, { onSuccess(it); onCompleted(); onDone() })
