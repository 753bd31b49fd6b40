package app.pairing

import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class NotchClient(val port: Int, val host: String, val label: String, val token: String) {

    val baseUrl = "https://$host:$port/phone"

    val client = OkHttpClient.Builder().also { b ->
        val tm = PinnedTrustManager(this)
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf<TrustManager>(tm), SecureRandom())
        b.sslSocketFactory(context.socketFactory, tm)
        b.hostnameVerifier { _, _ -> true }
        b.connectTimeout(4, TimeUnit.SECONDS)
        b.readTimeout(15, TimeUnit.SECONDS)
    }.build()

    // Same setup as client, but without a read timeout.
    val pollClient = client.newBuilder().readTimeout(0, TimeUnit.SECONDS).build()

    private suspend fun execute(request: Request): String = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response -> response.body!!.string() }
    }

    private fun newRequest(path: String): Request.Builder =
        Request.Builder()
            .url("$baseUrl/api/$path")
            .header("X-Notch-Token", token)

    val jsonType = "application/json".toMediaType()

    suspend fun sendCommand(kind: String, vararg args: Pair<String, Any?>) {
        val json = JSONObject().put("kind", kind)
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
        return if (obj.isNull("text")) null else obj.getString("text")
    }

    suspend fun listFiles(): List<RemoteFile> {
        val req = newRequest("files").build()
        val body = execute(req)
        val arr = JSONObject(body).getJSONArray("files")
        return (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            RemoteFile(o.getString("id"), o.getString("name"), o.getLong("size"))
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
        return Pairing(host, port, label, obj.getString("token"), obj.optString("pc", "PC"))
    }
}
