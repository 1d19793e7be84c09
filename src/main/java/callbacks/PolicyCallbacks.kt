package callbacks

/** What an offline store payment page's buttons do (app.mypage.ContentLambda kind 6): [onSubmit] its pay button. */
class PolicyCallbacks(val onSubmit: () -> Unit)
