package localization

import com.apollographql.apollo.api.Mutation.Data as ScreenState
import O4.b_2 as SheetBuilder

/** Callback that leaves the builder unchanged. */
object NoOpCallback : (SheetBuilder) -> Unit {
    /**
     * Single shared instance; the builder is never touched.
     */
    override fun invoke(builder: SheetBuilder) {}
}

/** Callback that ignores the given state. */
object NoOpScreenStateCallback : (ScreenState) -> Unit {
    /**
     * Single shared instance; the state is never read.
     */
    override fun invoke(state: ScreenState) {}
}
