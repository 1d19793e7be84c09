package com.garrerex.android

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The App as Robolectric hosts it (it takes Test<Application> by name). A device starts the content providers of the
 * manifest (FirebaseInitProvider among them) before Application.onCreate; Robolectric does not, so this does it first.
 */
class TestApp : App() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
