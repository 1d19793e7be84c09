package analytics

import com.f_scratch.bdash.mobile.analytics.Tracker

/** Whether analytics run, and the Bdash tracker that App sets when they do. */
object CartScaffold {
    var isAnalyticsEnabled = true

    lateinit var tracker: Tracker
}
