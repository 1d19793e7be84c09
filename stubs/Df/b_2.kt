// Stands for Timber (timber.log.Timber, not in the build): a = its Forest, Forest.a(t) = e(t), an error logged and not rethrown.
package Df

import android.util.Log

object b_2 {
    @JvmField
    val a: Forest = Forest

    object Forest {
        fun a(t: Throwable) {
            Log.e("App", t.message, t)
        }
    }
}
