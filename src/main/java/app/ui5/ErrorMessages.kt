package app.ui5

/** The text shown for an API error's int code (app.errors.ApiError, shown by app.ui3.TextMessageLambda kind 1). */
object ErrorMessages {
    @JvmStatic
    fun errorMessageFor(code: Int): String? = "エラーが発生しました（コード: $code）"
}
