package app.pairing;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import callbacks.ActivityLambda;
import de.vosno.notch.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import settings.SettingsStore;
import util.Util;

// Root content: shows pairing when nothing is stored, otherwise the pairing or the connected screen.
public final class MainContent implements b6.e_2 {
    public final ColorPalette theme;
    public final SettingsStore storage;
    public final MainActivity activity;

    public MainContent(ColorPalette theme, SettingsStore storage, MainActivity activity) {
        this.theme = theme;
        this.storage = storage;
        this.activity = activity;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        e0.q_2 composer = (e0.q_2) composerArg;
        int changed = (Integer) changedArg;
        int marker = MainActivity.initMarker;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, theme.bg, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.P;
            e0.m1_2 localMap = composer.m();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // emit the layout node, creating it on first composition
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else
                composer.e0();
            e0.b_2.s(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            e0.b_2.s(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.O || !c6.Intrinsics.areEqual(composer.H(), keyHash)) {
                b.b_2.r(keyHash, composer, keyHash, setKeyHash);
            }
            e0.b_2.s(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Object saved = composer.H();
            SettingsStore store = storage;
            e0.w0_2 empty = e0.l_2.a;
            // The first load reads the pairing from SharedPreferences. A missing host yields null,
            // which shows the pairing content. A missing port defaults to 53317, missing fp and
            // token to empty, and a missing PC name to "PC".
            if (saved == empty) {
                SharedPreferences prefs = (SharedPreferences) store.prefs;
                String host = prefs.getString("host", null);
                saved = e0.b_2.o(host == null ? null : new Pairing(host, prefs.getInt("port", 53317), prefs.getString("fp", ""), prefs.getString("token", ""), prefs.getString("pc", "PC")));
                composer.b0(saved);
            }
            e0.b1_2 pairingState = (e0.b1_2) saved;
            Object savedFlag = composer.H();
            if (savedFlag == empty) {
                // The pairing screen starts closed for an existing pairing.
                savedFlag = e0.b_2.o(Boolean.FALSE);
                composer.b0(savedFlag);
            }
            e0.b1_2 pairingOpen = (e0.b1_2) savedFlag;
            Pairing pairing = (Pairing) pairingState.getValue();
            if (pairing == null) {
                composer.S(2035680543);
                boolean storeChanged = composer.i(store);
                Object onLinked = composer.H();
                if (storeChanged || onLinked == empty) {
                    // Linking sets pairingState before saving. That switches this content to the
                    // connected screen once a pairing arrives.
                    onLinked = new LinkSavedCallback(store, pairingState);
                    composer.b0(onLinked);
                }
                NotchScreens.PairingContent((b6.c_2) onLinked, composer, 0);
                composer.p(false);
            } else if ((Boolean) pairingOpen.getValue()) {
                composer.S(2035683275);
                Object onClose = composer.H();
                if (onClose == empty) {
                    // Closing the pairing screen sets pairingOpen to false and returns to the
                    // connected screen.
                    onClose = new StateSetterAction(pairingOpen, 0);
                    composer.b0(onClose);
                }
                // Each composition of this branch builds a new NotchClient from the stored
                // pairing's port, host, fingerprint and token.
                NotchScreens.PairingScreen(
                    new NotchClient(pairing.port, pairing.host, pairing.fingerprint, pairing.token),
                    (b6.a_2) onClose, composer, 48);
                composer.p(false);
            } else {
                composer.S(2035686360);
                MainActivity owner = activity;
                SharedContent shared = (SharedContent) owner.sharedContent.getValue();
                boolean ownerChanged = composer.i(owner);
                Object onShare = composer.H();
                if (ownerChanged || onShare == empty) {
                    onShare = new ActivityLambda(1, owner);
                    composer.b0(onShare);
                }
                Object onPair = composer.H();
                if (onPair == empty) {
                    // onPair sets pairingOpen to true, which selects the pairing screen branch
                    // above on the next composition.
                    onPair = new StateSetterAction(pairingOpen, 1);
                    composer.b0(onPair);
                }
                boolean storeChanged = composer.i(store);
                Object onUnpair = composer.H();
                if (storeChanged || onUnpair == empty) {
                    onUnpair = new ActivityAction(store, pairingState, 0);
                    composer.b0(onUnpair);
                }
                NotchScreens.ConnectedScreen(
                    pairing, shared, (b6.a_2) onShare, (b6.a_2) onPair, (b6.a_2) onUnpair, composer, 3072);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
