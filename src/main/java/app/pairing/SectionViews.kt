/*
 * Provides the composable building blocks of the connected screen. Most of them pass their
 * arguments to a lambda class built by the Java screens, together with a kind number, and invoke
 * it at once with currentComposer, so the lambda draws in the caller's place. Functions with a
 * ColumnScope receiver pass that scope on as the lambda's receiver. Header, card, shelf rows and
 * MirrorFrame draw directly. JvmName makes the functions reachable from Java as SectionViews.
 */
@file:JvmName("SectionViews")

package app.pairing

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The connected screen's cards and rows, built from the app's section lambdas.

@Composable
fun SectionHeader(text: String) {
    // Headers are shown in capitals in the palette's dim colour, with 24 dp above them to set each
    // card apart.
    Text(text.uppercase(), Modifier.padding(start = 16.dp, top = 24.dp, bottom = 6.dp),
        color = AppTheme.localColors.current.fgDim, style = AppTextStyles.label)
}

@Composable
fun Section(content: @Composable ColumnScope.() -> Unit) {
    // clip comes before background so the fill gets the rounded corners; the other order would
    // paint square corners.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppTheme.localColors.current.surface),
        content = content
    )
}

@Composable
fun ColumnScope.MediaSection(
    media: JSONObject?, colors: ColorPalette, scope: CoroutineScope, onUnpaired: () -> Unit, context: Context,
    client: NotchClient, state: MutableState<JSONObject?>, lastUpdate: MutableState<Long>, reachable: MutableState<Boolean>,
    dragging: MutableState<Boolean>, volume: MutableFloatState, lastVolumeSent: MutableState<Long>
) {
    // Kind 0 makes PlayerScreen the media card; its twelfth slot takes lastVolumeSent here, while
    // TimerSection puts tick there.
    PlayerScreen(media, colors, scope, { onUnpaired() }, context, client, state, lastUpdate,
        reachable, dragging, volume, lastVolumeSent, 0).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.TimerSection(
    timer: JSONObject?, colors: ColorPalette, scope: CoroutineScope, onUnpaired: () -> Unit, context: Context,
    client: NotchClient, state: MutableState<JSONObject?>, lastUpdate: MutableState<Long>, reachable: MutableState<Boolean>,
    dragging: MutableState<Boolean>, volume: MutableFloatState, tick: MutableState<Int>
) {
    // Kind 1 makes the same PlayerScreen the timer card, with tick in the slot the media card uses
    // for lastVolumeSent.
    PlayerScreen(timer, colors, scope, { onUnpaired() }, context, client, state, lastUpdate,
        reachable, dragging, volume, tick, 1).invoke(this, currentComposer, 0)
}

@Composable
fun MirrorSection(onMirror: () -> Unit, colors: ColorPalette) {
    // Giving onMirror to Row44 makes the whole row the tap target.
    AppTheme.Row44(onMirror) { PhoneActions(colors, 1).invoke(this, currentComposer, 0) }
}

@Composable
fun UploadSection(
    pickFiles: ManagedActivityResultLauncher<String, List<Uri>>, progress: MutableState<Float?>, colors: ColorPalette,
    scope: CoroutineScope, onUnpaired: () -> Unit, context: Context, client: NotchClient, sendText: MutableState<String>
) {
    @Suppress("UNCHECKED_CAST")
    AppTheme.Row44(ActivityAction(pickFiles, progress as MutableState<Any?>, 1)) {
        SendPanel(progress, colors, 0).invoke(this, currentComposer, 0)
    }
    // No onClick here, so only the buttons inside the row react.
    AppTheme.Row44 {
        ActionButtons(colors, scope, { onUnpaired() }, context, client, sendText)
            .invoke(this, currentComposer, 0)
    }
}

@Composable
fun ShelfSection(
    scope: CoroutineScope, onUnpaired: () -> Unit, context: Context, client: NotchClient, colors: ColorPalette,
    shelfText: MutableState<String?>, shelfFiles: MutableState<List<RemoteFile>>
) {
    // Reading the state once lets both checks below see the same value within one composition.
    val text = shelfText.value
    // Both null and "" skip the text row.
    if (!text.isNullOrEmpty()) {
        @Suppress("UNCHECKED_CAST")
        AppTheme.Row44(ActivityAction(context, shelfText as MutableState<Any?>, 2)) {
            Text(text, color = colors.fgText, maxLines = 3, overflow = TextOverflow.Ellipsis, style = AppTextStyles.body)
        }
    }
    for (file in shelfFiles.value) {
        // Each file gets its own row, and its tap runs TransferAction for the file captured in
        // that loop pass.
        AppTheme.Row44({ runAction(scope, onUnpaired, context) { TransferAction(client, context, file)() } }) {
            Text(file.name, color = colors.fgInfo, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTextStyles.body)
        }
    }
    // The empty-shelf row shows only when there is no text and no file; one file alone hides it.
    if (text.isNullOrEmpty() && shelfFiles.value.isEmpty()) {
        AppTheme.Row44 { PhoneActions(colors, 4).invoke(this, currentComposer, 0) }
    }
}

@Composable
fun ColumnScope.SettingsSection(confirmMessage: MutableState<String?>, colors: ColorPalette) {
    // Kind 1 of SendPanel fills the settings card from the confirm message state.
    SendPanel(confirmMessage, colors, 1).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.UnpairSection(confirmMessage: MutableState<String?>, colors: ColorPalette) {
    // Kind 3 of the same SendPanel fills the unpair card.
    SendPanel(confirmMessage, colors, 3).invoke(this, currentComposer, 0)
}

@Composable
fun ColumnScope.PasteLinkSection(
    colors: ColorPalette, scope: CoroutineScope, onPaired: (Pairing) -> Unit, link: MutableState<String>,
    busy: MutableState<Boolean>, status: MutableState<String>
) {
    // ActionButtons reports the pairing untyped; the cast throws ClassCastException if anything
    // but a Pairing comes back.
    ActionButtons(colors, scope, { onPaired(it as Pairing) }, link, busy, status, 0)
        .invoke(this, currentComposer, 0)
}

/**
 * Not composable: it builds the scanner starter and invokes it once, at the time of the call.
 */
fun scanQrCode(
    context: Context, scope: CoroutineScope, status: MutableState<String>, busy: MutableState<Boolean>,
    onPaired: (Pairing) -> Unit, pasteMode: MutableState<Boolean>
) {
    CodeScannerInitializer(context, scope, status, busy, { onPaired(it as Pairing) },
        pasteMode).invoke()
}

@Composable
fun ShareConfirmButton(
    onShareDone: () -> Unit, share: SharedContent, scope: CoroutineScope, client: NotchClient, context: Context,
    onUnpaired: () -> Unit, progress: MutableState<Float?>, shelfText: MutableState<String?>,
    shelfFiles: MutableState<List<RemoteFile>>, colors: ColorPalette
) {
    // onShareDone runs before the send is launched, not after it finishes.
    TextButton(onClick = {
        onShareDone()
        runAction(scope, onUnpaired, context) {
            // A share with no URIs goes out as clipboard text; with one or more URIs, all of them
            // are uploaded and the shelf states are passed along.
            if (share.uris.isEmpty()) ClipboardSendAction(client, share, context)()
            else uploadFiles(client, context, onUnpaired, progress, shelfText, shelfFiles, share.uris)
        }
    }) { PhoneActions(colors, 7).invoke(this, currentComposer, 0) }
}

@Composable
fun DismissButton(onDismiss: () -> Unit, colors: ColorPalette) {
    PairingScreenLambda(1, { onDismiss() }, colors).invoke(currentComposer, 0)
}

@Composable
fun ConfirmButton(
    message: String, scope: CoroutineScope, onUnpaired: () -> Unit, context: Context, client: NotchClient,
    confirmMessage: MutableState<String?>, colors: ColorPalette
) {
    // One confirm button for both dialogs; the message decides which action it confirms.
    PairingScreen2(message, scope, { onUnpaired() }, context, client, confirmMessage, colors)
        .invoke(currentComposer, 0)
}

@Composable
fun ConfirmTitle(message: String) {
    // LockConfirmDialog kind 0 draws the dialog title and kind 1 draws its body, both from the
    // same message.
    LockConfirmDialog(message, 0, 0.toByte()).invoke(currentComposer, 0)
}

@Composable
fun ConfirmText(message: String) {
    LockConfirmDialog(message, 1, 0.toByte()).invoke(currentComposer, 0)
}

/** The latest frame of the PC's screen, fitted, zoomed and panned; or the stream's message. */
@Composable
fun MirrorFrame(
    frame: MutableState<ImageBitmap?>, scale: MutableFloatState, offsetX: MutableFloatState,
    offsetY: MutableFloatState, error: MutableState<String?>
) {
    frame.value?.let { image ->
        Image(image, null, Modifier.fillMaxSize().graphicsLayer {
            // One scale for both axes keeps the frame's aspect ratio while zooming.
            scaleX = scale.floatValue
            scaleY = scale.floatValue
            translationX = offsetX.floatValue
            translationY = offsetY.floatValue
        }, contentScale = ContentScale.Fit)
    }
    // The message is drawn whenever error is set, even while a frame is also shown.
    error.value?.let { message ->
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(message, color = Color.White, textAlign = TextAlign.Center, style = AppTextStyles.body)
        }
    }
}
