/*
 * Pairs a Bitmap with string extras; toString prints both fields.
 */
package app.cache3

import android.graphics.Bitmap

data class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {
	override fun toString(): String {
		return "Value(bitmap=$bitmap, extras=$extras)"
	}
}
