package mirror

import okhttp3.OkHttpClient
import okhttp3.Request

/** What the screen stream needs of the PC connection; NotchClient is it. */
interface MirrorClient {
    val httpClient: OkHttpClient

    fun newRequest(path: String): Request.Builder
}
