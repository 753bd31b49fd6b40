// Stand-in: the phone (device) that runs MainActivity under Robolectric and shows its Compose content in an ImageComposeScene.
package de.vosno.notch.phone

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import de.vosno.notch.MainActivity
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.util.concurrent.TimeUnit

/**
 * The phone. Use inside a Robolectric test annotated `@Config(sdk = [35], qualifiers = Phone.QUALIFIERS)` and
 * `@GraphicsMode(GraphicsMode.Mode.NATIVE)`; all calls on the test (main looper) thread.
 */
class Phone(downloads: File = File(System.getProperty("notch.downloads", "target/phone-downloads"))) {
    companion object {
        /** 411 x 891 dp at density 2 (xhdpi). */
        const val QUALIFIERS = "w411dp-h891dp-port-xhdpi"
        private const val FRAME_NANOS = 16_000_000L
    }

    val app: Application = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private var controller: ActivityController<out ComponentActivity>? = null
    private var scene: ImageComposeScene? = null
    private var heightPx = 0
    private var nanos = 0L
    private var toastsSeen = shadowOf(app).shownToasts.size
    private var clipboardSeen: String? = null

    val activity: ComponentActivity get() = controller?.get() ?: error("phone not started")

    init {
        // A device with Play services.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            @Suppress("DEPRECATION")
            versionCode = 231500000
            longVersionCode = 231500000L
        })
        // Replaces Robolectric's FakeMediaProvider, whose streams fail to close on Java 17 without --add-opens java.base/java.io.
        val provider = Downloads(downloads)
        provider.attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider)
    }

    fun start(intent: Intent? = null) {
        check(controller == null) { "phone already started" }
        val c = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        controller = c
        val a = c.get()
        val config = a.resources.configuration
        val density = a.resources.displayMetrics.density
        heightPx = (config.screenHeightDp * density).toInt()
        val s = ImageComposeScene(
            (config.screenWidthDp * density).toInt(), heightPx,
            Density(density, config.fontScale), Dispatchers.Main,
        ) {}
        scene = s
        a.onContent = { content -> s.setContent { Provide(a, content) } }
        a.content?.let { content -> s.setContent { Provide(a, content) } }
        settle()
    }

    @Composable
    private fun Provide(a: ComponentActivity, content: @Composable () -> Unit) {
        CompositionLocalProvider(
            LocalContext provides a,
            LocalConfiguration provides a.resources.configuration,
            LocalLifecycleOwner provides a,
            content = content,
        )
    }

    fun stop() {
        val c = controller ?: return
        controller = null
        c.get().onContent = null
        if (!c.get().isDestroyed) c.pause().stop().destroy()
        scene?.close()
        scene = null
        looper.idle()
    }

    fun restart() { stop(); start() }

    private fun scene(): ImageComposeScene = scene ?: error("phone not started")

    /** One frame: run what is due on the main looper, render, run again. */
    private fun frame(stepNanos: Long = FRAME_NANOS) {
        looper.idle()
        nanos += stepNanos
        scene?.render(nanos)
        looper.idle()
    }

    private fun ioBusy(): Boolean = Thread.getAllStackTraces().keys.any {
        it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE
    }

    /**
     * Idle the main looper and render until the screen is stable (texts unchanged, no invalidations, no due main-looper
     * task, no busy Dispatchers.IO worker, for 150 ms) or the timeout (e.g. while the mirror streams).
     */
    fun settle(timeoutMs: Long = 3000) {
        val end = System.currentTimeMillis() + timeoutMs
        var last: List<String>? = null
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            frame()
            val now = texts()
            if (now != last || scene?.hasInvalidations() == true || !looper.isIdle || ioBusy()) {
                last = now
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince >= 150) {
                return
            }
            Thread.sleep(10)
        }
    }

    /** Let [ms] of time pass: the main looper's clock (delays) and the scene's frame clock (animations). */
    fun advance(ms: Long) {
        val step = if (ms > 2000) 100L else 16L
        var left = ms
        while (left > 0) {
            val d = minOf(step, left)
            looper.idleFor(d, TimeUnit.MILLISECONDS)
            frame(d * 1_000_000L)
            left -= d
        }
        settle()
    }

    private fun nodes(): List<SemanticsNode> =
        scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.labels(): List<String> = buildList {
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { addAll(it) }
        config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
        config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
    }.filter { it.isNotEmpty() }

    /** Texts and content descriptions on screen, in semantics-tree order. */
    fun texts(): List<String> = if (scene == null) emptyList() else nodes().flatMap { it.labels() }

    /** A dialog's layer lies over the screen's: its nodes are searched first (the screen's may share a label). */
    private fun find(text: String): SemanticsNode {
        val all = scene().semanticsOwners.reversed().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        return all.firstOrNull { n -> n.labels().any { it == text } }
            ?: all.firstOrNull { n -> n.labels().any { it.contains(text) } }
            ?: throw AssertionError("\"$text\" not on screen: ${texts()}")
    }

    /** Clicks the node whose text or content description equals (else contains) [text], scrolling it into view. */
    fun tap(text: String) {
        var node = find(text)
        fun SemanticsNode.center() = positionInWindow + Offset(size.width / 2f, size.height / 2f) // unclipped
        if (node.center().y !in 0f..heightPx.toFloat()) {
            var p = node.parent
            while (p != null && p.config.getOrNull(SemanticsActions.ScrollBy) == null) p = p.parent
            p?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, node.center().y - heightPx / 2f)
            settle()
            node = find(text)
        }
        click(node.center())
        settle()
    }

    private val density get() = activity.resources.displayMetrics.density

    private fun dp(x: Float, y: Float) = Offset(x * density, y * density)

    private fun click(at: Offset) {
        fingers(PointerEventType.Press, 0L to at)
        fingers(PointerEventType.Release, 0L to at, up = 0L)
    }

    /** A tap at a point, in dp from the screen's top left. */
    fun touch(x: Float, y: Float) { click(dp(x, y)); settle() }

    /** Two taps at the point, the second 60 ms after the first (within the double-tap time, past its minimum). */
    fun doubleTap(x: Float, y: Float) { click(dp(x, y)); Thread.sleep(60); click(dp(x, y)); settle() }

    /** Fingers (id to position in px) down, moved or up, as one event; each followed by a frame. */
    @OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    private fun fingers(type: PointerEventType, vararg at: Pair<Long, Offset>, up: Long? = null) {
        scene().sendPointerEvent(type, at.map { (id, p) ->
            ComposeScenePointer(PointerId(id), p, id != up, PointerType.Touch)
        })
        frame()
        Thread.sleep(16)
    }

    /** Press at the first point, move in 20 steps over 20 frames, release at the second. */
    fun drag(x1: Float, y1: Float, x2: Float, y2: Float) {
        val from = dp(x1, y1)
        val to = dp(x2, y2)
        fingers(PointerEventType.Press, 0L to from)
        for (i in 1..20) fingers(PointerEventType.Move, 0L to lerp(from, to, i / 20f))
        fingers(PointerEventType.Release, 0L to to, up = 0L)
        settle()
    }

    /** Two fingers 100 dp apart around the point, moving apart (factor > 1) or together (< 1) in 20 steps. */
    fun pinch(x: Float, y: Float, factor: Float) {
        val c = dp(x, y)
        fun apart(f: Float) = Offset(50f * density * f, 0f)
        fingers(PointerEventType.Press, 0L to c - apart(1f))
        fingers(PointerEventType.Press, 0L to c - apart(1f), 1L to c + apart(1f))
        var f = 1f
        for (i in 1..20) {
            f = 1f + (factor - 1f) * i / 20f
            fingers(PointerEventType.Move, 0L to c - apart(f), 1L to c + apart(f))
        }
        fingers(PointerEventType.Release, 0L to c - apart(f), 1L to c + apart(f), up = 1L)
        fingers(PointerEventType.Release, 0L to c - apart(f), up = 0L)
        settle()
    }

    /** The system's night mode; the activity is then recreated, as Android does on a configuration change. */
    fun night(on: Boolean) {
        RuntimeEnvironment.setQualifiers(if (on) "+night" else "+notnight")
        restart()
    }

    /** The phone's clipboard text when it changed since the last call, else null. */
    fun clipboardChange(): String? {
        val cm = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = cm.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(app)?.toString()
        if (text == clipboardSeen) return null
        clipboardSeen = text
        return text
    }

    /** Types into the focused text field (else the only one). */
    fun type(text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?: fields.singleOrNull() ?: throw AssertionError("no focused text field: ${texts()}")
        val insert = field.config.getOrNull(SemanticsActions.InsertTextAtCursor)?.action
        if (insert != null && field.config.getOrNull(SemanticsProperties.Focused) == true) insert(AnnotatedString(text))
        else field.config[SemanticsActions.SetText].action!!(
            AnnotatedString((field.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") + text))
        settle()
    }

    /** Shares text into the app as another app does (ACTION_SEND). */
    fun share(text: String) =
        deliver(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))

    /** Shares files into the app (ACTION_SEND for one, ACTION_SEND_MULTIPLE for several; file:// uris). */
    fun shareFiles(paths: List<String>) {
        val uris = uris(paths)
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        intent.type = if (uris.size == 1) URLConnection.guessContentTypeFromName(paths[0]) ?: "*/*" else "*/*"
        intent.clipData = clip(uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        deliver(intent)
    }

    /** To the running singleTop activity through onNewIntent, else as the starting intent. */
    private fun deliver(intent: Intent) {
        val c = controller
        if (c == null || c.get().isFinishing) { stop(); start(intent) } else { c.newIntent(intent); settle() }
    }

    /** Answers the pending picker (startActivityForResult) with the files. */
    fun pick(paths: List<String>) {
        val request = shadowOf(activity).nextStartedActivityForResult
            ?: throw AssertionError("no picker open")
        val result = Intent().apply { clipData = clip(uris(paths)) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        settle()
    }

    private fun uris(paths: List<String>) = paths.map { Uri.fromFile(File(it).absoluteFile) }

    private fun clip(uris: List<Uri>) = ClipData("files", arrayOf("*/*"), ClipData.Item(uris[0])).apply {
        uris.drop(1).forEach { addItem(ClipData.Item(it)) }
    }

    /** The back key: the newest enabled BackHandler, else the activity finishes (and the phone stops). */
    fun back() {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        if (activity.isFinishing) stop() else settle()
    }

    /** What the stand-in code scanner sees. */
    fun camera(text: String) { System.setProperty("notch.camera", text) }

    /** Stores a pairing as the device keeps it after pairing (takes effect at the next start). */
    fun pair(host: String, port: Int, fp: String, token: String, pc: String) {
        app.getSharedPreferences("notch", Context.MODE_PRIVATE).edit()
            .putString("host", host).putInt("port", port).putString("fp", fp)
            .putString("token", token).putString("pc", pc).commit()
    }

    fun screenshot(path: String) {
        val png = scene().render(nanos).encodeToData(EncodedImageFormat.PNG)!!.bytes
        File(path).absoluteFile.apply { parentFile?.mkdirs() }.writeBytes(png)
    }

    /** Every toast shown since the last call. */
    fun toasts(): List<String> {
        val all = shadowOf(app).shownToasts
        val new = all.drop(toastsSeen)
        toastsSeen = all.size
        return new.map { ReflectionHelpers.getField<String?>(Shadow.extract(it), "text") ?: "" }
    }

    /** MediaStore Downloads: an inserted item's output stream writes a file in [dir]. */
    private class Downloads(private val dir: File) : ContentProvider() {
        private var count = 1L
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "download")
            val item = ContentUris.withAppendedId(uri, count++)
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) {
                file.parentFile.mkdirs(); FileOutputStream(file)
            }
            return item
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}
