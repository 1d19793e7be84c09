package app.registry

import com.google.firebase.FirebaseApp

/** The Firebase app, whose components (such as the crash reporter) Logger looks up. */
typealias AppRegistry = FirebaseApp
