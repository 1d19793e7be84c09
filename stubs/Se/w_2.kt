// Stands for OkHttp's HttpUrl (okhttp3.HttpUrl).
package Se

import okhttp3.HttpUrl

typealias w_2 = HttpUrl
