// Stands for androidx.activity's ComponentActivity (androidx.activity.ComponentActivity): the host whose activityResultRegistry a web view's file chooser registers with.
package d

typealias n_2 = androidx.activity.ComponentActivity
