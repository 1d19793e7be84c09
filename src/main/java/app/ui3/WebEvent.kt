package app.ui3

/** What a web page asks the screen to show: an error, a download or a message. */
sealed class WebEvent {
    class Error : WebEvent()
    class Download : WebEvent()
    class ToastMessage : WebEvent()
}
