// Adapter: okhttp3.internal.connection.RealCall as MirrorSuspendLambda case 9 makes it; c() = execute().
package y6

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class h_2(private val client: OkHttpClient, private val request: Request) {
    fun c(): Response = client.newCall(request).execute()
}
