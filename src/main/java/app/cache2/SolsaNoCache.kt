package app.cache2

import android.util.LruCache
import app.profile.AlertInfo
import app.solsano.SolsaNoDetail

/** In-memory caches of the staff-coordinate screens: coordinate details by cid, staff details by id. */
object SolsaNoCache {
    val detailCache = LruCache<Int, SolsaNoDetail>(50)
    val dialogDB = LruCache<Int, AlertInfo>(50)
}
