/*
 * Renders today's per-segment step counts inside a Compose column. It picks one segment to
 * describe, taking the index held in selectedState or else the busiest segment, and formats that
 * segment's time range and step total into a line of text. When at least one segment has a value,
 * it then draws a tappable bar chart whose tap handler, semantics handler and draw block are
 * cached and rebuilt only when their inputs change. If stepCounts is empty or holds only nulls, a
 * short message replaces the chart.
 */
package unnamed;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StepSegmentsPanel implements Function3 {

    /**
     * One entry per segment, in order. An entry may be null, and the text treats null as 0 steps.
     * Position i covers minutes i·durationMinutes up to (i+1)·durationMinutes counted from 00:00.
     */
    public final List stepCounts;

    public final SegmentRange segmentInfo;

    public final MutableState selectedState;

    public final long startMillis;

    /**
     * Kept apart from selectedState: it does not choose which segment the text describes, only
     * which subtitle is shown and what the draw block receives.
     */
    public final Integer selectedIndex;

    public StepSegmentsPanel(List stepCounts, SegmentRange segmentInfo, MutableState selectedState, long startMillis, Integer selectedIndex) {
        this.stepCounts = stepCounts;
        this.segmentInfo = segmentInfo;
        this.selectedState = selectedState;
        this.startMillis = startMillis;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        scope.getClass();
        // When this check fails the whole body is skipped, so nothing below runs.
        if (!composer.W(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
        } else {
            List list = this.stepCounts;
            list.getClass();
            // Collects (index, value) pairs whose value is above zero. Nulls count as 0 and drop
            // out, and the original index is kept so it still points into stepCounts.
            ArrayList withSteps = new ArrayList();
            IndexingIterator indexingIterator = new IndexingIterator(list.iterator());
            while (indexingIterator.iterator.hasNext()) {
                Object next = indexingIterator.next();
                Long value = (Long) ((IndexedValue) next).value;
                if ((value != null ? value.longValue() : 0L) > 0) {
                    withSteps.add(next);
                }
            }
            // Segment with the most steps, used when nothing is selected
            Iterator iterator = withSteps.iterator();
            IndexedValue busiest = !iterator.hasNext() ? null : (IndexedValue) iterator.next();
            // Linear scan with a strict comparison, so ties keep the earliest segment; for [null,
            // 5, 9, 9] the candidates are indices 1, 2 and 3, and index 2 wins.
            if (busiest != null && iterator.hasNext()) {
                Object busiestValue = busiest.value;
                busiestValue.getClass();
                long maxSteps = ((Number) busiestValue).longValue();
                do {
                    Object candidate = iterator.next();
                    Object candidateValue = ((IndexedValue) candidate).value;
                    candidateValue.getClass();
                    long candidateSteps = ((Number) candidateValue).longValue();
                    if (maxSteps < candidateSteps) {
                        busiest = (IndexedValue) candidate;
                        maxSteps = candidateSteps;
                    }
                } while (iterator.hasNext());
            }
            Number number = busiest != null ? busiest.index : null;
            MutableState mutableState = this.selectedState;
            // A value in selectedState overrides the busiest pick, so number stays null only when
            // nothing is selected and no segment has more than 0 steps.
            Number selectedValue = (Integer) mutableState.getValue();
            if (selectedValue != null) {
                number = selectedValue;
            }
            SegmentRange segmentRange = this.segmentInfo;
            String scopeLabel = segmentRange.durationLabel();
            int bucketMinutes = segmentRange.durationMinutes;
            String caption = "今天每".concat(scopeLabel);
            StepComponents.Caption(caption, composer, 0);
            Modifier modifierCompanion = Modifier.Companion;
            if (number == null) {
                composer.f0(-1424469313);
                composer.q(false);
            } else {
                composer.f0(-1424469312);
                int index = number.intValue();
                // The prefix marks the line as the automatic busiest pick and is dropped once a
                // segment is selected.
                String prefix = (Integer) mutableState.getValue() == null ? "走得最多 " : "";
                Object[] startArgs = new Object[2];
                // With index 5 and 30-minute buckets the range is 150–180 minutes, shown as
                // 02:30–03:00; hours are not wrapped, so bucket 47 ends at 24:00.
                int startMinute = index * bucketMinutes;
                startArgs[0] = Integer.valueOf(startMinute / 60);
                startArgs[1] = Integer.valueOf(startMinute % 60);
                String startTime = String.format("%02d:%02d", Arrays.copyOf(startArgs, 2));
                Object[] endArgs = new Object[2];
                int endMinute = (index + 1) * bucketMinutes;
                endArgs[0] = Integer.valueOf(endMinute / 60);
                endArgs[1] = Integer.valueOf(endMinute % 60);
                String timeRange = Strings.concat3(startTime, "–", String.format("%02d:%02d", Arrays.copyOf(endArgs, 2)));
                // Reads the raw list by the chosen index, so a selected index must be a valid
                // position in stepCounts.
                Long stepsAtIndex = (Long) list.get(index);
                long steps = stepsAtIndex != null ? stepsAtIndex.longValue() : 0L;
                StringBuilder builder = Strings.newBuilderWithFields(prefix, steps, timeRange, " · ");
                builder.append(" 步");
                String text = builder.toString();
                Modifier textModifier = pac.p(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                xd9.b(text, textModifier, StepComponents.colorOn, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, kh9.b.g, composer, 1573296, 12582912, 131000);
                composer.q(false);
            }
            // The chart is shown only when at least one segment has a value
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Long) it.next()) != null) {
                        composer.f0(-1445490629);
                        composer.q(false);
                        // Converts 3 dp to pixels with the current density; the value is both
                        // passed to the draw block and used as one of its keys.
                        float threeDpInPx = ((Density) composer.consume(LocalKeys.DENSITY)).o0(3.0f);
                        Modifier chartSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 148.0f);
                        Modifier chartModifier = pac.p(chartSize, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        // Each rememberedValue/updateRememberedValue pair uses the next cached
                        // slot, so the three blocks must keep this order. A handler is rebuilt
                        // when its keys change or when the slot still holds the shared empty-cache
                        // object.
                        boolean tapKeysChanged = composer.changedInstance(list) | composer.changed(mutableState);
                        Object tapHandler = composer.rememberedValue();
                        if (tapKeysChanged || tapHandler == SharedCacheHolder.sharedCache) {
                            tapHandler = new SegmentClickHandler(4, list, mutableState);
                            composer.updateRememberedValue(tapHandler);
                        }
                        Modifier chartWithInput = c59.b(chartModifier, list, (PointerInputEventHandler) tapHandler);
                        boolean semanticsKeysChanged = composer.changedInstance(segmentRange) | composer.changedInstance(list);
                        Object semanticsHandler = composer.rememberedValue();
                        if (semanticsKeysChanged || semanticsHandler == SharedCacheHolder.sharedCache) {
                            semanticsHandler = new SegmentChangeHandler(10, segmentRange, list);
                            composer.updateRememberedValue(semanticsHandler);
                        }
                        Modifier chartWithSemantics = mc8.a(chartWithInput, (Function1) semanticsHandler);
                        // Every value the draw block captures is also a key, so a change to any of
                        // them builds a fresh block.
                        boolean drawKeysChanged = composer.changedInstance(list) | composer.changed(this.startMillis) | composer.changed(mutableState) | composer.changed(this.selectedIndex) | composer.changed(threeDpInPx);
                        Object drawBlock = composer.rememberedValue();
                        if (drawKeysChanged || drawBlock == SharedCacheHolder.sharedCache) {
                            drawBlock = new SegmentsListLambda(list, this.selectedIndex, this.startMillis, mutableState, threeDpInPx);
                            composer.updateRememberedValue(drawBlock);
                        }
                        rnb.a(chartWithSemantics, (Function1) drawBlock, composer, 0);
                        StepComponents.PlaceholderChart(pac.p(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer, 6);
                        // The longer hint, which also explains a dashed bar for the segment still
                        // in progress, appears only when selectedIndex is non-null.
                        StepComponents.SubTitle(this.selectedIndex != null ? Strings.concat3("点一下柱子看那段的步数；虚线是还在进行的", segmentRange.durationLabel(), "，结束后同步才计入。") : "点一下柱子，查看那段时间的步数", composer, 0);
                        return Unit.INSTANCE;
                    }
                }
            }
            composer.f0(-1424188855);
            // Reached when stepCounts is empty or every entry is null.
            StepComponents.SubTitle("今天还没有可展示的分段。", composer, 6);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
