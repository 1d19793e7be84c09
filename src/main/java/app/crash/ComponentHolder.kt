package app.crash

import app.crash.core.CrashCore

/** The crash-log component that Logger looks up in the app registry for warnings and errors. */
class ComponentHolder(val core: CrashCore)
