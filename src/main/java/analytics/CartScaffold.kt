package analytics

import com.f_scratch.bdash.mobile.analytics.Tracker

/** Whether analytics run, and the Bdash tracker that App sets when they do. */
object CartScaffold {
    var isAnalyticsEnabled = true

    /** The my page reads the flag under this name. */
    val enabled: Boolean get() = isAnalyticsEnabled

    lateinit var tracker: Tracker
}
