package app.fetch

import app.header.HeaderSource
import io.ktor.utils.io.WriterScope

/** The writer block of ChatActionTask kind 5: [source] writes into the writer's channel. */
class HeaderFetcher(
    private val source: HeaderSource,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) = source.writeTo(scope.channel)
}
