/*
 * Composable content for one sleep-stage row. A horizontal row shows a colored dot and the stage
 * label, followed by a rich text of the duration and, for awake stages, how often they occurred.
 * The duration in seconds becomes whole minutes and is shown either as "less than 1 minute" or as
 * optional hours plus minutes. Numbers keep the title style, while unit words use a smaller style
 * in textColor. The dot color follows the isDark field, but both text colors follow the dark-theme
 * composition local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class WakeStatusLambda implements ThreeArgFunction {
    /**
     * Whole seconds. Integer division by 60 drops any remainder, and negative values truncate
     * toward zero.
     */
    public final long durationSeconds;
    /**
     * Applies only to the unit words and separator, not to the numbers.
     */
    public final long textColor;
    public final SleepStage status;
    /**
     * Appended as a count only when the stage is AWAKE and this value is above zero.
     */
    public final int sessionCount;
    public final boolean isDark;

    public WakeStatusLambda(long durationSeconds, long textColor, SleepStage status, int sessionCount, boolean isDark) {
        this.durationSeconds = durationSeconds;
        this.textColor = textColor;
        this.status = status;
        this.sessionCount = sessionCount;
        this.isDark = isDark;
    }

    /**
     * Casts the scope, composer and flags, then draws only when W, given the low force bit and
     * whether (changed & 17) differs from 16, returns true. Otherwise it calls Z.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            Alignment.Horizontal centerAlignment = AlignmentCompanion.HORIZONTAL_CENTER;
            // The row node is opened by hand with a horizontally centered policy: the factory when
            // S is true, r0 otherwise. The policy, context, key hash and modifier are then set in
            // that order.
            MeasurePolicy rowPolicy = BoxLayout2.measurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionContext rowContext = composer.m();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = ComposeUtils.materialize(composer, modifierCompanion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = ComposeNodeFactory.NODE_CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, rowContext);
            Integer boxedKeyHash = keyHash;
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, boxedKeyHash);
            ComposeNodeSetter.updateKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, rowModifier);
            Modifier dotSize = SizeModifiers.size(modifierCompanion, 10.0f);
            SleepStage sleepStage = this.status;
            // A 10-size box with a 3 corner radius, filled with the stage color for the isDark
            // field.
            Modifier dotModifier = Objects2.background(dotSize, SleepScreenKt.stageColor(sleepStage, this.isDark), DimensionsUtil.cornerRadius(3.0f));
            ColumnScope2.box(dotModifier, composer, 0);
            String stageLabel = SleepScreenKt.stageLabel(sleepStage);
            Modifier labelPadding = Padding2.paddingEach(modifierCompanion, 6.0f, 0.0f, 0.0f, 0.0f, 14);
            PanelStyle panelStyle = MaterialTheme.timeoutInterceptor;
            TextStyle subtitleStyle = panelStyle.subtitle;
            CompositionLocal darkThemeLocal = MessageText.darkThemeLocal;
            // The label color comes from the dark-theme composition local, not from isDark. The
            // secondary dark color is used when the local is true, the default secondary color
            // otherwise.
            boolean darkTheme = ((Boolean) composer.k(darkThemeLocal)).booleanValue();
            long labelColor = Color2.darkTextSecondary;
            if (!darkTheme) {
                labelColor = ColorDefaults2.textSecondary;
            }
            Text.StyledTextField(stageLabel, labelPadding, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 12582912, 131064);
            // Closes the row node, so the duration text below is not part of the row.
            composer.q(true);
            // The wake-up count is only shown for awake stages that happened at least once
            Integer awakeCount = (sleepStage != SleepStage.AWAKE || this.sessionCount <= 0) ? null : Integer.valueOf(this.sessionCount);
            ButtonBuilder builder = new ButtonBuilder();
            long unitSize = ReportComposables2.packInt(13);
            // Style for every unit word: textColor at size packInt(13), with every other attribute
            // left to the TextStyle defaults.
            TextStyle unitStyle = new TextStyle(this.textColor, unitSize, null, null, null, Defaults2.defaultFallback, null, 0L, null, null, null, 0L, null, null, 65500);
            long seconds = this.durationSeconds;
            long minutes = seconds / 60;
            // Example: 45 seconds gives "不足1分" (less than 1 minute), while 0 seconds takes the
            // else path and shows "0 分". The range starts at 1, so 0 is not treated as "less than
            // a minute".
            if (1 <= seconds && seconds < 60) {
                int lessThanMinuteStyle = builder.pushStyle(unitStyle);
                try {
                    builder.append("不足1分");
                } finally {
                    builder.pop(lessThanMinuteStyle);
                }
            } else {
                // The hour digits are appended before the style is pushed, so only the unit word
                // takes the smaller style. Non-breaking spaces keep the unit on the same line as
                // its number.
                if (minutes >= 60) {
                    builder.append(String.valueOf(minutes / 60));
                    int hourStyle = builder.pushStyle(unitStyle);
                    try {
                        builder.append("\u00a0小时\u00a0");
                    } finally {
                        builder.pop(hourStyle);
                    }
                }
                // The minutes are shown when under an hour or when they leave a remainder.
                // Example: 3600 s gives 60 minutes, "1 小时" with no minute part, while 3725 s gives
                // 62 minutes, "1 小时 2 分".
                if (minutes < 60 || minutes % 60 != 0) {
                    builder.append(String.valueOf(minutes % 60));
                    int minuteStyle = builder.pushStyle(unitStyle);
                    try {
                        builder.append("\u00a0分");
                    } finally {
                        builder.pop(minuteStyle);
                    }
                }
            }
            // Example: an AWAKE stage with sessionCount 3 adds " · 3 次" after the duration, with
            // only the separator and the unit word in the unit style.
            if (awakeCount != null) {
                // Each pushStyle is popped in a finally block, so the style stack is restored even
                // if an append throws.
                int separatorStyle = builder.pushStyle(unitStyle);
                try {
                    builder.append("\u00a0·\u00a0");
                } finally {
                    builder.pop(separatorStyle);
                }
                builder.append(String.valueOf(awakeCount));
                int countStyle = builder.pushStyle(unitStyle);
                try {
                    builder.append("\u00a0次");
                } finally {
                    builder.pop(countStyle);
                }
            }
            // The text uses the theme's titleMedium, copied with packInt(24) and packInt(30) and a
            // top padding of 6. Its primary color is picked from the dark-theme local in the same
            // way as the label.
            RichTextLabelKt.RichTextLabel(builder.build(), TextStyle2.copy(panelStyle.titleMedium, 0L, ReportComposables2.packInt(24), null, null, 0L, ReportComposables2.packInt(30), null, null, 0, 16646141), Padding2.paddingEach(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13), ((Boolean) composer.k(darkThemeLocal)).booleanValue() ? Color2.darkTextPrimary : ColorDefaults2.textPrimary, 0.0f, composer, 384, 16);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
