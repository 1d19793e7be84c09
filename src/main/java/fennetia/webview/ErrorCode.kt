package fennetia.webview

/** What went wrong in the survey's web view, as FennetiaError reports it. */
enum class ErrorCode {
    FENNETIA_ENQUETE_WEB_VIEW_RECEIVED_ERROR,
    FENNETIA_ENQUETE_WEB_VIEW_SSL_ERROR,
    FENNETIA_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR,
    FENNETIA_ENQUETE_SNS_LOGIN_ERROR,
}
