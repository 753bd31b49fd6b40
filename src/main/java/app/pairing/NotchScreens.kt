/*
 * Builds the Compose screens that pair the phone with a PC, mirror its screen and control it, and
 * holds the suspend helpers those screens share. Pairing runs from PairingContent through
 * scanQrCode or PasteLinkSection into handlePairingUri, which checks the link, creates a
 * NotchClient, calls pair and passes the resulting Pairing to onPaired. ControlScreen builds a
 * NotchClient from that Pairing and keeps the screen's state in remembered MutableState holders.
 * It passes the same holders to LifecycleSessionTicker, the section composables and helpers such
 * as pollState, uploadFiles and refreshShelf, which write them while the UI reads them. An
 * UnpairedException in those helpers goes to onUnpaired; other failures become a toast, a status
 * text or reachable = false.
 */
@file:JvmName("NotchScreens")

package app.pairing

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import app.pairing.SharedContent as SharePayload
import mirror.UnauthorizedException as UnpairedException

/**
 * Round 76 dp button whose whole circle responds to a click, with the label centred inside.
 */
@Composable
@JvmName("ActionButton")
fun CircleButton(text: String, background: Color, textColor: Color, onClick: () -> Unit) {
    // clip comes before background and clickable so both the fill and the press indication take
    // the circular shape instead of the square bounds.
    Box(
        Modifier.size(76.dp).clip(CircleShape).background(background).clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = textColor, textAlign = TextAlign.Center, style = AppTextStyles.body)
    }
}

/**
 * Full-screen viewer for the PC's screen. client.streamScreen writes frames and error messages
 * into frame and error, and MirrorFrame reads them. scale, offsetX and offsetY hold the zoom and
 * pan that the gesture handlers below write and MirrorFrame reads.
 */
@Composable
@JvmName("PairingScreen")
fun MirrorScreen(client: NotchClient, onClose: () -> Unit) {
    val context = LocalContext.current
    val frame = remember { mutableStateOf<ImageBitmap?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val scale = remember { mutableFloatStateOf(1f) }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }

    // The system back gesture closes the viewer just like the close button.
    BackHandler(onBack = onClose)
    // The display stays on while the viewer is composed. onDispose clears the flag again, so
    // leaving the screen restores the normal timeout. If the context is not an Activity, the
    // window is null and both steps do nothing.
    DisposableEffect(Unit) {
        val window = (context as? Activity)?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on client, so a different client restarts the stream. repeatOnLifecycle runs
    // streamScreen only while the lifecycle is at least STARTED: it cancels the stream when the
    // app goes to the background and calls streamScreen again on return.
    LaunchedEffect(client) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            client.streamScreen(context, frame, error)
        }
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Both pointerInput blocks are keyed on Unit, so they stay installed for the whole
        // composition. A double tap puts scale back to 1 and both offsets back to 0, undoing
        // whatever the transform handler has accumulated.
        BoxWithConstraints(
            Modifier.fillMaxSize()
                .pointerInput(Unit) {
                    // Pinch to zoom and drag to pan.
                    @Suppress("UNCHECKED_CAST")
                    detectTransformGestures(onGesture = OffsetUpdater(scale, offsetX, offsetY)
                        as (Offset, Offset, Float, Float) -> Unit)
                }
                .pointerInput(Unit) {
                    // Double tap resets zoom and pan.
                    detectTapGestures(onDoubleTap = {
                        scale.floatValue = 1f
                        offsetX.floatValue = 0f
                        offsetY.floatValue = 0f
                    })
                }
        ) {
            // Gets the same state holders as the gesture handlers, so zoom and pan changes show up
            // on the next recomposition.
            MirrorFrame(frame, scale, offsetX, offsetY, error)
        }
        // Declared after the mirror area so it is drawn on top of it. The status-bar inset padding
        // keeps the close button below the system bar.
        Box(
            Modifier.windowInsetsPadding(WindowInsets.statusBars)
                .padding(12.dp)
                .size(44.dp)
                .clip(CircleShape)
                .background(Color(0x80000000))
                .clickable(onClick = onClose)
                .semantics { role = Role.Button },
            contentAlignment = Alignment.Center
        ) {
            Icon(CloseIcon, null, Modifier.size(20.dp), tint = Color.White)
        }
    }
}

/**
 * First-run screen for pairing. busy disables the scan button and changes its label while a
 * connection attempt runs. status holds the last error text and is shown only when non-empty.
 * pasteMode swaps the hint link for the paste section, and link holds the pasted text. scanQrCode
 * and PasteLinkSection receive these holders and write them.
 */
@Composable
fun PairingContent(onPaired: (Pairing) -> Unit) {
    val colors = AppTheme.localColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf("") }
    val pasteMode = remember { mutableStateOf(false) }
    val link = remember { mutableStateOf("") }

    Column(
        Modifier.fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .navigationBarsPadding()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center
    ) {
        Spacer(Modifier.height(48.dp))
        // Notch symbol: black tile with a white pill and two dots.
        Box(
            Modifier.size(72.dp).clip(RoundedCornerShape(18.dp)).background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Row(
                Modifier.size(44.dp, 16.dp).clip(RoundedCornerShape(8.dp)).background(Color.White),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                repeat(2) {
                    Box(Modifier.size(4.dp, 7.dp).clip(RoundedCornerShape(2.dp)).background(Color.Black))
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        Text("Mit Notch verbinden", color = colors.fgText, style = AppTextStyles.title)
        Spacer(Modifier.height(8.dp))
        Text("Öffne am PC die Notch-Einstellungen → Handy → „QR-Code zeigen“ und scanne den Code. Gleiches WLAN nötig.",
            color = colors.fgDim, style = AppTextStyles.body)
        Spacer(Modifier.height(28.dp))
        // Remembered per context, so the click lambda is not rebuilt on every recomposition. It
        // captures the same holders this screen reads, so whatever scanQrCode writes to status or
        // busy appears here.
        val onScan = remember(context) {
            { scanQrCode(context, scope, status, busy, onPaired, pasteMode) }
        }
        // While busy, the button is disabled, so a second pairing attempt cannot start before the
        // first one ends.
        Button(if (busy.value) "Verbinde …" else "QR-Code scannen", !busy.value, onScan)
        if (status.value.isNotEmpty()) {
            Text(status.value, Modifier.padding(top = 12.dp), color = colors.fgSub, style = AppTextStyles.body)
        }
        Spacer(Modifier.height(20.dp))
        // This tap only ever sets pasteMode to true; nothing in this composable sets it back.
        if (!pasteMode.value) {
            Text("Link einfügen statt scannen",
                Modifier.clickable { pasteMode.value = true }.padding(vertical = 12.dp),
                color = colors.fgInfo, style = AppTextStyles.body)
        } else {
            Section {
                PasteLinkSection(colors, scope, onPaired, link, busy, status)
            }
        }
        Spacer(Modifier.height(48.dp))
    }
}

/**
 * Checks a pairing link and, if it is valid, pairs in the background. An invalid link sets a
 * status message, leaves busy untouched and starts nothing. A valid link sets busy, clears the
 * status and launches pair. On success the result goes to onPaired and busy stays true. On failure
 * the exception message (empty if null) is shown and busy returns to false.
 */
fun handlePairingUri(
    scope: CoroutineScope,
    status: MutableState<String>,
    busy: MutableState<Boolean>,
    onPaired: (Pairing) -> Unit,
    text: String
) {
    // Surrounding whitespace from pasting is trimmed. A parse exception becomes null and is then
    // treated like any other invalid link.
    val uri = runCatching { Uri.parse(text.trim()) }.getOrNull()
    // Only https links whose path is /phone are accepted; trailing slashes are dropped first, so
    // /phone/ passes too.
    val parsed = if (uri != null && uri.scheme == "https" && uri.path?.trimEnd('/') == "/phone") {
        // The fragment becomes a key/value map. Parts that do not split into two pieces are
        // dropped, limit = 2 keeps any further separators inside the value, and toMap keeps the
        // last value for a repeated key.
        uri.fragment?.let { fragment ->
            val params = fragment.split(*charArrayOf())
                .mapNotNull { part ->
                    part.split(*charArrayOf(), limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
                }
                .toMap()
            // Non-digits are filtered out before the length check, so a code typed as "123 456"
            // becomes "123456" and passes the six-digit test.
            val code = params[""]?.filter { it.isDigit() }
            val key = params[""]?.uppercase()
            val host = uri.host
            if (code != null && key != null && code.length == 6 && Regex("").matches(key) && host != null) {
                // Uri.port is -1 when the link names no port, so 53317 is used; a link with :8080
                // uses 8080.
                PairLink(if (uri.port > 0) uri.port else 53317, host, code, key)
            } else null
        }
    } else null
    if (parsed == null) {
        status.value = "Das ist kein Kopplungscode der Notch."
        return
    }
    busy.value = true
    status.value = ""
    scope.launch {
        try {
            // A null or blank model name falls back to a fixed label, which is then sent to pair
            // as the phone's name.
            val phone = Build.MODEL?.takeIf { !it.isBlank() } ?: "Android-Handy"
            onPaired(NotchClient(parsed.port, parsed.host, parsed.fingerprint, "").pair(parsed.code, phone))
        } catch (e: Exception) {
            status.value = e.message.orEmpty()
            busy.value = false
        }
    }
}

/**
 * Full-width 50 dp button. When disabled it switches to the disabled colour, and clickable(enabled
 * = false) ignores taps.
 */
@Composable
@JvmName("StatusButton")
fun Button(text: String, enabled: Boolean, onClick: () -> Unit) {
    val colors = AppTheme.localColors.current
    Box(
        Modifier.fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (enabled) colors.fgInfo else colors.buttonDisabled)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text, color = Color.White, style = AppTextStyles.body.copy(fontWeight = FontWeight.SemiBold))
    }
}

/**
 * Main screen once paired. The client is built from the Pairing, and the remembered holders carry
 * the polled state, reachability, shelf contents, upload progress, volume and pending dialog.
 * LifecycleSessionTicker and the section composables get these holders and write them. Two dialogs
 * sit on top of the screen: one for incoming shares and one for confirmations.
 */
@Composable
@JvmName("ConnectedScreen")
fun ControlScreen(
    pairing: Pairing,
    share: SharePayload?,
    onShareDone: () -> Unit,
    onMirror: () -> Unit,
    onUnpaired: () -> Unit
) {
    val pcName = pairing.pc
    val colors = AppTheme.localColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on pairing: a new pairing makes a new client, and that restarts the LaunchedEffect
    // keyed on client below.
    val client = remember(pairing) { NotchClient(pairing.port, pairing.host, pairing.fingerprint, pairing.token) }
    val state = remember { mutableStateOf<JSONObject?>(null) }
    // Stays 0 until the first successful poll, when pollState sets it to the current wall-clock
    // time.
    val lastUpdate = remember { mutableStateOf(0L) }
    val reachable = remember { mutableStateOf(true) }
    val shelfText = remember { mutableStateOf<String?>(null) }
    val shelfFiles = remember { mutableStateOf<List<RemoteFile>>(emptyList()) }
    val progress = remember { mutableStateOf<Float?>(null) }
    val sendText = remember { mutableStateOf("") }
    // Stays -1 until a state arrives; pollState then overwrites it, except while dragging is true.
    val volume = remember { mutableFloatStateOf(-1f) }
    val dragging = remember { mutableStateOf(false) }
    val confirmMessage = remember { mutableStateOf<String?>(null) }
    val pendingTimer = remember { mutableStateOf(0) }
    val pendingSeek = remember { mutableStateOf(0L) }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The ticker is built with the current holders and invoked at once. Because it is keyed on
    // client, it starts over when the pairing changes.
    LaunchedEffect(client) {
        LifecycleSessionTicker(lifecycle, client, shelfText, shelfFiles, onUnpaired, state, lastUpdate, reachable, dragging, volume, pendingTimer)()
    }

    if (share != null) {
        // Names of the shared files, falling back to the last path segment.
        val fileNames = remember(share) {
            share.uris.map { uri ->
                runCatching {
                    // The projection has a single column, so getString(0) reads the display name.
                    // use closes the cursor even if reading fails.
                    context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }
                }.getOrNull() ?: uri.lastPathSegment ?: "Datei"
            }
        }
        // Dismissing the dialog by tapping outside calls onShareDone, the same as the cancel
        // button.
        AlertDialog(
            onDismissRequest = onShareDone,
            confirmButton = {
                ShareConfirmButton(onShareDone, share, scope, client, context, onUnpaired, progress, shelfText, shelfFiles, colors)
            },
            dismissButton = { DismissButton(onShareDone, colors) },
            title = { Text(pairing.pc) },
            text = { PairingScreenLambda(2, share, fileNames).invoke(currentComposer, 0) },
            containerColor = colors.surface,
            titleContentColor = colors.fgText,
            textContentColor = colors.fgDim
        )
    }

    // GetMultipleContents returns an empty list when the picker is cancelled, so nothing is
    // uploaded. The upload runs in this composition's scope and is cancelled if the screen leaves
    // composition.
    val pickFiles = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) {
            scope.launch { uploadFiles(client, context, onUnpaired, progress, shelfText, shelfFiles, uris) }
        }
    }

    Column(
        Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
    ) {
        // Limits the content to 560 dp and centres it, so wide screens do not stretch the
        // sections.
        Column(Modifier.widthIn(max = 560.dp).align(Alignment.CenterHorizontally)) {
            Spacer(Modifier.height(18.dp))
            // A non-empty name in the polled state replaces the pairing's PC name. Before the
            // first poll succeeds, pcName is shown.
            val title = state.value?.optString("")?.ifEmpty { null } ?: pcName
            Text(title, Modifier.padding(horizontal = 4.dp), color = colors.fgText, style = AppTextStyles.title)
            Row(
                Modifier.padding(start = 4.dp, top = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier.size(8.dp).clip(CircleShape)
                        .background(if (reachable.value) colors.online else colors.offline)
                )
                val battery = state.value?.optJSONObject("battery")
                // Unreachability is checked first, so a last-known battery reading is not shown
                // while the PC is offline. optInt returns 0 when percent is missing.
                val statusLine = when {
                    !reachable.value -> "Nicht erreichbar – gleiches WLAN?"
                    battery != null -> "Verbunden · Akku " + battery.optInt("percent") + " %" +
                        (if (battery.optBoolean("charging")) "" else "")
                    else -> "Verbunden"
                }
                Text(statusLine, color = colors.fgDim, style = AppTextStyles.body)
            }
            SectionHeader("Musik")
            // optJSONObject gives null both before any state exists and when the key is absent, so
            // MediaSection must handle a null media object.
            val media = state.value?.optJSONObject("media")
            Section {
                MediaSection(media, colors, scope, onUnpaired, context, client, state, lastUpdate, reachable, dragging, volume, pendingSeek)
            }
            SectionHeader("Timer")
            val timer = state.value?.optJSONObject("timer")
            Section {
                TimerSection(timer, colors, scope, onUnpaired, context, client, state, lastUpdate, reachable, dragging, volume, pendingTimer)
            }
            SectionHeader("Bildschirm")
            Section { MirrorSection(onMirror, colors) }
            SectionHeader("")
            Section { UploadSection(pickFiles, progress, colors, scope, onUnpaired, context, client, sendText) }
            SectionHeader("")
            Section { ShelfSection(scope, onUnpaired, context, client, colors, shelfText, shelfFiles) }
            SectionHeader("")
            Section { SettingsSection(confirmMessage, colors) }
            // Uses the same model-name fallback as handlePairingUri.
            val phoneName = Build.MODEL?.takeIf { !it.isBlank() } ?: "Android-Handy"
            Text("Gekoppelt als \u201e" + phoneName + "" + pcName + ".",
                Modifier.padding(start = 16.dp, top = 8.dp), color = colors.fgDim, style = AppTextStyles.bodySmall)
            Spacer(Modifier.height(28.dp))
            Section { UnpairSection(confirmMessage, colors) }
            Spacer(Modifier.height(32.dp))
        }
    }

    // A non-null confirmMessage opens the dialog. SettingsSection and UnpairSection receive the
    // holder, and both dismiss paths set it back to null.
    confirmMessage.value?.let { message ->
        AlertDialog(
            onDismissRequest = { confirmMessage.value = null },
            confirmButton = { ConfirmButton(message, scope, onUnpaired, context, client, confirmMessage, colors) },
            dismissButton = { DismissButton({ confirmMessage.value = null }, colors) },
            title = { ConfirmTitle(message) },
            text = { ConfirmText(message) },
            containerColor = colors.surface,
            titleContentColor = colors.fgText,
            textContentColor = colors.fgDim
        )
    }
}

/**
 * Reloads the shelf text first and then the file list. If getText fails, listFiles is not called
 * and both values stay as they were. If listFiles fails, the new text is kept with the old list.
 * Only UnpairedException triggers a reaction; other failures are dropped and the previous values
 * remain.
 */
suspend fun refreshShelf(
    client: NotchClient,
    shelfText: MutableState<String?>,
    shelfFiles: MutableState<List<RemoteFile>>,
    onUnpaired: () -> Unit
) {
    val failure = runCatching {
        shelfText.value = client.getText()
        shelfFiles.value = client.listFiles()
    }.exceptionOrNull()
    if (failure is UnpairedException) onUnpaired()
}

/**
 * Runs a suspend action in the given scope. UnpairedException is caught before the general
 * handler, so it goes to onUnpaired instead of a toast. Any other exception shows its message, or
 * its toString when there is no message.
 */
@JvmName("launchAction")
fun runAction(scope: CoroutineScope, onUnpaired: () -> Unit, context: Context, action: suspend () -> Unit) {
    scope.launch {
        try {
            action()
        } catch (e: UnpairedException) {
            onUnpaired()
        } catch (e: Exception) {
            toast(context, e.message ?: e.toString())
        }
    }
}

/**
 * The circle is 22 dp larger than the icon, which gives a bigger touch target; size 24 gives a 46
 * dp circle. The description sits on the Box semantics, and the icon itself has none.
 */
@Composable
fun IconCircleButton(
    icon: ImageVector,
    description: String,
    size: Int,
    tint: Color = AppTheme.localColors.current.fgText,
    onClick: () -> Unit
) {
    Box(
        Modifier.size((size + 22).dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, null, Modifier.size(size.dp), tint = tint)
    }
}

/**
 * One poll of the PC state. On success it stores the state, stamps lastUpdate, marks the PC
 * reachable and syncs the volume. UnpairedException calls onUnpaired. Any other failure only sets
 * reachable to false and keeps the old state, so the UI shows the last known values next to the
 * offline dot.
 */
suspend fun pollState(
    client: NotchClient,
    onUnpaired: () -> Unit,
    state: MutableState<JSONObject?>,
    lastUpdate: MutableState<Long>,
    reachable: MutableState<Boolean>,
    dragging: MutableState<Boolean>,
    volume: MutableFloatState
) {
    try {
        state.value = client.getState()
        lastUpdate.value = System.currentTimeMillis()
        reachable.value = true
        // Keep the slider where the user is dragging it.
        if (!dragging.value) {
            // optDouble returns 0.0 when the state has no volume, so the slider drops to zero
            // rather than keeping its previous position.
            volume.floatValue = state.value!!.optDouble("volume", 0.0).toFloat()
        }
    } catch (e: UnpairedException) {
        onUnpaired()
    } catch (e: Exception) {
        reachable.value = false
    }
}

/**
 * Sends the files one after another, each on the IO dispatcher, and updates progress after every
 * file whether it succeeded or not. An UnpairedException stops the loop at once: progress stays as
 * it was, and neither the summary toast nor the shelf refresh runs. Other failures only reduce the
 * sent count.
 */
suspend fun uploadFiles(
    client: NotchClient,
    context: Context,
    onUnpaired: () -> Unit,
    progress: MutableState<Float?>,
    shelfText: MutableState<String?>,
    shelfFiles: MutableState<List<RemoteFile>>,
    uris: List<Uri>
) {
    var sent = 0
    for (uri in uris) {
        try {
            withContext(Dispatchers.IO) { client.sendFile(context, uri) }
            sent++
        } catch (e: UnpairedException) {
            onUnpaired()
            return
        } catch (e: Exception) {
            // A failed file is counted in the summary below.
        }
        // Progress as a fraction of all files: after the second of four files it is 2 / 4 = 0.5.
        progress.value = (uris.indexOf(uri) + 1f) / uris.size
    }
    // null means no upload is running.
    progress.value = null
    toast(
        context,
        if (sent == uris.size) {
            if (sent == 1) "Liegt in der Ablage des PCs" else "$sent Dateien in der Ablage des PCs"
        } else {
            (uris.size - sent).toString() + "" + uris.size + " gingen nicht"
        }
    )
    // Reloads the shelf so the uploaded files appear without waiting for the next refresh.
    refreshShelf(client, shelfText, shelfFiles, onUnpaired)
}

/**
 * Copies a stream into a new entry in MediaStore Downloads and returns the entry's Uri.
 * MediaStore.Downloads needs Android 10 or later. The entry is created with is_pending = 1, which
 * keeps other apps from seeing it while it is written, and is published by setting is_pending back
 * to 0. The input stream is read to its end but not closed, so the caller has to close it.
 */
@Throws(IOException::class)
fun saveToDownloads(context: Context, name: String?, input: InputStream): Uri {
    val values = ContentValues()
    values.put("_display_name", name)
    values.put("is_pending", 1)
    val resolver = context.contentResolver
    // insert returns null when no entry can be created; that becomes an IOException so callers
    // handle it like any other write failure.
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        ?: throw IOException("Kein Speicher")
    // use closes the output stream before the entry is published, so the data is complete when
    // is_pending becomes 0.
    resolver.openOutputStream(uri)!!.use { output ->
        val buffer = ByteArray(65536)
        // read returns -1 at end of stream, which ends the loop; each chunk is at most 64 KiB.
        var read = input.read(buffer)
        while (read >= 0) {
            output.write(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    values.clear()
    values.put("is_pending", 0)
    resolver.update(uri, values, null, null)
    return uri
}

/**
 * Shows a short toast. Toast.makeText needs a thread with a Looper, normally the main thread.
 */
fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

// IconCircleButton as the Java screens call it: the tint as a packed colour.
@Composable
fun IconButton(icon: ImageVector, description: String, size: Int, tint: Long = AppTheme.localColors.current.ink, onClick: () -> Unit) {
    // toULong keeps the bits unchanged, so tint must be Color's packed value (what Color.value
    // holds), not a plain ARGB int.
    IconCircleButton(icon, description, size, Color(tint.toULong()), onClick)
}

// The volume slider's thumb.
@JvmField
val sliderThumb: @Composable (SliderState) -> Unit = {
    Box(Modifier.size(22.dp).clip(CircleShape).background(AppTheme.localColors.current.fgInfo))
}
