/*
 * A one-argument function whose behavior is picked by index, applying the captured boolean to
 * whatever object is passed in. Most branches return a modified copy of an immutable UI state.
 * Others change a builder or graphics layer in place and return Unit.INSTANCE, and a few draw onto
 * a DrawScope or build an animation spec. Each branch casts the argument to the type it expects,
 * so index and argument type must match, or a ClassCastException is thrown. Any index outside 0 to
 * 25 falls to the default branch, which treats the argument as a SheetValue.
 */
package unnamed;

import kotlin.Unit;

public final class StateMutator implements SuspendFunction1 {
    public final int index;
    public final boolean isVideo;

    public StateMutator(boolean isVideo, int i) {
        this.index = i;
        this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object arg) {
        // Copied into locals once; every branch reads the same flag.
        boolean enabled = this.isVideo;
        int i = this.index;

        switch (i) {
            case 0:
                {
                    HealthTabUiState healthTabUiState = (HealthTabUiState) arg;
                    // getClass is called only for its side effect: a null argument throws
                    // NullPointerException here before any field is read. The other branches use
                    // the same idiom.
                    healthTabUiState.getClass();
                    // A null conduct entry stays null in the copy; otherwise a new entry keeps the
                    // old status and takes the flag.
                    ConductEntry conduct = healthTabUiState.conduct;
                    if (conduct != null) {
                        conduct = new ConductEntry(conduct.status, enabled);
                    }
                    // Only the conduct argument carries a new value; the other slots are null or
                    // false placeholders, passed with the trailing integer unchanged to copy.
                    return HealthTabUiState.copy(
                            healthTabUiState,
                            null,
                            null,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            conduct,
                            null,
                            null,
                            null,
                            1006632943);
                }
            case 1:
                {
                    StewardFlow stewardFlow = (StewardFlow) arg;
                    stewardFlow.getClass();
                    // The flag goes into the seventh value slot after the source object; every
                    // other value slot is a placeholder.
                    return StewardFlow.copy(
                            stewardFlow, null, null, null,
                            false, null,
                            null, enabled, null, null, null, 959);
                }
            case 2:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    // Changes the builder in place instead of returning a copy, so the result is
                    // Unit.INSTANCE.
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    String text = enabled ? "" : "";
                    Checker.setText(builder, text);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NotificationSettings notificationSettings = (NotificationSettings) arg;
                    notificationSettings.getClass();
                    // Cases 4, 5 and 6 differ only in where the flag sits among the three boolean
                    // channel arguments: second here, third in case 5 and first in case 6, each
                    // with its own trailing integer. The outer copy then puts the new channels
                    // into the settings.
                    ReachChannels channels =
                            ReachChannels.copy(notificationSettings.channels, false, enabled, false, 5);
                    return NotificationSettings.copy(notificationSettings, channels, null, null, 59);
                }
            case 5:
                {
                    NotificationSettings notificationSettings = (NotificationSettings) arg;
                    notificationSettings.getClass();
                    ReachChannels channels =
                            ReachChannels.copy(notificationSettings.channels, false, false, enabled, 3);
                    return NotificationSettings.copy(notificationSettings, channels, null, null, 59);
                }
            case 6:
                {
                    NotificationSettings notificationSettings = (NotificationSettings) arg;
                    notificationSettings.getClass();
                    ReachChannels channels =
                            ReachChannels.copy(notificationSettings.channels, enabled, false, false, 6);
                    return NotificationSettings.copy(notificationSettings, channels, null, null, 59);
                }
            case 7:
                {
                    NotificationSettings notificationSettings = (NotificationSettings) arg;
                    notificationSettings.getClass();
                    // Builds new quiet hours from the current ones with the flag as the first
                    // value, and the settings copy takes them in its second slot.
                    QuietHours quiet =
                            QuietHours.create(notificationSettings.quietHours, enabled, null, null, 6);
                    return NotificationSettings.copy(notificationSettings, null, quiet, null, 55);
                }
            case 8:
                {
                    GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                    graphicsLayer.getClass();
                    // Fully opaque when the flag is set and fully transparent otherwise, with no
                    // value in between.
                    graphicsLayer.setAlpha(enabled ? 1f : 0.0f);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    DrawScope drawScope = (DrawScope) arg;
                    drawScope.getClass();

                    // size returns both dimensions in one long; as the path code below decodes it,
                    // the high 32 bits hold the width's float bits and the low 32 bits the
                    // height's.
                    long width = drawScope.size();
                    float widthPx = SizeConverter.widthOf(width);
                    // With the flag set, the line uses PRIMARY with an EmptyBrush style; with it
                    // cleared, it uses SECONDARY passed through Color2.copy with 0.7 and an
                    // ArcStyle whose first value is 1 dp in pixels.
                    long centerLineColor =
                            enabled
                                    ? PanelRenderer.PRIMARY
                                    : Color2.copy(0.7f, PanelRenderer.SECONDARY);
                    // The x offset is half the width minus 1 dp in pixels; for example, a 200 px
                    // width at density 2 gives 100 - 2 = 98.
                    DrawScope.drawCenterLine(
                            drawScope,
                            centerLineColor,
                            (widthPx / 2.0f) - drawScope.toPx(1.0f),
                            0L,
                            enabled
                                    ? EmptyBrush.INSTANCE
                                    : new ArcStyle(
                                            drawScope.toPx(1.0f),
                                            0.0f,
                                            0,
                                            0,
                                            null,
                                            30),
                            0,
                            108);

                    // Only when the flag is set, a three-point polyline is stroked in white with a
                    // 2 dp width: from 28% of the width and 50% of the height, to 44% and 66%,
                    // then to 74% and 34%. For a 100 by 100 px area that is (28,50), (44,66),
                    // (74,34).
                    if (enabled) {
                        PathBuilder path = PathFactory.create();
                        path.moveTo(
                                0.28f * Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                                Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL)) * 0.5f);
                        path.lineTo(
                                Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.44f,
                                Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL)) * 0.66f);
                        path.lineTo(
                                Float.intBitsToFloat((int) (drawScope.size() >> 32)) * 0.74f,
                                Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL)) * 0.34f);

                        ArcStyle stroke =
                                new ArcStyle(
                                        drawScope.toPx(2.0f),
                                        0.0f,
                                        1,
                                        0,
                                        null,
                                        26);
                        DrawScope.drawPath(drawScope, path, Color2.White, 0.0f, stroke, 52);
                    }

                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MallAssistantUiState mallAssistantUiState = (MallAssistantUiState) arg;
                    mallAssistantUiState.getClass();
                    // True only when the flag is set and a non-null selection reports valid;
                    // short-circuit evaluation skips isValid when the selection is null.
                    boolean newValue =
                            enabled
                                    && mallAssistantUiState.productSelection != null
                                    && mallAssistantUiState.productSelection.isValid();
                    return MallAssistantUiState.copy(
                            mallAssistantUiState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            newValue,
                            false,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            130943);
                }
            case 11:
                {
                    MallAssistantUiState mallAssistantUiState = (MallAssistantUiState) arg;
                    mallAssistantUiState.getClass();
                    ProductSelection selection;
                    ProductNotice notice;
                    // The assignments inside the condition run left to right, so each later test
                    // sees only a non-null value; any null, or a cleared flag, gives false.
                    boolean newValue =
                            enabled
                                    && (selection = mallAssistantUiState.productSelection) != null
                                    && (notice = selection.getNotice()) != null
                                    && notice.isExternalProcessingAvailable();
                    return MallAssistantUiState.copy(
                            mallAssistantUiState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            newValue,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            130559);
                }
            case 12:
                {
                    MallAssistantUiState mallAssistantUiState = (MallAssistantUiState) arg;
                    mallAssistantUiState.getClass();
                    // The flag goes straight into the eighth value slot with no extra test; case
                    // 10 writes the seventh slot and case 11 the ninth, each with its own trailing
                    // integer.
                    return MallAssistantUiState.copy(
                            mallAssistantUiState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            enabled,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            130815);
                }
            case 13:
                {
                    TransitionScope<Boolean> transitionScope = (TransitionScope<Boolean>) arg;
                    transitionScope.getClass();
                    SizeBounds spec = TransitionSpecs.DEFAULT_SPEC;
                    // Cases 13, 14 and 15 behave the same: each returns a spring spec built from
                    // the flag.
                    return TransitionSpecs.createSpringSpec(enabled);
                }
            case 14:
                {
                    TransitionScope<Boolean> transitionScope = (TransitionScope<Boolean>) arg;
                    transitionScope.getClass();
                    SizeBounds spec = TransitionSpecs.DEFAULT_SPEC;
                    return TransitionSpecs.createSpringSpec(enabled);
                }
            case 15:
                {
                    TransitionScope<Boolean> transitionScope = (TransitionScope<Boolean>) arg;
                    transitionScope.getClass();
                    SizeBounds spec = TransitionSpecs.DEFAULT_SPEC;
                    return TransitionSpecs.createSpringSpec(enabled);
                }
            case 16:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    // Cases 2, 16, 21, 22 and 23 each reduce to setting the flag on the builder.
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                    graphicsLayer.getClass();
                    // The rotation is -1 when the flag is set and 1 otherwise, never 0.
                    graphicsLayer.setRotation(enabled ? -1.0f : 1.0f);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ConstitutionDraft constitutionDraft = (ConstitutionDraft) arg;
                    constitutionDraft.getClass();
                    // A copy in which the flag is the only new value, placed right after the first
                    // placeholder.
                    return ConstitutionDraft.copy(
                            constitutionDraft, null, enabled, null, null, null, 61);
                }
            case 19:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    // The level is set before the flag; case 25 does the same with level 3 instead
                    // of 4.
                    Checker.setLevel(builder, 4);
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    String text = enabled ? "" : "";
                    Checker.setText(builder, text);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Checker.setFlag((Builder) arg, enabled);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    // When the flag is clear the builder is left untouched; when it is set, the
                    // text is replaced and the count reset to 0.
                    if (enabled) {
                        Checker.setText(builder, "");
                        Checker.setCount(builder, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Builder builder = (Builder) arg;
                    builder.getClass();
                    Checker.setLevel(builder, 3);
                    Checker.setFlag(builder, enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetValue value = (SheetValue) arg;
                    value.getClass();
                    // Returns false only when the flag is set and the sheet value is Hidden; every
                    // other combination gives true, boxed as a Boolean.
                    return !(enabled && value == SheetValue.Hidden);
                }
        }
    }
}
