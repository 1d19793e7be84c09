package app.di

import app.dranebex.screen.ScreenDestination
import app.repository.SnapPlayListLoader
import app.staff.StaffDetailLoader
import client.ApiClientProvider

/** The coordinate loader of the view models, on the app's staff REST client. */
fun createCallbackBridge(): SnapPlayListLoader = SnapPlayListLoader(ScreenDestination(ApiClientProvider.shared.settings, 1))

/** The staff detail loader of the view models, on the app's staff REST client. */
fun createStaffRepository(): StaffDetailLoader = StaffDetailLoader(ScreenDestination(ApiClientProvider.shared.settings, 3))
