/*
 * Draws one of two Jetpack Compose panels into a column scope, chosen by `variant`: a media panel
 * or a timer panel. The media panel shows a title and artist, back, play/pause and next buttons,
 * and a row with a mute button and a volume slider. The timer panel shows one of two things: a row
 * of six duration chips when there is no state, or a countdown with its ring time plus cancel and
 * pause/resume buttons. Each layout node is built by hand through the composer: start a reusable
 * node, create or reuse it, set its measure policy, composition locals, key hash and modifier,
 * then end it. Click handlers are objects kept in composition slots and rebuilt only when the
 * scope, callback, context or client they capture change. All of them share the same state holders
 * passed to the constructor.
 */
package app.pairing;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.ComposeBridge;
import app.compose.Material;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;


/**
 * Content callback for the player area; `variant` picks between the media controls and the timer.
 * Every captured value is fixed at construction and passed on to the actions built in invoke.
 */
public final class PlayerScreen implements Function3 {
    /** 0 shows the media player controls, any other value the timer. */
    public final int variant;
    /**
     * JSON snapshot the panels read. Variant 0 reads title, artist and playing from it; the timer
     * reads paused and left. When it is null, variant 0 shows fallback text and the timer shows
     * the duration chips.
     */
    public final JSONObject $state;
    /**
     * Palette the panels colour from: ink and ink2 for text and icons, card and fill for
     * backgrounds, and orange and green for the pause/resume toggle.
     */
    public final ColorPalette $c;
    /**
     * These four fields are the keys of every cached action. When any of them changes identity,
     * the composer rebuilds the handler objects that capture them.
     */
    public final CoroutineScope $scope;
    public final Function0 $onUnpaired;
    public final Context $context;
    public final NotchClient $client;
    /**
     * Holds the JSON read for the mute state. Every action object also receives it.
     */
    public final MutableState $stateHolder;
    /**
     * Holds a millisecond timestamp as a Number. The timer subtracts it from the current time to
     * age `left`, and it is also handed to the actions.
     */
    public final MutableState $lastUpdate;
    /**
     * Not read here; it is only passed on to the action objects.
     */
    public final MutableState $reachable;
    /**
     * Not read here; it is passed to every action and to both slider handlers.
     */
    public final MutableState $dragging;
    /**
     * Slider position, clamped to 0..1 when read. The same holder goes to the slider handlers and
     * to every action.
     */
    public final MutableFloatState $volume;
    /**
     * Read by the timer as a Number so that the group depends on it. The volume-change handler
     * also receives it; the finish handler does not.
     */
    public final MutableState $lastSentOrTick;

    /**
     * Only stores its arguments. `variant` comes last in the parameter list but is stored first;
     * nothing here checks any argument for null.
     */
    public PlayerScreen(JSONObject state, ColorPalette colors, CoroutineScope scope, Function0 onUnpaired, Context context,
            NotchClient client, MutableState stateHolder, MutableState lastUpdate, MutableState reachable, MutableState dragging,
            MutableFloatState volume, MutableState lastSentOrTick, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$c = colors;
        this.$scope = scope;
        this.$onUnpaired = onUnpaired;
        this.$context = context;
        this.$client = client;
        this.$stateHolder = stateHolder;
        this.$lastUpdate = lastUpdate;
        this.$reachable = reachable;
        this.$dragging = dragging;
        this.$volume = volume;
        this.$lastSentOrTick = lastSentOrTick;
    }

    /**
     * Runs as the composable body of a Group over a ColumnScope. The arguments arrive as Objects
     * and are cast to ColumnScope, Composer and the Integer change mask. It returns Unit once the
     * UI is emitted or the group is skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = variant;
        // Sentinel the composer returns for a slot that has never been written. Each `== empty`
        // test below uses it to tell a first composition from a cached value.
        Object empty = Composer.Companion.getEmpty();
        // Used only as the floor for the remaining time in the timer branch.
        double zero = 0.0;
        ColorPalette colors = $c;
        JSONObject state = $state;
        Modifier modifier = Modifier.Companion;
        switch (kind) {
            case 0:
                {
                    String artist = null;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Group");
                    // When the change mask and composer say nothing relevant changed and skipping
                    // is allowed, the whole body is bypassed through skipToGroupEnd at the end of
                    // this block, and the previous UI stays.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        float sidePadding = 16;
                        float gap = 10;
                        Modifier padded = ComposeBridge.padding(modifier, sidePadding, 18, sidePadding, gap);
                        // Outer column: top arrangement with start alignment. It holds the title,
                        // artist, controls row and volume row in that order.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        // The same node factory is reused for the column, the controls row and the
                        // volume row.
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition the composer is inserting, so a new node is
                        // created. On later passes the node already in this slot is reused, which
                        // keeps its layout state.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeBridge.set(setPolicy, composer, columnPolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeBridge.set(setLocals, composer, columnLocals);
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, so an unchanged node is not touched again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            ComposeBridge.updateAndApply(columnHash, composer, columnHash, setHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeBridge.set(setModifier, composer, columnModifier);
                        String title;
                        // Title falls back to "Gerade läuft nichts" when state is null, when
                        // optString yields null, or when it yields an empty string. Example:
                        // {"title":""} gives the fallback text, and {"title":"Song"} gives "Song".
                        if (state != null) {
                            title = state.optString("title");
                            if (title != null) {
                                if (title.length() <= 0) {
                                    title = null;
                                }
                                if (title == null) {
                                    title = "Gerade l\u00e4uft nichts";
                                }
                            } else {
                                title = "Gerade l\u00e4uft nichts";
                            }
                        } else {
                            title = "Gerade l\u00e4uft nichts";
                        }
                        TextStyle titleStyle = AppTextStyles.title;
                        Material.text(title, null, colors.ink, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
                        if (state != null) {
                            // optString on a missing key returns an empty string in org.json. Only
                            // a null state leaves artist null, and the next lines turn that into
                            // "".
                            artist = state.optString("artist");
                        }
                        if (artist == null) {
                            artist = "";
                        }
                        // An empty artist is drawn as a single space, so the subtitle text is
                        // still emitted with content rather than as an empty string.
                        String artistText = artist.length() == 0 ? " " : artist;
                        TextStyle subtitleStyle = AppTextStyles.subtitle;
                        Material.text(artistText, null, colors.ink2, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
                        // Full-width row that holds the three transport buttons, spaced 36 apart
                        // and centred both ways.
                        Modifier controlsPadding = ComposeBridge.paddingDefault(SizeKt.fillMaxWidth(modifier,
                                1.0F), 0.0F, 14, 0.0F, 13);
                        Arrangement.Horizontal controlsArrangement = ComposeBridge.spacedBy(36, Alignment.Companion.getCenterHorizontally());
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(controlsArrangement, centerVertically, composer, 54);
                        int controlsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                        Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, controlsPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(setPolicy, composer, controlsPolicy);
                        ComposeBridge.set(setLocals, composer, controlsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsHash)) {
                            ComposeBridge.updateAndApply(controlsHash, composer, controlsHash, setHash);
                        }
                        ComposeBridge.set(setModifier, composer, controlsModifier);
                        ImageVector backIcon = NotchIcons.back;
                        CoroutineScope coroutineScope = $scope;
                        Function0 onUnpaired = this.$onUnpaired;
                        Context context = $context;
                        NotchClient client = this.$client;
                        // The checks use non-short-circuit `|` so that every changed call runs.
                        // Each call reads and records its own slot, and skipping one would shift
                        // the slot positions of every later remembered value.
                        boolean backChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object backAction = composer.rememberedValue();
                        MutableState stateHolder = $stateHolder;
                        MutableState lastUpdate = $lastUpdate;
                        MutableState reachable = $reachable;
                        MutableState dragging = this.$dragging;
                        MutableFloatState volumeLevel = this.$volume;
                        // Built on first composition or when a captured key changed, then stored
                        // in the slot just read. The next composition gets the same object back
                        // from rememberedValue.
                        if (backChanged || backAction == empty) {
                            // Kind 0 selects the action for the back button; 1, 2, 3 and 4 are
                            // used below for play/pause, next, cancel and the timer toggle.
                            backAction = new CommandAction(0, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, client);
                            composer.updateRememberedValue(backAction);
                        }
                        NotchScreens.IconButton(backIcon, "Zur\u00fcck", 30, 0L, (Function0) backAction, composer, 432, 8);
                        boolean playing;
                        // Playing counts as true only when state is present and its playing flag
                        // is true. A playing state shows the pause icon labelled "Pause";
                        // otherwise the play icon labelled "Abspielen" is shown.
                        if (state != null && state.optBoolean("playing")) {
                            playing = true;
                        } else {
                            playing = false;
                        }
                        ImageVector playIcon = playing ? NotchIcons.pause : NotchIcons.play;
                        String playLabel = playing ? "Pause" : "Abspielen";
                        boolean playChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object playAction = composer.rememberedValue();
                        if (playChanged || playAction == empty) {
                            // The same kind-1 action serves both icons. It is rebuilt only when
                            // its captured keys change, not when the playing flag flips.
                            playAction = new CommandAction(1, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, client);
                            composer.updateRememberedValue(playAction);
                        }
                        NotchScreens.IconButton(playIcon, playLabel, 42, 0L, (Function0) playAction, composer, 384, 8);
                        ImageVector nextIcon = NotchIcons.next;
                        boolean nextChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object nextAction = composer.rememberedValue();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new CommandAction(2, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, client);
                            composer.updateRememberedValue(nextAction);
                        }
                        NotchScreens.IconButton(nextIcon, "Weiter", 30, 0L, (Function0) nextAction, composer, 432, 8);
                        // Closes the controls row, so the volume row that follows becomes a
                        // sibling inside the outer column.
                        composer.endNode();
                        // Volume row with start arrangement and vertical centring: mute button,
                        // then the weighted slider, then the max-volume icon.
                        MeasurePolicy volumePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int volumeHash = composer.getCompoundKeyHash();
                        CompositionLocalMap volumeLocals = composer.getCurrentCompositionLocalMap();
                        Modifier volumeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(setPolicy, composer, volumePolicy);
                        ComposeBridge.set(setLocals, composer, volumeLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), volumeHash)) {
                            ComposeBridge.updateAndApply(volumeHash, composer, volumeHash, setHash);
                        }
                        ComposeBridge.set(setModifier, composer, volumeModifier);
                        // Mute state comes from `stateHolder`, not from `state`. With no value
                        // held, the button shows the unmuted icon and "Stumm schalten".
                        JSONObject volumeState = (JSONObject) stateHolder.getValue();
                        boolean muted;
                        if (volumeState != null && volumeState.optBoolean("muted")) {
                            muted = true;
                        } else {
                            muted = false;
                        }
                        ImageVector muteIcon = muted ? NotchIcons.volumeOff : NotchIcons.volume;
                        String muteLabel = muted ? "Ton an" : "Stumm schalten";
                        long muteTint = colors.ink2;
                        // Unlike the other actions, `muted` is part of the key. Flipping the mute
                        // state rebuilds MuteAction with the new value captured.
                        boolean muteChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client) | composer.changed(muted);
                        Object muteAction = composer.rememberedValue();
                        if (muteChanged || muteAction == empty) {
                            // MuteAction receives the current `muted` value at construction.
                            // Example: with {"muted":true} held, it is built with true and the
                            // button reads "Ton an".
                            muteAction = new MuteAction(client, muted, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, context);
                            composer.updateRememberedValue(muteAction);
                        }
                        NotchScreens.IconButton(muteIcon, muteLabel, 20, muteTint, (Function0) muteAction, composer, 384, 0);
                        // The slider position comes from `volumeLevel`, not from the player state.
                        float volume = RangesKt.coerceIn(volumeLevel.getFloatValue(), 0.0F, 1.0F);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the slider take all the width left after
                        // the mute button and the max icon.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // The semantics object has no keys, so it is created once per slot and
                        // reused on every later composition.
                        Object sliderSemantics = composer.rememberedValue();
                        if (sliderSemantics == empty) {
                            sliderSemantics = new InputSemantics(3);
                            composer.updateRememberedValue(sliderSemantics);
                        }
                        // The slider modifier is the weight element with the InputSemantics(3)
                        // semantics block added on top.
                        Modifier sliderModifier = SemanticsModifierKt.semantics(element, false, (Function1) sliderSemantics);
                        boolean changeChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object onVolumeChange = composer.rememberedValue();
                        if (changeChanged || onVolumeChange == empty) {
                            // Only the change handler receives `$lastSentOrTick`; the finished
                            // handler below does not.
                            onVolumeChange = new ImportHandler(dragging, volumeLevel, this.$lastSentOrTick, client, coroutineScope, onUnpaired, context);
                            composer.updateRememberedValue(onVolumeChange);
                        }
                        Function1 onChange = (Function1) onVolumeChange;
                        boolean finishChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                        Object onVolumeFinished = composer.rememberedValue();
                        if (finishChanged || onVolumeFinished == empty) {
                            // The finish handler is built from the same keys as the change
                            // handler. It is called when the slider drag finishes, which is
                            // Material's onValueChangeFinished.
                            onVolumeFinished = new CodeScannerInitializer(dragging, volumeLevel, client, coroutineScope, onUnpaired, context);
                            composer.updateRememberedValue(onVolumeFinished);
                        }
                        Function0 onFinished = (Function0) onVolumeFinished;
                        // The track content is a composable lambda remembered under a fixed key.
                        // It captures the palette so the track is drawn in the app colours.
                        Function3 track = ComposableLambdaKt.rememberComposableLambda(-1210501221, true, new PhoneActions(colors, 3), composer, 54);
                        // Slider gets the clamped value, the change and finish handlers, the
                        // custom thumb and track, and the weighted modifier. It is always enabled
                        // here.
                        SliderKt.Slider(volume, onChange, sliderModifier, true, onFinished, null, null, 0, NotchScreens.sliderThumb, track, null, composer, 905969664, 0, 1256);
                        ImageVector volumeMaxIcon = NotchIcons.volumeMax;
                        long volumeMaxTint = colors.ink2;
                        // Trailing icon, sized 20 and given the same padding value as the column's
                        // gap. It marks the loud end of the slider and is not clickable.
                        Material.icon(volumeMaxIcon,
                                ComposeBridge.size(ComposeBridge.paddingDefault(modifier,
                                gap, 0.0F, 0.0F, 14), 20), volumeMaxTint, composer, 432);
                        // The first endNode closes the volume row and the second closes the outer
                        // column. This balances the three startReusableNode calls of this branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Timer panel. Any variant other than 0 lands here, not just the value 1.
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Despite its name, this holds top alignment. It is used as the vertical
                    // alignment of the chip row, the timer column and the button row.
                    Alignment.Vertical centerVertically = Alignment.Companion.getTop();
                    Intrinsics.checkNotNullParameter(scope, "$this$Group");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        CoroutineScope coroutineScope = $scope;
                        Function0 onUnpaired = this.$onUnpaired;
                        Context context = $context;
                        NotchClient client = this.$client;
                        MutableState stateHolder = $stateHolder;
                        MutableState lastUpdate = $lastUpdate;
                        MutableState reachable = $reachable;
                        MutableState dragging = this.$dragging;
                        MutableFloatState volumeLevel = this.$volume;
                        // With no timer state the panel offers durations to start. With a state
                        // present it shows the running or paused countdown.
                        if (state == null) {
                            // The two branches use distinct replace-group keys. Switching between
                            // chips and countdown replaces the slots instead of trying to reuse
                            // one layout for the other.
                            composer.startReplaceGroup(-229347744);
                            Modifier padded = ComposeBridge.padding(modifier, 16);
                            // Chip row padded by 16 with 8 between chips. Each chip's weight of 1
                            // splits the width evenly across the six chips.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(8), centerVertically, composer, 6);
                            int rowHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                            ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                ComposeBridge.updateAndApply(rowHash, composer, rowHash, setHash);
                            }
                            ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                            // Inner group around the loop. The chips' slots stay grouped together,
                            // separate from the row node's own slots.
                            composer.startReplaceGroup(-2031991784);
                            // One chip per selectable duration in minutes
                            for (Number number : CollectionsKt.listOf(new Integer[]{1, 3, 5, 10, 15, 30})) {
                                // Example: the third chip gets 5, which becomes both its label and
                                // the duration passed to its action.
                                int minutes = number.intValue();
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                // Each chip is weighted to an equal share, clipped to a circle
                                // shape and filled with the card colour. The background is painted
                                // with a rectangle shape inside that clip.
                                Modifier chipBackground = ComposeBridge.background(ClipKt.clip(Modifier.Companion.then(new LayoutWeightElement(1.0F,
                                        true)), RoundedCornerShapeKt.getCircleShape()), colors.card, RectangleShapeKt.getRectangleShape());
                                // `minutes` is part of the key, so each chip's action keeps its
                                // own duration even though all six come from the same source line.
                                boolean startChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client) | composer.changed(minutes);
                                Object startAction = composer.rememberedValue();
                                if (startChanged || startAction == empty) {
                                    startAction = new StartPairingAction(minutes, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel,
                                            coroutineScope, client);
                                    composer.updateRememberedValue(startAction);
                                }
                                // The click is added after the clip and background, so the whole
                                // rounded chip is the touch target.
                                Modifier clickableChip = ComposeBridge.clickable(chipBackground, false, null, (Function0) startAction, 7);
                                boolean minutesChanged = composer.changed(minutes);
                                Object chipSemantics = composer.rememberedValue();
                                if (minutesChanged || chipSemantics == empty) {
                                    // Rebuilt only when the minutes value changes, so each chip
                                    // keeps a semantics block tied to its own duration.
                                    chipSemantics = new TimerSemantics(minutes);
                                    composer.updateRememberedValue(chipSemantics);
                                }
                                Modifier chipModifier = SemanticsModifierKt.semantics(clickableChip, false, (Function1) chipSemantics);
                                // Chip content is a column centred both ways: the number in title
                                // style at 18sp, then "Min" in label style at 11sp.
                                MeasurePolicy chipPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                                int chipHash = composer.getCompoundKeyHash();
                                CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                                Modifier chipMaterialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
                                ComposeUiNode.Companion.getClass();
                                Function0<ComposeUiNode> chipFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(chipFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, chipPolicy);
                                ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, chipLocals);
                                Function2<ComposeUiNode, Integer, Unit> chipSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipHash)) {
                                    ComposeBridge.updateAndApply(chipHash, composer, chipHash, chipSetHash);
                                }
                                ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), composer, chipMaterialized);
                                String minutesText = String.valueOf(minutes);
                                TextStyle minutesStyle = ComposeBridge.copy(AppTextStyles.title, 0L, TextUnitKt.getSp(18), null, null, 0L, 0L, null, 16777213);
                                Material.text(minutesText, null, colors.ink, 0L, 0L, null, 0L, 0, false, 0, 0, minutesStyle, composer, 0, 0, 65530);
                                TextStyle unitStyle = ComposeBridge.copy(AppTextStyles.label, 0L, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 16777213);
                                Material.text("Min", null, colors.ink2, 0L, 0L, null, 0L, 0, false, 0, 0, unitStyle, composer, 6, 0, 65530);
                                // Closes one chip node per pass. After six passes the inner group
                                // and the row are closed below.
                                composer.endNode();
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            // Closes the chips branch's replace group, which pairs with the start
                            // at the top of this branch.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-228300378);
                            // The value is unused; reading it registers this group with the state
                            ((Number) this.$lastSentOrTick.getValue()).intValue();
                            // optBoolean gives false for a missing key, so a state without paused
                            // counts as running. optDouble gives NaN for a missing left.
                            boolean paused = state.optBoolean("paused");
                            double left = state.optDouble("left");
                            if (!paused) {
                                // `left` is the remaining time in seconds as of the timestamp held
                                // in `lastUpdate`. While running, the seconds since then are subtracted.
                                // For example, left 300 stored 12,500 ms ago gives 287.5.
                                left -= (System.currentTimeMillis() - ((Number) lastUpdate.getValue()).longValue())
                                        / 1000.0;
                            }
                            // Full-width column padded by 16 with centred children: countdown
                            // text, status line, then the button row.
                            Modifier padded = ComposeBridge.padding(SizeKt.fillMaxWidth(modifier,
                                    1.0F), 16);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                            int columnHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeBridge.set(setPolicy, composer, columnPolicy);
                            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeBridge.set(setLocals, composer, columnLocals);
                            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                                ComposeBridge.updateAndApply(columnHash, composer, columnHash, setHash);
                            }
                            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposeBridge.set(setModifier, composer, columnModifier);
                            // Remaining whole seconds, never below zero
                            long totalSeconds = (long) Math.ceil(!(left < 0.0) ? left : zero);
                            long secondsPerHour = 3600;
                            // Example: 3725 s gives 1 hour. The remainder is 125 s, which gives 2
                            // minutes, and 3725 % 60 gives 5 seconds.
                            long hours = totalSeconds / secondsPerHour;
                            long withinHour = totalSeconds % secondsPerHour;
                            long secondsPerMinute = 60;
                            long minutes = withinHour / secondsPerMinute;
                            // Taking seconds from totalSeconds rather than from withinHour gives
                            // the same result, because 3600 is a multiple of 60.
                            long seconds = totalSeconds % secondsPerMinute;
                            String remaining;
                            // The hour field appears only from one hour up. Example: 3725 s reads
                            // "1:02:05" and 288 s reads "4:48". Minutes and seconds are
                            // zero-padded to two digits.
                            if (hours > 0L) {
                                remaining = String.format("%d:%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)},
                                        3));
                            } else {
                                remaining = String.format("%d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                            }
                            TextStyle displayStyle = AppTextStyles.display;
                            long fontSize = TextUnitKt.getSp(64);
                            long lineHeight = TextUnitKt.getSp(68);
                            // Countdown style: display style at 64sp, light weight, 68sp line
                            // height.
                            TextStyle timerStyle = ComposeBridge.copy(displayStyle, 0L, fontSize, FontWeight.Companion.getLight(), null, 0L, lineHeight, null, 16646073);
                            long textColor = colors.ink;
                            long pauseColor = colors.orange;
                            long resumeColor = colors.green;
                            Material.text(remaining, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, timerStyle, composer, 0, 0, 65530);
                            String status;
                            // A running timer shows its ring time as HH:mm in German locale. The
                            // time is computed from the unrounded left, so 287.5 s puts the ring
                            // 287,500 ms after now.
                            if (paused) {
                                status = "Pausiert";
                            } else {
                                status = "Klingelt um " + new SimpleDateFormat("HH:mm", Locale.GERMANY)
                                        .format(new Date(System.currentTimeMillis() + (long) (1000 * left)));
                            }
                            TextStyle statusStyle = AppTextStyles.body;
                            Material.text(status, null, colors.ink2, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 65530);
                            Modifier buttonsPadding = ComposeBridge.paddingDefault(SizeKt.fillMaxWidth(modifier,
                                    1.0F), 0.0F, 14, 0.0F, 13);
                            // Button row spread evenly across the full width, with the same
                            // padding as the media controls row.
                            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composer, 6);
                            int buttonsHash = composer.getCompoundKeyHash();
                            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, buttonsPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBridge.set(setPolicy, composer, buttonsPolicy);
                            ComposeBridge.set(setLocals, composer, buttonsLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                                ComposeBridge.updateAndApply(buttonsHash, composer, buttonsHash, setHash);
                            }
                            ComposeBridge.set(setModifier, composer, buttonsModifier);
                            long cancelBackground = colors.fill;
                            long cancelText = colors.ink;
                            boolean cancelChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                            Object cancelAction = composer.rememberedValue();
                            if (cancelChanged || cancelAction == empty) {
                                // Kind 3 is bound to the "Abbrechen" button, which uses the fill
                                // colour and ink text.
                                cancelAction = new CommandAction(3, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, client);
                                composer.updateRememberedValue(cancelAction);
                            }
                            NotchScreens.ActionButton("Abbrechen", cancelBackground, cancelText, (Function0) cancelAction, composer, 6);
                            // The toggle follows `paused`. When paused it reads "Fortsetzen" in
                            // green; when running it reads "Pause" in orange.
                            String toggleLabel = paused ? "Fortsetzen" : "Pause";
                            // The background comes from the same accent colour passed through
                            // ComposeBridge.copy with 0.22. The text uses the accent colour
                            // unchanged.
                            long toggleBackground = ComposeBridge.copy(0.22F, paused ? resumeColor : pauseColor);
                            long toggleText = paused ? resumeColor : pauseColor;
                            boolean toggleChanged = composer.changedInstance(coroutineScope) | composer.changed(onUnpaired) | composer.changedInstance(context) | composer.changedInstance(client);
                            Object toggleAction = composer.rememberedValue();
                            if (toggleChanged || toggleAction == empty) {
                                // The kind-4 action does not capture `paused`. The same object
                                // serves both labels until one of its keys changes.
                                toggleAction = new CommandAction(4, context, onUnpaired, stateHolder, lastUpdate, reachable, dragging, volumeLevel, coroutineScope, client);
                                composer.updateRememberedValue(toggleAction);
                            }
                            NotchScreens.ActionButton(toggleLabel, toggleBackground, toggleText, (Function0) toggleAction, composer, 0);
                            // Closes the button row, then the timer column, then this branch's
                            // replace group, in reverse order of opening.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skipped pass for the timer panel: the previous chips or countdown remain
                        // as emitted, and nothing reads the state.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
