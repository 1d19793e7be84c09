/*
 * Builds a title string from a CacheStorage source and draws it with c5_2.b, and kind picks how
 * the source is read. Kind 0 casts the source itself; every other kind casts source.valueOrNull()
 * to a model type, and a value of another type throws ClassCastException. Each branch first tests
 * the change flags and may call composer.R() instead. Otherwise it falls back to an empty string
 * or a CartStrings default when data is missing or of the wrong content type. The c5_2.b argument
 * list is the same in every branch.
 */
package app.ui.content

import app.cache.CacheStorage
import app.model.DetailContentLoaded
import app.model.DetailData
import app.model.EntryData
import app.model.EntryLoaded
import app.model.OfflineStoreData
import app.model.OfflineStoreTitle
import app.model.ProductPageState
import app.model.StoreQueryResult
import app.model.TitledSection
import app.result.AppStoreReference
import app.storefront.ProductRaffleEntry
import app.strings.CartStrings
import v0.c5_2
import z0.o_2
import z0.*

// Single implementation for multiple title factories; kind selects which one runs.
class TitleRenderer(@JvmField val source: CacheStorage, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    // changedArg must be a Number. Kotlin's infix and binds tighter than ==, so each test reads
    // (changed and 3) == 2. Example: 2 gives 2, so R() runs if composer.E() is true; 0, 1 or 3
    // give 0, 1 or 3 and always render.
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    val node = source
                    // Only an AppStoreReference source yields a title, and its data must be a
                    // StoreQueryResult or the cast throws; any other source gives an empty title.
                    val title = if (node is AppStoreReference) {
                        (node.data as StoreQueryResult).response.store.details.header.title.text
                    } else {
                        ""
                    }
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
            1 -> {
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    // A null value gives the default offline store title, and a non-null value
                    // that isn't OfflineStoreData throws ClassCastException.
                    val storeData = source.valueOrNull() as OfflineStoreData?
                    val title = if (storeData != null) {
                        // A page that isn't an OfflineStoreTitle falls back to the same
                        // CartStrings default as a missing value.
                        val offlineStore = storeData.page as? OfflineStoreTitle
                        if (offlineStore != null) {
                            offlineStore.title
                        } else {
                            CartStrings.OfflineStorePageTitle.toString()
                        }
                    } else {
                        CartStrings.OfflineStorePageTitle.toString()
                    }
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
            2 -> {
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    val raffleEntry = source.valueOrNull() as ProductRaffleEntry?
                    val entry = raffleEntry?.entry
                    // The title falls back to CartStrings.ProductRaffleEntryPageTitle when there
                    // is no value or the value has no entry.
                    val title = if (entry != null) entry.title else CartStrings.ProductRaffleEntryPageTitle.toString()
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
            3 -> {
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    val item = source.valueOrNull() as ProductPageState?
                    val title = if (item != null) item.response.product.details.header.title else ""
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
            4 -> {
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    val item = source.valueOrNull() as DetailData?
                    val title = if (item != null) {
                        // The content must be DetailContentLoaded and its section a TitledSection;
                        // any mismatch or missing value gives an empty title.
                        val loaded = item.content as? DetailContentLoaded
                        if (loaded != null) {
                            val section = loaded.section as? TitledSection
                            if (section != null) section.title else ""
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
            else -> {
                // The default branch covers 5 and any other unmatched kind. It reads EntryData and
                // shows EntryLoaded.title, or an empty string when either the value or the loaded
                // content is missing.
                val composer = composerArg as o_2
                if ((changedArg as Number).toInt() and 3 == 2 && composer.E()) {
                    composer.R()
                } else {
                    val item = source.valueOrNull() as EntryData?
                    val title = if (item != null) {
                        val loaded = item.content as? EntryLoaded
                        if (loaded != null) loaded.title else ""
                    } else {
                        ""
                    }
                    c5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE)
                }
            }
        }
    }
}
