// Stand-in for the Bdash mobile analytics SDK (com.f_scratch.bdash), which no registry serves: only the
// members that App and the messaging service call. It sends nothing anywhere; it keeps what it was handed.
package com.f_scratch.bdash.mobile.analytics

import android.content.Context

class Tracker private constructor() {
    var synced = false
        private set
    val sent = mutableListOf<ScreenView>()

    fun sync() {
        synced = true
    }

    fun send(screenView: ScreenView) {
        sent += screenView
    }

    companion object {
        private var instance: Tracker? = null

        @JvmStatic
        fun getInstance(context: Context): Tracker = instance ?: Tracker().also { instance = it }
    }
}

class ScreenView

class ScreenViewBuilder {
    fun build() = ScreenView()
}
