package unnamed;

import com.obvato.android.health.profile.M03Definition;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class FieldUtils {
    public static final ComposableLambda10 firstFormat = new ComposableLambda10(-1992267316, false, new ComposableContentSwitch(7));
    public static final ComposableLambda10 secondFormat = new ComposableLambda10(1825101847, false, new ComposableContentSwitch(8));

    /**
     * Returns the packed (NaN, NaN) value whenever no position can be computed: the position is
     * unset, the text is empty, there is no known target or there is no layout.
     */
    public static final long findCursorOffset(ServiceHost serviceHost, ScreenController screenController, SelectionLayoutState selectionLayoutState, long j) {
        int i;
        long packedFloat;
        long packedPosition = screenController.getPackedPosition();
        // 9205357640488583168L is the packed (NaN, NaN) "unspecified" offset
        if ((0x7fffffff7fffffffL & packedPosition) == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        if (serviceHost.getSnapshot().annotatedString.length() == 0) {
            return 9205357640488583168L;
        }
        long selection = serviceHost.getSnapshot().selection;
        SelectionTarget target = screenController.getTarget();
        if (target == null) {
            i = -1;
        } else {
            // The selection packs its start in the high 32 bits and its end in the low 32 bits.
            // Targets 1 and 2 read the start and target 3 reads the end.
            i = SelectionTargetOrdinals.targetIndexes[target.ordinal()];
        }
        if (i != -1) {
            if (i == 1 || i == 2) {
                packedFloat = selection >> 32;
            } else if (i == 3) {
                packedFloat = selection & 0xffffffffL;
            } else {
                Unreachable.raise();
                return 0;
            }
            int intValue = (int) packedFloat;
            TextLayoutHolder layout = selectionLayoutState.getLayout();
            if (layout != null) {
                TextLayout layoutResult = layout.layoutResult;
                float intBitsToFloat = Float.intBitsToFloat((int) (packedPosition >> 32));
                int lineForOffset = layoutResult.lineForOffset(intValue);
                float lineStart = layout.getLineStart(lineForOffset);
                float lineEnd = layout.getLineEnd(lineForOffset);
                // Clamps x to the line's horizontal extent. The min and max calls handle lines
                // whose start lies right of their end.
                float clamp = MathUtils.clamp(intBitsToFloat, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                // A nonzero j sets a tolerance: when x lies more than half of j's high int beyond
                // the line, no offset is returned.
                if (!OffsetSource.isEqual(j, 0L) && Math.abs(intBitsToFloat - clamp) > (int) (j >> 32) / 2) {
                    return 9205357640488583168L;
                }
                float lineLeft = layoutResult.getLineLeft(lineForOffset);
                // Halfway between the line's left and right edges. Left 10 and right 30 give 20,
                // which goes into the low 32 bits.
                float lineRight = (layoutResult.getLineRight(lineForOffset) - lineLeft) / 2.0F + lineLeft;
                long clampBits = Float.floatToRawIntBits(clamp);
                long packedValue = Float.floatToRawIntBits(lineRight) & 0xffffffffL | clampBits << 32;
                NodeCoordinates coordinates = selectionLayoutState.getCoordinates();
                FloatPair floatPair = null;
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        // Applied only to attached coordinates, which keeps the point inside the
                        // visible bounds.
                        packedValue = OffsetMath.coerceIn(packedValue, CoordinateBounds.visibleBounds(coordinates));
                    }
                }
                NodeCoordinates coordinates2 = selectionLayoutState.getCoordinates();
                if (coordinates2 != null) {
                    if (!coordinates2.isAttached()) {
                        coordinates2 = null;
                    }
                    if (coordinates2 != null) {
                        NodeCoordinates role = (NodeCoordinates) selectionLayoutState.coordinatesState.getValue();
                        if (role != null) {
                            if (!role.isAttached()) {
                                role = null;
                            }
                            if (role != null) {
                                // Converts the point into coordinatesState's space only when both
                                // coordinates are attached. Otherwise the local value is returned.
                                floatPair = new FloatPair(role.localPositionOf(coordinates2, packedValue));
                            }
                        }
                        if (floatPair != null) {
                            packedValue = floatPair.packedValue;
                        }
                    }
                }
                return packedValue;
            }
        }
        return 9205357640488583168L;
    }

    /**
     * Returns the cleaned answers, an empty list for an accepted non-KNOWN status, or null after
     * reporting a message. Invalid NUMBER input throws IllegalArgumentException instead.
     */
    public static final List validateAnswer(M03Definition profileField, String str, String str2) {
        if (!str.equals("KNOWN")) {
            // UNKNOWN and DECLINED are always accepted. NONE and NOT_APPLICABLE are accepted only
            // when the field allows them.
            if (!ArrayConversions.asList(new String[]{"UNKNOWN", "DECLINED"}).contains(str)
                    && (!str.equals("NONE") || !profileField.getAllowNone())
                    && (!str.equals("NOT_APPLICABLE") || !profileField.getAllowNotApplicable())) {
                Reporter.reportMessage("请核对这一项的填写方式");
                return null;
            }
            return EmptyItems.INSTANCE;
        }
        // LIST fields are split into several entries, and every other type is treated as a single
        // entry.
        Iterable iterable = Payah.nullSafeEquals(profileField.getType(), "LIST") ? PageRenderer.split(str2) : MembershipOrderUiKt.singletonListOf(str2);
        ArrayList arrayList = new ArrayList<>(MembershipOrderUiKt.sizeHint(iterable));
        for (String input : (Iterable<String>) iterable) {
            // Trims and applies NFC normalization before the emptiness and duplicate checks, so
            // visually equal inputs collapse to one entry.
            arrayList.add(Normalizer.normalize(PageRenderer.trim(input).toString(), Normalizer.Form.NFC));
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object element : arrayList) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        // Duplicates are removed here, so the limit of 20 counts distinct answers.
        List answers = CollectionUtils.toList(CollectionUtils.toSet(nonEmpty));
        if (answers.isEmpty()) {
            Reporter.reportMessage("请填写内容，或选择不清楚");
            return null;
        }
        int maxLines = Payah.nullSafeEquals(profileField.getType(), "LIST") ? 20 : 1;
        if (answers.size() > maxLines) {
            Reporter.reportMessage("最多填写20条，每行一条");
            return null;
        }
        for (String answer : (List<String>) answers) {
            // Counts code points rather than chars, so a surrogate pair counts as one toward the
            // limit of 500.
            if (answer.codePointCount(0, answer.length()) > 500) {
                Reporter.reportMessage("每条内容最多500个字");
                return null;
            }
            if (!answer.codePoints().noneMatch(new UnsafeCodePointFilter())) {
                Reporter.reportMessage("内容含无法保存的字符，请重新输入");
                return null;
            }
        }
        if (Payah.nullSafeEquals(profileField.getType(), "CHOICE") && !profileField.getOptions().contains(CollectionUtils.first(answers))) {
            Reporter.reportMessage("请选择列表中的选项");
            return null;
        }
        if (Payah.nullSafeEquals(profileField.getType(), "DATE")) {
            Object parsed;
            try {
                // A parse failure is caught and turned into a null date, which is then reported as
                // incomplete.
                parsed = LocalDate.parse((CharSequence) CollectionUtils.first(answers));
            } catch (Throwable e) {
                parsed = new FailedResult(e);
            }
            LocalDate birthDate = (LocalDate) (parsed instanceof FailedResult ? null : parsed);
            LocalDate now = LocalDate.now();
            if (birthDate == null) {
                Reporter.reportMessage("请把出生日期的年、月、日填完整");
                return null;
            }
            // Accepts today, rejects future dates, and accepts dates up to exactly 150 years
            // before today.
            if (birthDate.isAfter(now) || birthDate.isBefore(now.minusYears(150L))) {
                Reporter.reportMessage("出生日期不在有效范围内，请再核对一下");
                return null;
            }
        }
        if (Payah.nullSafeEquals(profileField.getType(), "NUMBER")) {
            String first = (String) CollectionUtils.first(answers);
            BigDecimal parse = DecimalParser.parse(first);
            BigDecimal limit = BigDecimal.valueOf(Payah.nullSafeEquals(profileField.getKey(), "height") ? 300L : 1000L);
            // The value must be greater than 0, at most the limit (300 for height, 1000 otherwise)
            // and have at most two decimals. 180.50 passes, while 0 and 1.234 fail.
            if (parse == null || parse.compareTo(BigDecimal.ZERO) <= 0 || parse.compareTo(limit) > 0 || parse.scale() > 2) {
                String label = profileField.getLabel();
                String unit = profileField.getUnit();
                // A missing unit leaves the limit without a suffix in the message.
                if (unit == null) {
                    unit = "";
                }
                throw new IllegalArgumentException("请填写有效数值，最多两位小数；" + label + "不得超过" + limit + unit);
            }
        }
        return answers;
    }

    /**
     * A plain continuation gets a new wrapper of kind 1. For a CompletionCell this reuses a parked
     * ReusableContinuation when possible and otherwise returns a new one of kind 2.
     */
    public static final ReusableContinuation claimCompletion(Continuation2 continuation2) {
        if (!(continuation2 instanceof CompletionCell)) {
            return new ReusableContinuation(1, continuation2);
        }
        CompletionCell cell = (CompletionCell) continuation2;
        long valueOffset = CompletionCell.valueOffset;
        Unsafe unsafe;
        ReusableContinuation reusable;
        ReusableContinuation claimed;
        claim:
        while (true) {
            unsafe = Atomic.UNSAFE;
            Object state = unsafe.getObjectVolatile(cell, valueOffset);
            reusable = null;
            MarkerSymbol claimedSlot = RenderHelpers.REUSABLE_CLAIMED_SLOT;
            // An empty cell is marked as claimed, and no instance is reused.
            if (state == null) {
                unsafe.putObjectVolatile(cell, valueOffset, claimedSlot);
                claimed = null;
                break;
            }
            if (state instanceof ReusableContinuation) {
                do {
                    unsafe = Atomic.UNSAFE;
                    // Only a successful compare-and-swap takes ownership. The retry loop runs
                    // while the cell still holds the same object, and then the outer loop rereads
                    // it.
                    if (unsafe.compareAndSwapObject(cell, CompletionCell.valueOffset, state, claimedSlot)) {
                        claimed = (ReusableContinuation) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(cell, valueOffset) == state);
                continue;
            }
            // a claimed slot or a stored Throwable makes the loop try again
            if (state != claimedSlot && !(state instanceof Throwable)) {
                // Any other state content is reported, and the method returns null.
                Reporter.reportError(Texts.withPrefix(state, "Inconsistent state "));
                return null;
            }
        }
        if (claimed != null) {
            long stateOffset = ReusableContinuation.stateOffset;
            Object state = unsafe.getObjectVolatile(claimed, stateOffset);
            // A continuation with a pending cancel handler is resumed rather than reused, so a
            // fresh one is returned.
            if (state instanceof CancelHandlerState && ((CancelHandlerState) state).handler != null) {
                claimed.tryResume();
            } else {
                // Resets the flags and state before handing the claimed instance back.
                unsafe.putIntVolatile(claimed, ReusableContinuation.flagsOffset, 536870911);
                unsafe.putObjectVolatile(claimed, stateOffset, TransitionResult2.INSTANCE);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new ReusableContinuation(2, continuation2);
    }
}
