// The app's own R8-merged lambdas under an obfuscated name (no library class): kind 17 a snap pager's page count.
package D4

import app.snap.SnapPagerState

@Suppress("UNUSED_PARAMETER")
class i_2(private val pager: Any?, private val kind: Int) : Function0<Int> {
    override fun invoke(): Int = (pager as SnapPagerState).snaps.items.size
}
