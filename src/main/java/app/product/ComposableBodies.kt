package app.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The bodies of the product code's cached composable lambdas (ComposableCacheOne … Five wrap them), written as they are
 * needed.
 */
object ComposableBodies {
    /**
     * ComposableCacheOne.content: the title of the sheet top bar of app/product/CardLayoutLambda.java kind 0 (the member
     * card sheet's, MembershipSection.showBottomSheet). No first-commit file gives its text; the bar shows no title.
     */
    @JvmField
    val topBarTitle: @Composable () -> Unit = {}

    /** ComposableCacheThree.contentOne: what a zoomable image (app.ui3.ImageContentLambda2) shows until its image has loaded, an empty box in the image's place. */
    @JvmField
    val cacheThreeFirstBody: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

    /** ComposableCacheThree.contentTwo: no first-commit code calls it; an empty box like contentOne. */
    @JvmField
    val cacheThreeSecondBody: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }

    /**
     * ComposableCacheFive.contentA: the close mark of a snackbar's dismiss button (ComposableActionLambda kind 0's
     * IconButton, which clears the page's flag and dismisses the snackbar).
     */
    @JvmField
    val buttonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }

    /** ComposableCacheFive.contentH: no first-commit code reads it, so nothing says what it shows; it shows nothing. */
    @JvmField
    val cacheFiveBodyH: @Composable () -> Unit = {}
}
