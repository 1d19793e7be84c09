/*
 * Wraps a string key and a map of string extras as a Parcelable; writeToParcel writes the key,
 * then the extras count, then each key and value pair in map iteration order.
 */
package app.cache3

import android.os.Parcel
import android.os.Parcelable

data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		parcel.writeInt(extras.size)

		for (e in extras) {
			parcel.writeString(e.key)
			parcel.writeString(e.value)
		}
	}

	override fun toString(): String {
		return "Key(key=$key, extras=$extras)"
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CacheKey> = i7.ParcelableCreator(3)
	}
}
