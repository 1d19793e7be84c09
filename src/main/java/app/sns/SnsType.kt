package app.sns

import com.garrerex.android.R

/** A staff member's SNS account kind and its icon (a drawable). */
enum class SnsType(val icon: Int) {
    INSTAGRAM(R.drawable.ic_sns_instagram),
    FACEBOOK(R.drawable.ic_sns_facebook),
    X(R.drawable.ic_sns_x),
}

/** One SNS link of a staff member: its kind and URL. */
data class SnsItem(val type: SnsType, val url: String)
