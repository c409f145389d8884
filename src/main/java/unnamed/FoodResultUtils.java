/*
 * Builds the action area of a food result screen in Compose and holds several unrelated static
 * helpers. showFoodResult emits a column with an optional record button, then share and ask-again
 * buttons drawn through renderResultButton, stacked at large font scales and placed in an
 * equal-weight row otherwise. findFinderPatterns finds a vertical band in a BitMatrix by calling
 * findGuardPattern row by row, which scores run-length counters with patternVariance. The other
 * helpers wrap EdgeEffect distance calls by platform level and map a sync status plus flow state
 * to a LoadState2.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.os.Build;
import android.widget.EdgeEffect;

import java.util.Arrays;

public abstract class FoodResultUtils {
    public static final int[] EMPTY_INTS_A = new int[0];
    public static final int[] EMPTY_INTS_B = new int[0];
    public static final int[] EMPTY_INTS_C = new int[0];
    public static final int[] EMPTY_INTS_D = new int[0];
    public static final int[] EMPTY_INTS_E = new int[0];

    /**
     * Restartable composable: flags carries the caller's change bits, and the restart scope
     * recorded at the end reruns this method with the same arguments.
     */
    public static final void showFoodResult(boolean showRecord, boolean showHint, boolean enabled, Supplier onRecord,
                                            Supplier onShare, Supplier onAskAgain, Composer composer, int flags) {
        // Null callbacks fail at once, before any group is opened on the composer.
        CollectionsUtil.checkAllNotNull(onRecord, onShare, onAskAgain);
        composer.startRestartGroup(-149192441);
        int i = flags;
        // Each parameter owns a bit pair whose higher bit marks a changed value and lower bit an
        // unchanged one, e.g. showRecord adds 4 when changed and 2 otherwise.
        i |= composer.changed(showRecord) ? 4 : 2;
        i |= composer.changed(showHint) ? 32 : 16;
        i |= composer.changed(enabled) ? 256 : 128;
        i |= composer.changedInstance(onShare) ? 16384 : 8192;
        i |= composer.changedInstance(onAskAgain) ? 131072 : 65536;
        // 0x12493 keeps bit 0 and the low bit of each pair; the second argument is false only when
        // the masked value equals 0x12492, i.e. bit 0 clear and every tracked pair showing its
        // unchanged bit, and then the group is skipped.
        if (!composer.shouldExecute(i & 1, (i & 0x12493) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            // Children of the outer column are spaced 4 apart; the policy, local map, key hash and
            // materialized modifier are gathered before the node starts.
            uy columnArrangement = new uy(4.0F, true, new cu(2));
            Alignment.Horizontal alignment = Alignments.VERTICAL_TOP;
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(columnArrangement, alignment, composer, 6);
            int baseline = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier base = ComposeRememberHelper.materialize(composer, emptyModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // All three node blocks apply their setters in the same order: measure policy, local
            // map, key hash, then modifier.
            ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, columnPolicy);
            ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, localMap);
            Integer value = baseline;
            NodeSetter amountKey = NodeSetters.zeroCounter;
            ComposeNodeSetter.update(amountKey, composer, value);
            ComposeNodeSetter.finishCompositeKey(composer);
            NodeSetter modifierSetter = NodeSetters.scoreFactory27;
            ComposeNodeSetter.update(modifierSetter, composer, base);
            // An empty replace group is still opened and closed, so both branches leave a group in
            // the same place.
            if (!showRecord && !showHint) {
                composer.startReplaceGroup(-1622178811);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1887357306);
                String sourceId = "";
                String str = showHint ? "" : sourceId;
                // The record button receives enabled's change bits, moved from bits 7-9 of i to
                // bits 4-6, combined with fixed bits 0xd80.
                SessionComposeUtils.recordButton((i >> 3) & 0x70 | 0xd80, 0, onRecord, composer, TimeFormatUtils.withTag(emptyModifier, "food_result_record"), str, enabled);
                composer.end(false);
            }
            // Density is read after the record button and decides only how the share and ask-again
            // buttons are arranged.
            Density2 density = (Density2) composer.consume(LocalKeys.LOCAL_DENSITY);
            // Large font scales stack the buttons vertically instead of side by side.
            if (density.getFontScale() > 1.5f) {
                composer.startReplaceGroup(1887376886);
                // Stacked case: both buttons fill the full width inside a column using
                // SPACE_AROUND.
                MeasurePolicy columnPolicy2 = Layout2.columnMeasurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, alignment, composer, 0);
                int systemTagAsc = Long.hashCode(composer.compoundKeyHash);
                CompositionContext localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier base2 = ComposeRememberHelper.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, columnPolicy2);
                ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, localMap2);
                CollectionsUtil.setCompositeKeyHash(systemTagAsc, composer, amountKey, composer);
                ComposeNodeSetter.update(modifierSetter, composer, base2);
                // Each button gets its own callback's change bits in bits 10-12: onShare's from
                // bits 13-15 of i here, onAskAgain's from bits 16-18 in the next call.
                renderResultButton((i >> 3) & 0x1c00 | 0x1b6, onShare, composer, AnimationSpecs2.fillWidth(emptyModifier, 1.0f), "", "food_result_share", enabled);
                renderResultButton((i >> 6) & 0x1c00 | 0x1b6, onAskAgain, composer, AnimationSpecs2.fillWidth(emptyModifier, 1.0f), "",
                        "food_result_ask", enabled);
                // end(true) closes the inner node and end(false) its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1887383065);
                Modifier rowModifier = AnimationSpecs2.fillWidth(emptyModifier, 1.0f);
                // Children of the row are spaced 12 apart.
                uy horizontalStart = new uy(12.0F, true, new cu(2));
                MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(horizontalStart, Alignments.HORIZONTAL_START, composer, 0b110);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext onShare2 = composer.getCurrentCompositionLocalMap();
                Modifier base3 = ComposeRememberHelper.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.NODE_CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(NodeSetters.scoreFactory29, composer, rowPolicy);
                ComposeNodeSetter.update(NodeSetters.scoreFactory28, composer, onShare2);
                CollectionsUtil.setCompositeKeyHash(compositeKeyHash, composer, amountKey, composer);
                ComposeNodeSetter.update(modifierSetter, composer, base3);
                // Both buttons get weight 1, so they split the row width evenly; the check rejects
                // non-positive weights and the clamp caps the weight at Float.MAX_VALUE.
                float weight = 1.0f;
                if (!(weight > 0.0f)) {
                    PreconditionErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                renderResultButton((i >> 3) & 0x1c00 | 0x36, onShare, composer, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), "", "food_result_share", enabled);
                if (!(weight > 0.0f)) {
                    PreconditionErrors.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                renderResultButton((i >> 6) & 0x1c00 | 0x36, onAskAgain, composer, new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), "", "food_result_ask", enabled);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        }
        // When a scope comes back, its callback reruns showFoodResult with the original, unshifted
        // flags.
        cn7 s = composer.endRestartGroup();
        if (s != null) {
            s.callback = new FoodResultRecompose(showRecord, showHint, enabled, onRecord, onShare, onAskAgain, flags);
        }
    }

    /**
     * Draws a button at least 48 high, tagged with sourceId, in the shared button colours with
     * text as its label; bits 10-12 of flags, where callers place the callback's change bits,
     * become bits 1-3 for the button's onClick slot.
     */
    public static final void renderResultButton(int flags, Supplier onClick, Composer composer, Modifier modifier, String text, String sourceId, boolean enabled) {
        int i = flags;
        Modifier base = TimeFormatUtils.withTag(AnimationSpecs2.heightIn(modifier, 48.0f, 0.0f, 2), sourceId);
        PaddingValuesImpl padding = ColorDefaults.CONTENT_PADDING;
        IconButtonLayout.button(onClick, base, enabled,
                null, ColorDefaults.buttonColors(0L, ActionTextDefaults.CONTENT_COLOR, 0L, composer, 13),
                null, null, ComposeSupport2.composableLambda(-2061594605, new ButtonTextContent(text, 19), composer), composer, (i >> 9 & 0xe) | 0x30000000, 488);
    }

    /**
     * Searches one row for a run-length sequence matching the width ratios in params and returns
     * its {start, end} x positions or null; ints is caller-owned scratch, overwritten here, and
     * must be as long as params because patternVariance walks both.
     */
    public static int[] findGuardPattern(BitMatrix image, int start, int row, int width, int[] params, int[] ints) {
        Arrays.fill(ints, 0, ints.length, 0);
        int paramsLen = 0;
        // Step back over at most three set pixels before the start position.
        while (image.get(start, row) && start > 0) {
            int i = paramsLen + 1;
            if (paramsLen >= 3) {
                break;
            }
            start--;
            paramsLen = i;
        }
        int patternLength = params.length;
        boolean isWhite = false;
        int patternStart = start;
        int counterPosition = 0;
        int xEnd = start;
        // Counting starts on dark pixels: isWhite is false, so set pixels grow ints[0] until the
        // first unset pixel.
        for (; xEnd < width; xEnd++) {
            boolean pixel = image.get(xEnd, row);
            if (pixel != isWhite) {
                ++ints[counterPosition];
            } else {
                // With every counter filled the window is scored, and a variance under 0.42
                // returns the start and the current x, the first pixel past the pattern.
                if (counterPosition == patternLength - 1) {
                    float patternVar = patternVariance(ints, params);
                    if (patternVar < 0.42f) {
                        return new int[]{patternStart, xEnd};
                    }
                    // On a miss the window slides by one dark and one light run so it still starts
                    // dark, e.g. length 4 counters {3,2,5,1} become {5,1,1,0}: the start moves
                    // right by 3+2=5 and the new pixel opens the third counter.
                    patternStart += ints[0] + ints[1];
                    System.arraycopy(ints, 2, ints, 0, patternLength - 2);
                    ints[patternLength - 2] = 0;
                    ints[patternLength - 1] = 0;
                    counterPosition -= 1;
                } else {
                    counterPosition += 1;
                }
                ints[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // Reaching the row end with the last counter open can still match, with width - 1 reported
        // as the end.
        if (!(counterPosition == patternLength - 1 && patternVariance(ints, params) < 0.42f)) {
            return null;
        }
        return new int[]{patternStart, xEnd - 1};
    }

    /**
     * Probes every fifth row from row for the guard pattern, walks up to its top edge, then
     * follows it downward; returns top-start, top-end, bottom-start and bottom-end points, or all
     * nulls when the band is shorter than elapsed rows.
     */
    public static BoundRange[] findFinderPatterns(BitMatrix image, int height, int width, int row, int startX,
                                                  int elapsed, int[] finderPattern) {
        BoundRange[] bestPoints = new BoundRange[4];
        int[] counters = new int[finderPattern.length];
        int startRow;
        boolean isTopFound;
        while (true) {
            // When no row matches before height, isTopFound stays false and all four points stay
            // null.
            if (row >= height) {
                startRow = row;
                isTopFound = false;
                break;
            }
            int[] loc = findGuardPattern(image, startX, row, width, finderPattern, counters);
            if (loc != null) {
                // Walk upwards while the pattern is still found to get its top edge.
                while (true) {
                    startRow = row;
                    if (startRow <= 0) {
                        break;
                    }
                    row = startRow - 1;
                    int[] newLoc = findGuardPattern(image, startX, row, width, finderPattern, counters);
                    if (newLoc == null) {
                        break;
                    }
                    loc = newLoc;
                }
                bestPoints[0] = new BoundRange(loc[0], startRow);
                bestPoints[1] = new BoundRange(loc[1], startRow);
                isTopFound = true;
                break;
            }
            // Rows are sampled five apart; the upward walk then recovers the skipped rows above a
            // hit.
            row += 5;
        }
        int endRow = startRow + 1;
        if (isTopFound) {
            // Downward tracking starts from the top row's x range, and loc[0] also becomes the
            // start column for each later row.
            int[] loc = new int[]{(int) bestPoints[0].x, (int) bestPoints[1].x};
            int missingStreaks = 0;
            while (endRow < height) {
                int[] newLoc = findGuardPattern(image, loc[0], endRow, width, finderPattern, counters);
                // A row continues the band only if both ends move by less than 5 pixels; a hit
                // resets the miss count.
                if (newLoc != null && Math.abs(loc[0] - newLoc[0]) < 5 && Math.abs(loc[1] - newLoc[1]) < 5) {
                    loc = newLoc;
                    missingStreaks = 0;
                } else {
                    // Up to 26 misses in a row are tolerated; the 27th ends the scan.
                    if (missingStreaks > 25) {
                        break;
                    }
                    missingStreaks++;
                }
                endRow++;
            }
            // Rewinds to the last matching row: with the last hit at row 40 and 26 misses, the
            // break comes at row 67 and 67 - 27 = 40; the same holds when the loop stops at
            // height.
            endRow -= missingStreaks + 1;
            bestPoints[2] = new BoundRange(loc[0], endRow);
            bestPoints[3] = new BoundRange(loc[1], endRow);
        }
        // With no top found the difference is 1, so any elapsed above 1 clears the already-null
        // points.
        if (endRow - startRow < elapsed) {
            Arrays.fill(bestPoints, (BoundRange) null);
        }
        return bestPoints;
    }

    /**
     * API 31 and later report the effect's current distance; earlier versions always get 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat2.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Checks run in fixed priority: an existing preview session, then FAILED, then UNSUPPORTED,
     * then the empty or unrecognized checks, with READING last.
     */
    public static final LoadState2 resolveLoadState(StatusAction status, boolean isEmpty, ActionDetailFlowState flowState) {
        SyncState lastStatus = status.status;
        MetricPreviewSession latest = flowState == null ? null : flowState.previewSession;
        SyncState unsupported = SyncState.UNSUPPORTED;
        SyncState latestStatus = SyncState.EMPTY;
        // A session shows as content unless status.isEmpty() is false and the status is EMPTY or
        // UNSUPPORTED, e.g. FAILED with a session still yields CONTENT.
        if (latest != null && (status.isEmpty() || !ArrayUtils.listOf(new SyncState[]{latestStatus, unsupported}).contains(lastStatus))) {
            return LoadState2.CONTENT;
        }
        if (lastStatus == SyncState.FAILED) {
            return LoadState2.FAILED;
        }
        if (lastStatus == unsupported) {
            return LoadState2.UNSUPPORTED;
        }
        // READING results when the status is READING, or when isEmpty is true and there is no flow
        // state.
        if (lastStatus != SyncState.READING && (!isEmpty || flowState != null)) {
            LoadState2 foodHistoryLoadState2 = LoadState2.EMPTY;
            if (lastStatus == latestStatus) {
                return foodHistoryLoadState2;
            }
            // Result text or at least one item counts as unrecognized data, while zero items
            // counts as empty.
            if ((flowState == null ? null : flowState.resultText) != null) {
                return LoadState2.UNRECOGNIZED;
            }
            if (flowState != null && flowState.itemCount > 0) {
                return LoadState2.UNRECOGNIZED;
            }
            if (flowState != null && flowState.itemCount == 0) {
                return foodHistoryLoadState2;
            }
            // Reached only with a null flow state and isEmpty false.
            return LoadState2.WAITING;
        }
        return LoadState2.READING;
    }

    /**
     * API 31 and later consume the pull and return the distance used; earlier versions apply the
     * pull and return deltaDistance unchanged.
     */
    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat2.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectPullSupport.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Scores how far observed run widths stray from the pattern's ratios as total absolute error
     * per pixel: 0 is an exact fit and positive infinity rejects the candidate; pattern must be at
     * least as long as data.
     */
    public static float patternVariance(int[] data, int[] pattern) {
        int num = data.length;
        int total = 0;
        int patternTotal = 0;

        for(int k = 0; k < num; ++k) {
            total += data[k];
            patternTotal += pattern[k];
        }

        // Fewer pixels than pattern units would mean runs narrower than one pixel, so the
        // candidate is rejected.
        if (total < patternTotal) {
            return Float.POSITIVE_INFINITY;
        } else {
            float unitBarWidth = (float)total / (float)patternTotal;
            // Any single run off by more than 0.8 unit widths rejects the whole candidate.
            float maxIndividualVariance = 0.8F * unitBarWidth;
            float totalVariance = 0.0F;

            for(int x = 0; x < num; ++x) {
                int counter = data[x];
                float scaledPattern = (float)pattern[x] * unitBarWidth;
                float variance;
                if ((float)counter > scaledPattern) {
                    variance = (float)counter - scaledPattern;
                } else {
                    variance = scaledPattern - (float)counter;
                }

                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }

                totalVariance += variance;
            }

            // E.g. data {3,1,4} against pattern {1,1,2}: unit width 8/4 = 2, errors 1, 1 and 0,
            // result 2/8 = 0.25, under findGuardPattern's 0.42 cutoff.
            return totalVariance / (float)total;
        }
    }
}
