package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui5.NetworkClient
import kotlinx.coroutines.CancellationException

/** A click's action as the product page runs it: [mutate] runs it once at a time, its state follows. */
sealed class MutationResult<in A>(private val owner: MutationHolder<A>) {
    suspend fun mutate(argument: A) = owner.run(argument)
}

class MutationIdle<in A>(owner: MutationHolder<A>) : MutationResult<A>(owner)

class MutationLoading<in A>(owner: MutationHolder<A>) : MutationResult<A>(owner)

class MutationDone<in A>(owner: MutationHolder<A>) : MutationResult<A>(owner)

class MutationError<in A>(owner: MutationHolder<A>, val error: Throwable) : MutationResult<A>(owner)

/** What [rememberMutation] keeps: the action as the screen built it last, and its state. */
class MutationHolder<A> {
    internal var action: suspend (A) -> Unit = {}
    internal var onCompleted: () -> Unit = {}
    var state: MutationResult<A> by mutableStateOf(MutationIdle(this))
        private set

    /** Runs on the main thread, as NetworkClient's loaders: the state is read by the composition. */
    suspend fun run(argument: A) = NetworkClient.onMain {
        if (state !is MutationLoading) {
            state = MutationLoading(this)
            state = try {
                action(argument)
                MutationDone<A>(this).also { onCompleted() }
            } catch (e: CancellationException) {
                state = MutationIdle(this)
                throw e
            } catch (e: Exception) {
                MutationError(this, e)
            }
        }
    }
}

/** [mutation] as a click runs it; [onCompleted] is called once it has succeeded. */
@Composable
fun <A> rememberMutation(onCompleted: () -> Unit, mutation: suspend (A) -> Unit): MutationResult<A> {
    val holder = remember { MutationHolder<A>() }
    holder.action = mutation
    holder.onCompleted = onCompleted
    return holder.state
}
