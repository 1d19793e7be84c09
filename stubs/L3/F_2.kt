// Stands for media3's PlayerView (androidx.media3.ui.PlayerView), which no registry serves (the app plays no video): d is
// its video surface view, player the player it shows.
package L3

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class F_2(context: Context) : FrameLayout(context) {
    var d: View? = null
    var player: Any? = null
}
