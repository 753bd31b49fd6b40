/*
 * Builds the app's root layout: a full-size Box filled with the palette's bg colour, whose single
 * child is chosen from two remembered states, the current pairing and a pairing-open flag. The
 * pairing is read once from the store's SharedPreferences and kept in Compose state. The callbacks
 * handed to the child screens write back into those two states, and each write triggers a
 * recomposition that picks a different branch. PairingScreenLambda kind 0 wraps this body in a
 * remembered composable lambda.
 */
package app.pairing;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.compose.ComposeBridge;
import callbacks.ActivityLambda;
import de.vosno.notch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsStore;
import util.Util;

// Root content: shows pairing when nothing is stored, otherwise the pairing or the connected screen.
public final class MainContent implements Function2 {
    public final ColorPalette theme;
    public final SettingsStore storage;
    public final MainActivity activity;

    public MainContent(ColorPalette theme, SettingsStore storage, MainActivity activity) {
        this.theme = theme;
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int marker = MainActivity.initMarker;
        // The body runs when the low two bits of changed are not 2, or when the composer will not
        // skip. Otherwise skipToGroupEnd at the end keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier background = ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), theme.bg, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // emit the layout node, creating it on first composition
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else
                composer.useNode();
            ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeBridge.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // Remembered slots are read by position. This read, the flag read and the callback
            // reads in each branch must keep their order, or a slot would receive its neighbour's
            // value.
            Object saved = composer.rememberedValue();
            SettingsStore store = storage;
            Object empty = Composer.Companion.getEmpty();
            if (saved == empty) {
                SharedPreferences prefs = (SharedPreferences) store.prefs;
                String host = prefs.getString("host", null);
                // A pairing is built only when a host is stored. A missing port falls back to
                // 53317, fp and token fall back to empty strings, and pc falls back to "PC". For
                // example, prefs holding only a host give a Pairing with port 53317 and an empty
                // fingerprint and token. Because the result is remembered, the prefs are read only
                // on the first composition.
                saved = SnapshotStateKt.mutableStateOf(host == null ? null : new Pairing(host, prefs.getInt("port", 53317), prefs.getString("fp", ""), prefs.getString("token", ""), prefs.getString("pc", "PC")), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(saved);
            }
            MutableState pairingState = (MutableState) saved;
            Object savedFlag = composer.rememberedValue();
            if (savedFlag == empty) {
                // The open flag starts false, so a stored pairing first shows the connected
                // screen.
                savedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(savedFlag);
            }
            MutableState pairingOpen = (MutableState) savedFlag;
            Pairing pairing = (Pairing) pairingState.getValue();
            // Each branch sits in its own replace group, so switching branches discards the other
            // branch's slots instead of reusing them.
            if (pairing == null) {
                composer.startReplaceGroup(2035680543);
                // The link callback is rebuilt when the store instance changes, so it always saves
                // to the current store. Once it sets pairingState, the next recomposition leaves
                // this branch.
                boolean storeChanged = composer.changedInstance(store);
                Object onLinked = composer.rememberedValue();
                if (storeChanged || onLinked == empty) {
                    onLinked = new LinkSavedCallback(store, pairingState);
                    composer.updateRememberedValue(onLinked);
                }
                NotchScreens.PairingContent((Function1) onLinked, composer, 0);
                composer.endReplaceGroup();
            } else if ((Boolean) pairingOpen.getValue()) {
                composer.startReplaceGroup(2035683275);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new StateSetterAction(pairingOpen, 0);
                    composer.updateRememberedValue(onClose);
                }
                // A new NotchClient is built on every recomposition of this branch from the
                // current pairing's port, host, fingerprint and token.
                NotchScreens.PairingScreen(
                    new NotchClient(pairing.port, pairing.host, pairing.fingerprint, pairing.token),
                    (Function0) onClose, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2035686360);
                MainActivity owner = activity;
                SharedContent shared = (SharedContent) owner.sharedContent.getValue();
                // onShare is rebuilt when the activity instance changes. onPair (kind 1) sets the
                // flag to true to open the pairing screen. onUnpair is rebuilt when the store
                // changes and receives the pairing state.
                boolean ownerChanged = composer.changedInstance(owner);
                Object onShare = composer.rememberedValue();
                if (ownerChanged || onShare == empty) {
                    onShare = new ActivityLambda(1, owner);
                    composer.updateRememberedValue(onShare);
                }
                Object onPair = composer.rememberedValue();
                if (onPair == empty) {
                    onPair = new StateSetterAction(pairingOpen, 1);
                    composer.updateRememberedValue(onPair);
                }
                boolean storeChanged = composer.changedInstance(store);
                Object onUnpair = composer.rememberedValue();
                if (storeChanged || onUnpair == empty) {
                    onUnpair = new ActivityAction(store, pairingState, 0);
                    composer.updateRememberedValue(onUnpair);
                }
                NotchScreens.ConnectedScreen(
                    pairing, shared, (Function0) onShare, (Function0) onPair, (Function0) onUnpair, composer, 3072);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
