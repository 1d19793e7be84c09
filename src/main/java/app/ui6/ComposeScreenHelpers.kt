/*
 * Composables for loading remote images, showing the offline-store-areas query screen and laying
 * out a scaffold. Both image helpers show the given placeholder directly when the URL is null and
 * otherwise hand loading to async image content. The zoomable image shares one remembered
 * animation state between its modifier, its load effect and its content.
 */
package app.ui6

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.actions.ScreenContentLambda
import app.appbar.AppBarLambda
import app.checkout.ui.ScreenContent2
import app.action.ActionHandler
import com.apollographql.apollo.api.Optional as Operation
import kotlin.String
import kotlin.String as ValueEscaper
import app.imageload.ImageRequestBuilder
import coil.transition.CrossfadeTransition.Factory as ImageTransition
import app.model.OfflineStoreAreasQuery
import app.navigation2.OfflineStoreAreas
import app.state.IdleState
import kotlin.Throwable as ContentSource
import app.ui3.ImageContentLambda2
import app.ui3.LoadSuspendingAction
import app.ui3.OffsetAnimationState
import app.ui3.PlaceholderLambda
import app.ui4.AsyncImageContent
import app.ui4.AsyncImageRequestContent
import app.ui6.ZoomModifiers as ComposableCacheThree
import app.ui5.NetworkClient

@Composable
fun ImageWithPlaceholder(
    modifier: Modifier = Modifier,
    url: String?,
    contentScale: ContentScale = ContentScale.None,
    placeholder: @Composable () -> Unit,
) {
    // A null URL skips image loading entirely; only the placeholder is composed and the function
    // returns before AsyncImageContent.
    if (url == null) {
        placeholder()
        return
    }
    AsyncImageContent(
        url,
        modifier,
        contentScale,
        null,
        PlaceholderLambda(placeholder, 0)
    )
}

context(ActionHandler)
@Composable
fun OfflineStoreAreasScreen(
    modifier: Modifier = Modifier,
    brandId: ValueEscaper?,
) {
    // Flag that is set on the first composition only.
    val screenOpenLogged = remember { mutableStateOf(false) }
    // This runs on a recomposition only while the flag is still false, so it is set once per
    // remembered state.
    if (!screenOpenLogged.value) {
        screenOpenLogged.value = true
    }
    // A null brandId becomes Optional.Absent, so the variable is left out of the query instead of
    // being sent as an explicit null; a non-null id is wrapped as Present.
    val state = NetworkClient.query(
        catalogDispatchers,
        OfflineStoreAreasQuery(brandId?.let { Operation.Present(it) } ?: Operation.Absent),
        false
    )
    // The button receives three things taken from the same query state: a flag that is true only
    // while the state is IdleState, the error cast to a nullable Throwable, and a content lambda
    // built from the state, the handler and brandId.
    ActionButton(
        modifier,
        state is IdleState,
        state.error as ContentSource?,
        ScreenContentLambda(state, this@ActionHandler, brandId, 4)
    )
}

context(ActionHandler)
@Composable
fun ContentScaffold(p: OfflineStoreAreas) {
    // The top and bottom bars are built from the same handler and differ only in their integer
    // argument; the content is built from the handler and the store areas value.
    Scaffold(
        topBar = AppBarLambda(this@ActionHandler, 13),
        bottomBar = AppBarLambda(this@ActionHandler, 14),
        content = ScreenContent2(9, this@ActionHandler, p)
    )
}

@Composable
fun ContextImageView(
    modifier: Modifier,
    context: Context,
    url: String?,
    contentScale: ContentScale = ContentScale.None,
    placeholder: @Composable () -> Unit,
    colorFilter: ColorFilter? = null,
) {
    if (url == null) {
        placeholder()
        return
    }
    // The request carries a crossfade transition factory, and the URL is its data; the optional
    // color filter is applied when the request is drawn, not here.
    val request = ImageRequestBuilder(context)
        .apply {
            transformation = ImageTransition()
            data = url.toString()
        }.build()
    AsyncImageRequestContent(
        request,
        modifier,
        contentScale,
        colorFilter,
        PlaceholderLambda(placeholder, 1)
    )
}

@Composable
fun ZoomableImage(
    modifier: Modifier,
    url: String,
    zoomEnabled: Boolean,
    contentScale: ContentScale
) {
    // The base modifier is passed through the zoom helper first, and the composed zoom behaviour
    // is then added on top of it.
    val contentModifier = ComposableCacheThree.contentOne(modifier)
    // Remembered so the offset and zoom animation survives recompositions instead of being reset
    // on each one.
    val zoomState = remember { OffsetAnimationState() }
    // Keyed on a constant, so the effect starts once when the composable enters the composition
    // and is not restarted by recomposition.
    LaunchedEffect(true, LoadSuspendingAction(zoomState, null))
    // The same zoomState object feeds both this modifier factory and the content lambda below, so
    // gestures and the displayed image use one shared state.
    val imageModifier = contentModifier.composed(factory = ImageContentLambda2(zoomState, 1) as @Composable Modifier.() -> Modifier)
    AsyncImageContent(
        url,
        imageModifier,
        contentScale,
        null,
        ImageContentLambda2(zoomState, 0)
    )
}
