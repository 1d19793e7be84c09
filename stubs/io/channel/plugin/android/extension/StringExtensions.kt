// Stand-in for the chat SDK's (Channel Talk, io.channel.plugin.android) string extension, which no registry serves:
// nullIfEmpty = the string, or null when it is empty.
package io.channel.plugin.android.extension

fun String?.nullIfEmpty(): String? = if (isNullOrEmpty()) null else this
