/*
 * Talks to a PC over HTTPS under /phone. Each API call builds its request through newRequest,
 * which adds the token header. execute then runs it on the IO dispatcher, turns a 401 into
 * UnauthorizedException and other failures into IOException, and returns the body text. Replies
 * are parsed with org.json. pair is the one call built without the token, and it returns a Pairing
 * holding the token the PC sends back. httpClient exposes pollClient, which has no read timeout,
 * for mirroring, while the calls here use client.
 */
package app.pairing

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.coroutines.MirrorSuspendLambda
import callbacks.LongCallback
import java.io.IOException
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import mirror.FrameListener
import mirror.MirrorClient
import mirror.UnauthorizedException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class NotchClient(val port: Int, val host: String, @JvmField val fingerprint: String, val token: String) : MirrorClient {

    val baseUrl = "https://$host:$port/phone"

    /**
     * PinnedTrustManager is the TLS context's only trust manager, and the same instance is given
     * to OkHttp. Hostname checks always pass, so whether a certificate is accepted rests on that
     * trust manager alone.
     */
    val client = OkHttpClient.Builder().also { builder ->
        val trustManager = PinnedTrustManager(this)
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        builder.sslSocketFactory(context.socketFactory, trustManager)
        builder.hostnameVerifier { _, _ -> true }
        // Connects give up after 4 seconds and read stalls after 15. pollClient overrides only the
        // read limit.
        builder.connectTimeout(4, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
    }.build()

    // Same setup as client, but without a read timeout.
    val pollClient = client.newBuilder().readTimeout(0, TimeUnit.SECONDS).build()

    // The screen stream waits on the PC as long as it sends frames.
    override val httpClient get() = pollClient

    private suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        // use closes the response even when checked throws.
        client.newCall(request).execute().use { response -> checked(response).body!!.string() }
    }

    private fun checked(response: Response): Response {
        // 401 is tested first so it surfaces as UnauthorizedException rather than as an
        // IOException such as "HTTP 500".
        if (response.code == 401) throw UnauthorizedException()
        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
        return response
    }

    override fun newRequest(path: String): Request.Builder =
        Request.Builder()
            .url("$baseUrl/api/$path")
            .header("X-Notch-Token", token)

    val jsonType = "application/json".toMediaType()

    suspend fun sendCommand(kind: String, vararg args: Pair<String, Any?>) {
        val json = JSONObject().put("kind", kind)
        // Args are written after kind, so an arg named kind replaces it. A null value leaves its
        // key out, and the reply body is ignored.
        for ((key, value) in args) json.put(key, value)
        val req = newRequest("command")
            .post(json.toString().toRequestBody(jsonType))
            .build()
        execute(req)
    }

    suspend fun sendText(text: String) {
        val req = newRequest("text")
            .post(text.toRequestBody("text/plain; charset=utf-8".toMediaType()))
            .build()
        execute(req)
    }

    suspend fun getText(): String? {
        val req = newRequest("text").build()
        val body = execute(req)
        val obj = JSONObject(body)
        // isNull is true both when text is absent and when it is JSON null, and either case gives
        // null.
        return if (obj.isNull("text")) null else obj.getString("text")
    }

    suspend fun listFiles(): List<RemoteFile> {
        val req = newRequest("files").build()
        val body = execute(req)
        val arr = JSONObject(body).getJSONArray("files")
        return (0 until arr.length()).map { i ->
            val file = arr.getJSONObject(i)
            // Every entry needs id, name and size; if one is missing, getString or getLong throws
            // JSONException.
            RemoteFile(file.getString("id"), file.getString("name"), file.getLong("size"))
        }
    }

    suspend fun getState(): JSONObject {
        val req = newRequest("state").build()
        return JSONObject(execute(req))
    }

    suspend fun pair(code: String, name: String): Pairing {
        val json = JSONObject().put("code", code).put("name", name)
        val req = Request.Builder()
            .url("$baseUrl/api/pair")
            .post(json.toString().toRequestBody(jsonType))
            .build()
        val obj = JSONObject(execute(req))
        // The request is built directly, so no token header is sent. The PC name falls back to PC
        // when absent.
        return Pairing(host, port, fingerprint, obj.getString("token"), obj.optString("pc", "PC"))
    }

    suspend fun sendFile(context: Context, uri: Uri) {
        val resolver = context.contentResolver
        // The name comes from the provider's display name, then the URI's last path segment, then
        // a fixed default.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "Datei"
        val length = Ref.LongRef()
        // Any failure while opening the descriptor is swallowed, leaving -1, which reaches
        // UriRequestBody through the LongRef.
        length.element = runCatching { resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } }.getOrNull() ?: -1L
        // URL-encoding turns a name like a b.txt into a+b.txt.
        val req = newRequest("files?name=" + URLEncoder.encode(name, "UTF-8"))
            .post(UriRequestBody(length, resolver, uri, LongCallback { }))
            .build()
        execute(req)
    }

    /**
     * Not suspending, so the request runs on the calling thread. The body stream is handed to
     * saveToDownloads before use closes the response.
     */
    fun transferFile(item: RemoteFile, context: Context): Uri =
        client.newCall(newRequest("files/" + item.id).build()).execute().use { response ->
            saveToDownloads(context, item.name, checked(response).body!!.byteStream())
        }

    suspend fun streamScreen(context: Context, frame: MutableState<ImageBitmap?>, error: MutableState<String?>) =
        MirrorConnectJob(context, this, error, frame)()

    // Reads the PC's screen stream (MirrorSuspendLambda case 9) until it ends; each frame goes to onFrame.
    suspend fun connectAndMirror(maxWidth: Int, onFrame: (ImageBitmap) -> Unit) {
        // Whatever h returns is passed through. If it returns the suspended marker, the caller
        // waits until completion is resumed; otherwise it returns at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            MirrorSuspendLambda(this, maxWidth, FrameListener { onFrame(it.asImageBitmap()) }, completion).h(null, completion)
        }
    }
}
