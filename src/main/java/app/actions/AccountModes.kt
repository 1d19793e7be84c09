package app.actions

import app.model.AccountSettings
import app.model.ActionState

/** The design's my page setting as the banners' and the log-out's dispatch read it (`settings.mode`). */
internal val ActionState.settings: AccountSettings get() = accountSettings
