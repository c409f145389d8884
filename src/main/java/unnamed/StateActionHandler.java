/*
 * Runs one of many unrelated single-argument callbacks, chosen by the integer kind captured at
 * construction, with the three captured arguments cast to whatever types that kind expects and the
 * call argument treated as its input. Kinds 0 to 17 each have their own branch, and every other
 * kind value goes to the time-text branch at the end. The branches cover several jobs: matching
 * samples, checking parsed receipts, gating streamed text, editing-key handling with undo and
 * redo, building text-selection menus, drag and tap handling, receiver registration, chart taps,
 * and settings-draft updates. Kinds 0, 4 and 6 write to a shared FlagHolder2, so its value carries
 * over from one call to the next. Any throwable raised inside a branch goes to the caller
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import java.time.LocalTime;
import java.util.List;
import java.util.Map;

/**
 * One class serves many callback shapes: kind picks the branch in invoke, and the meaning and type
 * of the three Object fields depend entirely on that kind.
 */
public final class StateActionHandler implements SuspendFunction1 {
    /**
     * Branch selector read once per invoke; any value outside 0 to 17 falls to the default branch.
     */
    public final int kind;
    /**
     * First captured argument; invoke casts it according to kind, so a mismatched constructor call
     * only fails on the first invoke, as a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixes kind to 4, the span-restyling branch, so thirdArg must be the FlagHolder2 that invoke
     * reads and updates between spans.
     */
    public StateActionHandler(FlagHolder2 thirdArg, AnnotatedSpan firstArg, DefaultTextStyleData secondArg) {
        kind = 4;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            // These four shared sentinels serve as the identities of the cut, copy, paste and
            // select-all menu entries built in kinds 7 and 10.
            Object sentinelD = HealthPlanUiKt.sentinelD;
            Object sentinelC = HealthPlanUiKt.sentinelC;
            Object sentinelB = HealthPlanUiKt.sentinelB;
            Object sentinelA = HealthPlanUiKt.sentinelA;
            // Stays null unless a branch assigns it, so paths that assign nothing return null or
            // store null.
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object thirdArg = this.thirdArg;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            // Only the digit-filter loop in kind 15 advances this; the default branch reads it
            // while it is still 0.
            int index = 0;
            // Each kind is a separate callback sharing this class; the constructor arguments differ per kind.
            switch (kind) {
                case 0: {
                    ValueMatcher matcher = (ValueMatcher)firstArg;
                    LevelKey levelKey = (LevelKey)secondArg;
                    FlagHolder2 flagHolder = (FlagHolder2)thirdArg;
                    Sample sample = (Sample)o;
                    // A match consumes the sample and raises the flag; a miss leaves the flag as
                    // it was, so the flag records whether any sample so far has matched.
                    if (matcher.matches(sample.value, levelKey)) {
                        sample.markConsumed();
                        flagHolder.flag = true;
                    }
                    return unit;
                }
                case 1: {
                    String operationId = (String)firstArg;
                    AllowedAction allowedAction = (AllowedAction)secondArg;
                    String targetId = (String)thirdArg;
                    JsonObjectReader reader = (JsonObjectReader)o;
                    // getClass() here and in later branches is a bare null check: a null input
                    // throws before any work is done.
                    reader.getClass();
                    ExclusionReceipt receipt = ConsentProtocol.parseActionResult(reader);
                    // The parsed receipt is accepted only when operation id, action and target id
                    // all equal the captured values, so a reply meant for another request is never
                    // returned here.
                    if (receipt.operationId.equals(operationId) && receipt.action == allowedAction && receipt.targetId.equals(targetId)) {
                        result = receipt;
                    } else {
                        // If Unreachable.fail returns at all, result is still null and null is
                        // returned.
                        Unreachable.fail("receipt for another operation");
                    }
                    return result;
                }
                case 2: {
                    SessionGuard guard = (SessionGuard)firstArg;
                    Pair2 expected = (Pair2)secondArg;
                    ChannelFlowProducer producer = (ChannelFlowProducer)thirdArg;
                    String text = (String)o;
                    // Both checks run before anything is sent: the guard must be authorised and
                    // its current key must equal the captured pair, otherwise a STALE credential
                    // error is thrown and the text is dropped.
                    if (!(Boolean)guard.authorised.get() || !Objects2.nullSafeEquals(guard.key.get(), expected)) {
                        throw new q32(CredentialErrorType.STALE, null, null, null, null, 30);
                    }
                    // Only text that passed the guard is normalized and pushed into the producer,
                    // wrapped as PlainText.
                    producer.send(new PlainText(Strings.normalize(text).toString()));
                    return unit;
                }
                case 3: {
                    MutableHolder holder = (MutableHolder)firstArg;
                    List list = (List)secondArg;
                    List referenceList = (List)thirdArg;
                    String query = (String)o;
                    // The relevance check runs only if the first clause holds, which it does when
                    // the holder is empty or the list is present; with a held value and a null
                    // list the result is false without calling isRelevantQuery.
                    return (holder.value == null || list != null) && MedicalQueryFilter.isRelevantQuery(32000, query, referenceList);
                }
                case 4: {
                    FlagHolder2 flagHolder = (FlagHolder2)thirdArg;
                    AnnotatedSpan reference = (AnnotatedSpan)firstArg;
                    DefaultTextStyleData style = (DefaultTextStyleData)secondArg;
                    AnnotatedSpan span = (AnnotatedSpan)o;
                    AnnotatedSpan spanResult;
                    // The flag says whether the previous span seen equalled the reference span, so
                    // only the span right after the reference can be restyled.
                    if (flagHolder.flag) {
                        Object item = span.item;
                        int end = span.end;
                        int start = span.start;
                        // A replacement also needs a DefaultTextStyleData item with the same start
                        // and end as the reference; any other span passes through as it is.
                        if (item instanceof DefaultTextStyleData && start == reference.start && end == reference.end) {
                            // A null captured style is replaced by a freshly built
                            // DefaultTextStyleData, so the span always ends up holding a style
                            // object.
                            spanResult = new AnnotatedSpan(style == null
                                ? new DefaultTextStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : style, start, end);
                        } else {
                            spanResult = span;
                        }
                    } else {
                        spanResult = span;
                    }
                    // Updated after the decision on purpose: the current span's equality with the
                    // reference decides what happens to the next span, not to this one.
                    flagHolder.flag = reference.equals(span);
                    return spanResult;
                }
                case 5: {
                    VersatileHolder versatile = (VersatileHolder)firstArg;
                    SuspendFunction1 callback = (SuspendFunction1)secondArg;
                    MutableHolder holder = (MutableHolder)thirdArg;
                    List list = (List)o;
                    // The emitter is read from the holder at call time, so an emitter set or
                    // cleared later is picked up by the next call.
                    GuardedEmitter emitter = (GuardedEmitter)holder.value;
                    // applyEdits builds the payload once; the same payload goes first to the
                    // optional emitter and then to the callback.
                    Payload payload = versatile.applyEdits(list);
                    if (emitter != null) {
                        emitter.emit(null, payload);
                    }
                    callback.accept(payload);
                    return unit;
                }
                case 6: {
                    EditAction action = (EditAction)firstArg;
                    ImeCallbacks callbacks = (ImeCallbacks)secondArg;
                    FlagHolder2 flagHolder = (FlagHolder2)thirdArg;
                    TextFieldCursorState state = (TextFieldCursorState)o;
                    // Each ordinal of the edit action maps to one cursor or editing command on the
                    // field state; blocks 27 to 42 repeat earlier moves and then call
                    // extendSelection.
                    switch (action.ordinal()) {
                        case 0:
                            // Clearing the cached horizontal position before a sideways move stops
                            // a later vertical move from reusing an out-of-date column.
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                // A collapsed caret moves one word; a ranged selection collapses
                                // to one edge, chosen by text direction, so the caret lands on the
                                // side the key points to.
                                if (le9.isCollapsed(state.selection)) {
                                    state.moveWordLeft();
                                } else {
                                    boolean ltr = state.isLeftToRight();
                                    long sel = state.selection;
                                    if (!ltr) {
                                        // In right-to-left text, moving left means going to the
                                        // larger offset, so the selection collapses to its max.
                                        int max = le9.getMax(sel);
                                        state.setSelection(max, max);
                                    } else {
                                        int min = le9.getMin(sel);
                                        state.setSelection(min, min);
                                    }
                                }
                            }
                            break;
                        case 1:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                // Mirror of block 0: a collapsed caret moves one word right, and a
                                // range collapses to max for left-to-right text or min for
                                // right-to-left text.
                                if (le9.isCollapsed(state.selection)) {
                                    state.moveWordRight();
                                } else {
                                    boolean ltr = state.isLeftToRight();
                                    long sel = state.selection;
                                    if (!ltr) {
                                        int min = le9.getMin(sel);
                                        state.setSelection(min, min);
                                    } else {
                                        int max = le9.getMax(sel);
                                        state.setSelection(max, max);
                                    }
                                }
                            }
                            break;
                        case 2: {
                            ParsedFieldCache cache = state.cachedXPosition;
                            cache.value = null;
                            AnnotatedText plain = state.plainText;
                            String text = plain.text;
                            String text2 = plain.text;
                            // Empty text is skipped, so no offset lookup runs on an empty field.
                            if (text.length() > 0) {
                                // Direction picks the lookup: left-to-right uses the next word
                                // offset and right-to-left the previous one, so the caret always
                                // moves toward the visual right.
                                if (state.isLeftToRight()) {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getNextWordOffset();
                                        // A null offset means there is no further position, and
                                        // the caret stays put.
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getPreviousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            ParsedFieldCache cache = state.cachedXPosition;
                            cache.value = null;
                            AnnotatedText plain = state.plainText;
                            String text = plain.text;
                            String text2 = plain.text;
                            if (text.length() > 0) {
                                // Visual-left counterpart of block 2: left-to-right text takes the
                                // previous word offset, right-to-left the next.
                                if (state.isLeftToRight()) {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getPreviousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getNextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 4:
                            // Blocks 4 to 7 hand the whole move, including any cache handling, to
                            // the state's own boundary and up/down methods.
                            state.moveToNextBoundary();
                            break;
                        case 5:
                            state.moveToPreviousBoundary();
                            break;
                        case 6:
                            state.moveDown();
                            break;
                        case 7:
                            state.moveUp();
                            break;
                        case 8:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                // Blocks 8 and 9 map a visual direction onto a logical one: for
                                // left-to-right text, block 8 calls moveDown and block 9 moveUp;
                                // right-to-left text swaps them.
                                if (state.isLeftToRight()) {
                                    state.moveDown();
                                } else {
                                    state.moveUp();
                                }
                            }
                            break;
                        case 9:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                if (state.isLeftToRight()) {
                                    state.moveUp();
                                } else {
                                    state.moveDown();
                                }
                            }
                            break;
                        case 10:
                            if (state.plainText.text.length() > 0) {
                                // Vertical moves need a computed layout; with no layout yet the
                                // key does nothing. The cached horizontal position is not cleared
                                // here, so repeated vertical moves can keep one column.
                                LayoutResult layout = state.layout;
                                if (layout != null) {
                                    // The -1 and 1 passed to getVerticalMoveOffset are the two
                                    // directions; blocks 10 and 11 differ only in that sign.
                                    int offset = state.getVerticalMoveOffset(layout, -1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (state.plainText.text.length() > 0) {
                                LayoutResult layout = state.layout;
                                if (layout != null) {
                                    int offset = state.getVerticalMoveOffset(layout, 1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                        // Blocks 12 and 48 are accepted on purpose with no effect, and still
                        // return unit rather than reaching the default.
                        case 48:
                            break;
                        case 13:
                            if (state.plainText.text.length() > 0) {
                                // Pointer-based moves need a known pointer position; without one
                                // the selection is left unchanged.
                                PointerPosition pointer = state.pointerState;
                                if (pointer != null) {
                                    int offset2 = state.getOffsetForPointer(pointer, -1);
                                    state.setSelection(offset2, offset2);
                                }
                            }
                            break;
                        case 14:
                            if (state.plainText.text.length() > 0) {
                                PointerPosition pointer = state.pointerState;
                                if (pointer != null) {
                                    int offset2 = state.getOffsetForPointer(pointer, 1);
                                    state.setSelection(offset2, offset2);
                                }
                            }
                            break;
                        case 15:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                // Block 15 collapses the caret to offset 0 and block 16 to the
                                // text length, both after clearing the cached column.
                                state.setSelection(0, 0);
                            }
                            break;
                        case 16: {
                            state.cachedXPosition.value = null;
                            AnnotatedText plain = state.plainText;
                            if (plain.text.length() > 0) {
                                int length = plain.text.length();
                                state.setSelection(length, length);
                            }
                            break;
                        }
                        case 17:
                            // Blocks 17 to 19 act only on the callbacks' action controller, not on
                            // the text state.
                            callbacks.actions.setVisible(false);
                            break;
                        case 18:
                            callbacks.actions.showMenu();
                            break;
                        case 19:
                            callbacks.actions.hideMenu();
                            break;
                        case 20: {
                            // Blocks 20 to 25 differ only in the CommandBuilder code (22 to 27); a
                            // null result means there is nothing to emit.
                            List list = state.getSelectionHighlights(new CommandBuilder(22));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 21: {
                            List list = state.getSelectionHighlights(new CommandBuilder(23));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 22: {
                            List list = state.getSelectionHighlights(new CommandBuilder(24));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 23: {
                            List list = state.getSelectionHighlights(new CommandBuilder(25));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 24: {
                            List list = state.getSelectionHighlights(new CommandBuilder(26));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 25: {
                            List list = state.getSelectionHighlights(new CommandBuilder(27));
                            if (list != null) {
                                callbacks.emit(list);
                            }
                            break;
                        }
                        case 26: {
                            state.cachedXPosition.value = null;
                            AnnotatedText plain = state.plainText;
                            if (plain.text.length() > 0) {
                                // Select-all spans 0 to the text length, for example 0 to 5 for
                                // "hello"; empty text keeps its current selection.
                                state.setSelection(0, plain.text.length());
                            }
                            break;
                        }
                        case 27:
                            state.moveWordLeft();
                            // The extend variants first run the same move as the plain command,
                            // then call extendSelection so the move grows the selection instead of
                            // only moving the caret.
                            state.extendSelection();
                            break;
                        case 28:
                            state.moveWordRight();
                            state.extendSelection();
                            break;
                        case 29:
                            if (state.plainText.text.length() > 0) {
                                LayoutResult layout = state.layout;
                                if (layout != null) {
                                    int offset = state.getVerticalMoveOffset(layout, -1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            // extendSelection is called even when the text is empty or no layout
                            // exists, unlike the move itself.
                            state.extendSelection();
                            break;
                        case 30:
                            if (state.plainText.text.length() > 0) {
                                LayoutResult layout = state.layout;
                                if (layout != null) {
                                    int offset = state.getVerticalMoveOffset(layout, 1);
                                    state.setSelection(offset, offset);
                                }
                            }
                            state.extendSelection();
                            break;
                        case 31:
                            if (state.plainText.text.length() > 0) {
                                PointerPosition pointer = state.pointerState;
                                if (pointer != null) {
                                    int offset2 = state.getOffsetForPointer(pointer, -1);
                                    state.setSelection(offset2, offset2);
                                }
                            }
                            state.extendSelection();
                            break;
                        case 32:
                            if (state.plainText.text.length() > 0) {
                                PointerPosition pointer = state.pointerState;
                                if (pointer != null) {
                                    int offset2 = state.getOffsetForPointer(pointer, 1);
                                    state.setSelection(offset2, offset2);
                                }
                            }
                            state.extendSelection();
                            break;
                        case 33:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                state.setSelection(0, 0);
                            }
                            state.extendSelection();
                            break;
                        case 34: {
                            state.cachedXPosition.value = null;
                            AnnotatedText plain = state.plainText;
                            if (plain.text.length() > 0) {
                                int length = plain.text.length();
                                state.setSelection(length, length);
                            }
                            state.extendSelection();
                            break;
                        }
                        // Extending version of block 3: visual-left word move by direction, then
                        // extend.
                        case 35: {
                            ParsedFieldCache cache = state.cachedXPosition;
                            cache.value = null;
                            AnnotatedText plain = state.plainText;
                            String text = plain.text;
                            String text2 = plain.text;
                            if (text.length() > 0) {
                                if (state.isLeftToRight()) {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getPreviousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getNextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            state.extendSelection();
                            break;
                        }
                        // Extending version of block 2: visual-right word move by direction, then
                        // extend.
                        case 36: {
                            ParsedFieldCache cache = state.cachedXPosition;
                            cache.value = null;
                            AnnotatedText plain = state.plainText;
                            String text = plain.text;
                            String text2 = plain.text;
                            if (text.length() > 0) {
                                if (state.isLeftToRight()) {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getNextWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                } else {
                                    cache.value = null;
                                    if (text2.length() > 0) {
                                        Number number = state.getPreviousWordOffset();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            state.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            state.extendSelection();
                            break;
                        }
                        case 37:
                            state.moveToNextBoundary();
                            state.extendSelection();
                            break;
                        case 38:
                            state.moveToPreviousBoundary();
                            state.extendSelection();
                            break;
                        case 39:
                            state.moveDown();
                            state.extendSelection();
                            break;
                        case 40:
                            state.moveUp();
                            state.extendSelection();
                            break;
                        case 41:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                if (state.isLeftToRight()) {
                                    state.moveDown();
                                } else {
                                    state.moveUp();
                                }
                            }
                            state.extendSelection();
                            break;
                        case 42:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                if (state.isLeftToRight()) {
                                    state.moveUp();
                                } else {
                                    state.moveDown();
                                }
                            }
                            state.extendSelection();
                            break;
                        case 43:
                            state.cachedXPosition.value = null;
                            if (state.plainText.text.length() > 0) {
                                // The selection is one packed long, and the caret offset is its
                                // low 32 bits; for example, a packed value of 0x0000000300000007
                                // collapses to offset 7.
                                long selection = state.selection;
                                int unusedCaret = le9.EMPTY;
                                int caret = (int) (selection & 0xFFFFFFFFL);
                                state.setSelection(caret, caret);
                            }
                            break;
                        case 44:
                            // Multi-line fields insert a newline as a single-element edit list;
                            // single-line fields insert nothing and instead set the flag to the
                            // paragraph direction at the current selection index.
                            if (!callbacks.singleLine) {
                                callbacks.emit(ListUtils.singletonListOf(new w41("\n", 1)));
                            } else {
                                EditorSession session = callbacks.host.session;
                                int selectionIndex = callbacks.selectionIndex;
                                ParagraphList paragraphs = session.layout.paragraphs;
                                flagHolder.flag = paragraphs.isRtlAt(selectionIndex);
                            }
                            break;
                        case 45:
                            // Tab works the same way: multi-line fields get a tab character, and
                            // single-line fields only clear the flag.
                            if (!callbacks.singleLine) {
                                callbacks.emit(ListUtils.singletonListOf(new w41("\t", 1)));
                            } else {
                                flagHolder.flag = false;
                            }
                            break;
                        case 46: {
                            // The current text and selection are pushed first, so undo always has
                            // the latest state as the top entry to discard.
                            callbacks.history.push(Payload.of(state.textDelegate, state.plainText, state.selection, 4));
                            UndoHistory history = callbacks.history;
                            ParsedField undo = history.undo;
                            // Undo needs at least two entries: after the push, the top moves to
                            // the redo chain and the entry below it becomes the result. With
                            // entries A, B and a pushed C, C goes to redo and B is restored.
                            if (undo != null) {
                                ParsedField prev = (ParsedField)undo.primary;
                                if (prev != null) {
                                    history.undo = prev;
                                    // The history length drops by the popped entry's text length,
                                    // matching the amount that redo adds back.
                                    history.length -= ((Payload)undo.secondary).annotated.text.length();
                                    Payload undone = (Payload)undo.secondary;
                                    ParsedField redo = history.redo;
                                    history.redo = new ParsedField(16, redo, undone);
                                    result = (Payload)prev.secondary;
                                }
                            }
                            // The updater is told only when a previous state exists; with a single
                            // entry, undo still records the push but changes nothing visible.
                            if (result != null) {
                                callbacks.updater.onTextChanged(result);
                            }
                            break;
                        }
                        case 47: {
                            UndoHistory history = callbacks.history;
                            ParsedField redo = history.redo;
                            // Redo takes the top of the redo chain, pushes it back onto undo, adds
                            // its text length to the history length, and restores it; unlike undo,
                            // nothing is pushed first.
                            if (redo != null) {
                                history.redo = (ParsedField)redo.primary;
                                Payload redone = (Payload)redo.secondary;
                                ParsedField undo = history.undo;
                                history.undo = new ParsedField(16, undo, redone);
                                int length = history.length;
                                history.length = redone.annotated.text.length() + length;
                                result = (Payload)redo.secondary;
                            }
                            if (result != null) {
                                callbacks.updater.onTextChanged(result);
                            }
                            break;
                        }
                        default:
                            // An ordinal with no branch returns null through here instead of unit,
                            // if unreachable returns.
                            Unreachable.unreachable();
                            return result;
                    }
                    result = unit;
                    return result;
                }
                case 7: {
                    ChartState chart = (ChartState)firstArg;
                    CoroutineScope route = (CoroutineScope)secondArg;
                    Context context = (Context)thirdArg;
                    // Builds the selection menu for a text field: the item store is refreshed, up
                    // to five entries are added in fixed order, and it is refreshed again so the
                    // new entries take effect.
                    a99 menu = (a99)o;
                    menu.refresh();
                    Store items = menu.items;
                    MenuSource source = MenuSource.Autofill;
                    // Cut needs a non-empty selection, focus, a delegate that is not
                    // ReadOnlyMarker, and a handler.
                    int cutVisible = !le9.isCollapsed(chart.getValue().selection) && chart.hasFocus() && !(chart.delegate instanceof ReadOnlyMarker) && chart.handler != null ? 1 : 0;
                    // Each action is wrapped as a task launched on the captured scope and then in
                    // a ConditionalCloser; these wrappers are built even when the entry is hidden.
                    ActionTask4 cutTask = new ActionTask4(chart, null, 1);
                    ActionAdapter cutAdapter = new ActionAdapter(route, cutTask, 0);
                    Resources resources = context.getResources();
                    ConditionalCloser cutCloser = new ConditionalCloser(cutAdapter, null, 1);
                    if (cutVisible != 0) {
                        String string = resources.getString(android.R.string.cut);
                        items.add(new j99(sentinelA, string, android.R.attr.actionModeCutDrawable, cutCloser));
                    }
                    MenuSource source1 = MenuSource.Autofill;
                    // Copy has the same conditions as cut, except focus is not required.
                    int copyVisible = !le9.isCollapsed(chart.getValue().selection) && !(chart.delegate instanceof ReadOnlyMarker) && chart.handler != null ? 1 : 0;
                    ActionTask4 copyTask = new ActionTask4(chart, null, 2);
                    ActionAdapter copyAdapter = new ActionAdapter(route, copyTask, 0);
                    Resources resources1 = context.getResources();
                    ConditionalCloser copyCloser = new ConditionalCloser(copyAdapter, null, 1);
                    if (copyVisible != 0) {
                        String string = resources1.getString(android.R.string.copy);
                        items.add(new j99(sentinelB, string, android.R.attr.actionModeCopyDrawable, copyCloser));
                    }
                    MenuSource source2 = MenuSource.Autofill;
                    // Paste depends on focus, the editable flag and a handler, not on the
                    // selection.
                    int pasteVisible = chart.hasFocus() && ((Boolean)chart.editable.getValue()).booleanValue() && chart.handler != null ? 1 : 0;
                    ActionTask4 pasteTask = new ActionTask4(chart, null, 3);
                    ActionAdapter pasteAdapter = new ActionAdapter(route, pasteTask, 0);
                    Resources resources2 = context.getResources();
                    ConditionalCloser pasteCloser = new ConditionalCloser(pasteAdapter, null, 1);
                    if (pasteVisible != 0) {
                        String string = resources2.getString(android.R.string.paste);
                        items.add(new j99(sentinelC, string, android.R.attr.actionModePasteDrawable, pasteCloser));
                    }
                    MenuSource source3 = MenuSource.Autofill;
                    // Select-all is offered unless the selection already ends at the end of the
                    // text; for 10 characters with the selection ending at 10, the entry is left
                    // out.
                    int selectAllVisible = le9.getEnd(chart.getValue().selection) != chart.getValue().annotated.text.length() ? 1 : 0;
                    FieldMenuAction selectStart = new FieldMenuAction(chart, 0);
                    FieldMenuAction selectEnd = new FieldMenuAction(chart, 1);
                    Resources resources3 = context.getResources();
                    // The select-all closer carries two actions, one built with 0 and one with 1,
                    // unlike the single action of the other entries.
                    ConditionalCloser selectAllCloser = new ConditionalCloser(selectEnd, selectStart, 1);
                    if (selectAllVisible != 0) {
                        String string = resources3.getString(android.R.string.selectAll);
                        items.add(new j99(sentinelD, string, android.R.attr.actionModeSelectAllDrawable, selectAllCloser));
                    }
                    MenuSource source4 = MenuSource.Autofill;
                    // The last entry takes its identity, label and icon from MenuSource.Autofill
                    // and is shown only when focused with a collapsed caret.
                    int pasteAsTextVisible = chart.hasFocus() && le9.isCollapsed(chart.getValue().selection) ? 1 : 0;
                    FieldMenuAction textTask = new FieldMenuAction(chart, 2);
                    Resources resources4 = context.getResources();
                    ConditionalCloser textCloser = new ConditionalCloser(textTask, null, 1);
                    if (pasteAsTextVisible != 0) {
                        Object sourceValue = source4.sentinel;
                        String string = resources4.getString(source4.label);
                        int iconId = source4.icon;
                        items.add(new j99(sourceValue, string, iconId, textCloser));
                    }
                    menu.refresh();
                    return unit;
                }
                case 8: {
                    LongValueBox anchor = (LongValueBox)firstArg;
                    ScreenController controller = (ScreenController)secondArg;
                    LongValueBox dragOffset = (LongValueBox)thirdArg;
                    FloatPair point = (FloatPair)o;
                    // The anchor is computed from the layout bottom before setDragTarget runs,
                    // because setDragTarget reads anchor.value.
                    anchor.value = lb8.decrementY(controller.textLayout().getBottom());
                    // Zeroing the shared drag offset makes each drag start from the anchor and not
                    // from the end of the previous drag.
                    dragOffset.value = 0L;
                    controller.setHandleVisible(true);
                    // With no current coordinates, the unspecified position is stored in place of
                    // a guessed one.
                    NodeCoordinates coordinates = controller.currentCoordinates();
                    // 9205357640488583168L packs two NaN floats, i.e. an unspecified position
                    long position = coordinates != null ? coordinates.toParentOffset(0L) : 9205357640488583168L;
                    controller.offset.setValue(new FloatPair(position));
                    controller.setDragTarget(SelectionTarget.Cursor, anchor.value);
                    return unit;
                }
                case 9: {
                    ActionDispatcher12 dispatcher = (ActionDispatcher12)firstArg;
                    ScreenController controller = (ScreenController)secondArg;
                    ViewModelAction action = (ViewModelAction)thirdArg;
                    FloatPair point = (FloatPair)o;
                    // The dispatcher runs on every tap, but the rest only runs when the controller
                    // is both active and focused.
                    dispatcher.execute();
                    boolean active = controller.active;
                    TextSource source = controller.source;
                    if (active && controller.focused) {
                        action.invoke();
                        // The controller is re-marked active only when there is text; the mode
                        // then goes to None and the offset follows the tap's x position.
                        if (controller.host.currentState().text.length() > 0) {
                            controller.setActive(true);
                        }
                        controller.setMode(SelectionMode.None);
                        controller.updateOffset(cob.consumeNestedOffset(source, source.toOffset(point.x)));
                    }
                    return unit;
                }
                case 10: {
                    ScreenController controller = (ScreenController)firstArg;
                    CoroutineScope route = (CoroutineScope)secondArg;
                    Context context = (Context)thirdArg;
                    a99 menu = (a99)o;
                    menu.refresh();
                    Store items = menu.items;
                    MenuSource source = MenuSource.Autofill;
                    // Same menu layout as kind 7, but the conditions come from the controller's
                    // current state; cut needs a non-empty selection and an editable controller.
                    int cutVisible = !le9.isCollapsed(controller.host.currentState().selection) && controller.isEditable() ? 1 : 0;
                    RefreshLoopSuspendLambda cutLoop = new RefreshLoopSuspendLambda(controller, null, 0);
                    ActionAdapter cutAdapter = new ActionAdapter(route, cutLoop, 1);
                    Resources resources = context.getResources();
                    SelectionMode mode;
                    // SelectionMode.None is captured once and reused for the cut, copy, paste and
                    // text entries; only select-all passes SelectionMode.Selection.
                    BranchedContinuation cutBranch = new BranchedContinuation(cutAdapter, null, controller, mode = SelectionMode.None, 29);
                    if (cutVisible != 0) {
                        String string = resources.getString(android.R.string.cut);
                        items.add(new j99(sentinelA, string, android.R.attr.actionModeCutDrawable, cutBranch));
                    }
                    MenuSource source1 = MenuSource.Autofill;
                    // Copy only needs a non-empty selection, whether or not the field is editable.
                    boolean collapsed = le9.isCollapsed(controller.host.currentState().selection);
                    RefreshLoopSuspendLambda copyLoop = new RefreshLoopSuspendLambda(controller, null, 1);
                    ActionAdapter copyAdapter = new ActionAdapter(route, copyLoop, 1);
                    Resources resources1 = context.getResources();
                    BranchedContinuation copyBranch = new BranchedContinuation(copyAdapter, null, controller, mode, 29);
                    if (!collapsed) {
                        String string = resources1.getString(android.R.string.copy);
                        items.add(new j99(sentinelB, string, android.R.attr.actionModeCopyDrawable, copyBranch));
                    }
                    MenuSource source2 = MenuSource.Autofill;
                    int pasteVisible;
                    // Paste is shown only for an editable controller whose pending state is
                    // enabled; every other path leaves it hidden.
                    if (controller.isEditable()) {
                        if (controller.pendingState.enabled) {
                            pasteVisible = 1;
                        } else {
                            Callback2 pending = controller.pendingCommand;
                            if (pending != null && pending.invoke() != null) {
                                ThrowUtils.throwClassCastException();
                            }
                            pasteVisible = 0;
                        }
                    } else {
                        pasteVisible = 0;
                    }
                    RefreshLoopSuspendLambda pasteLoop = new RefreshLoopSuspendLambda(controller, null, 2);
                    ActionAdapter pasteAdapter = new ActionAdapter(route, pasteLoop, 1);
                    Resources resources2 = context.getResources();
                    BranchedContinuation pasteBranch = new BranchedContinuation(pasteAdapter, null, controller, mode, 29);
                    if (pasteVisible != 0) {
                        String string = resources2.getString(android.R.string.paste);
                        items.add(new j99(sentinelC, string, android.R.attr.actionModePasteDrawable, pasteBranch));
                    }
                    MenuSource source3 = MenuSource.Autofill;
                    ServiceHost host = controller.host;
                    // As in kind 7, select-all is hidden when the selection already ends at the
                    // text length.
                    int selectAllVisible = le9.getEnd(host.currentState().selection) != host.currentState().text.length() ? 1 : 0;
                    SelectionAction selectStart = new SelectionAction(controller, 7);
                    SelectionAction selectEnd = new SelectionAction(controller, 8);
                    Resources resources3 = context.getResources();
                    BranchedContinuation selectAllBranch = new BranchedContinuation(selectEnd, selectStart, controller, SelectionMode.Selection, 29);
                    if (selectAllVisible != 0) {
                        String string = resources3.getString(android.R.string.selectAll);
                        items.add(new j99(sentinelD, string, android.R.attr.actionModeSelectAllDrawable, selectAllBranch));
                    }
                    MenuSource source4 = MenuSource.Autofill;
                    // The last entry needs an editable controller and a collapsed caret.
                    int pasteAsTextVisible = controller.isEditable() && le9.isCollapsed(controller.host.currentState().selection) ? 1 : 0;
                    SelectionAction textAction = new SelectionAction(controller, 9);
                    Resources resources4 = context.getResources();
                    BranchedContinuation textBranch = new BranchedContinuation(textAction, null, controller, mode, 29);
                    if (pasteAsTextVisible != 0) {
                        Object sourceValue = source4.sentinel;
                        String string = resources4.getString(source4.label);
                        int iconId = source4.icon;
                        items.add(new j99(sourceValue, string, iconId, textBranch));
                    }
                    menu.refresh();
                    return unit;
                }
                case 11: {
                    WatchSyncController sync = (WatchSyncController)firstArg;
                    WatchCommandRun run = (WatchCommandRun)secondArg;
                    StatusException3 status = (StatusException3)thirdArg;
                    WatchMeasurement measurement = (WatchMeasurement)o;
                    measurement.getClass();
                    // The measurement is handled on the sync controller's main handler, not on the
                    // calling thread, bundled with the run and status as a TaskRunner of kind 8.
                    sync.mainHandler.post(new TaskRunner(sync, run, measurement, status, 8));
                    return unit;
                }
                case 12: {
                    Context context = (Context)firstArg;
                    LifecycleOwner owner = (LifecycleOwner)secondArg;
                    MutableState state = (MutableState)thirdArg;
                    ((DisposableEffectScope)o).getClass();
                    // One receiver covers date change, time set and time zone change, so any clock
                    // change on the device updates the same state.
                    BroadcastDispatcher receiver = new BroadcastDispatcher(2, state);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.DATE_CHANGED");
                    filter.addAction("android.intent.action.TIME_SET");
                    filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    ContextCompat.registerReceiver(context, receiver, filter, 4);
                    StateObserver observer = new StateObserver(2, state);
                    owner.getLifecycle().addObserver(observer);
                    // The clock state is refreshed right away, since the receiver only fires on
                    // later changes.
                    StepComponents.refreshClock(state);
                    // The returned object holds the context, receiver, owner and observer
                    // registered above, the same references the effect set up.
                    return new DeferredAction4(context, receiver, owner, observer, 6);
                }
                case 13: {
                    TrackingListener tracking = (TrackingListener)firstArg;
                    List list = (List)secondArg;
                    MutableState state = (MutableState)thirdArg;
                    // Maps a tap's x to a bar index: x is the float in the high 32 bits of the
                    // packed point, divided by the per-bar width (high 32 bits of packedSize as an
                    // int, divided by the list size), then clamped to the list's indices. A width
                    // of 300 with 3 entries gives 100 per bar, so x = 250.0 picks index 2.
                    int position = kcc.clampIndex((int)(Float.intBitsToFloat((int)(((FloatPair)o).x >> 32)) / ((int)(((ListGeometry)tracking).packedSize >> 32) / list.size())), ListUtils.indices(list));
                    Long entry = (Long)list.get(position);
                    // Only bars with a positive value can be selected; null or zero entries leave
                    // result null.
                    if ((entry != null ? entry.longValue() : 0L) > 0L) {
                        SynchronizedLazy unusedState = StepComponents.heartRateState;
                        Integer value = (Integer)state.getValue();
                        // Tapping the bar that is already selected leaves result null, so the
                        // selection toggles off.
                        if (value == null || value.intValue() != position) {
                            result = position;
                        }
                    }
                    SynchronizedLazy unusedState2 = StepComponents.heartRateState;
                    // Always written, so a tap on an empty bar or on the selected bar clears the
                    // selection.
                    state.setValue(result);
                    return unit;
                }
                case 14: {
                    String prefix = (String)firstArg;
                    AccountScope account = (AccountScope)secondArg;
                    WatchModel2 model = (WatchModel2)thirdArg;
                    SettingsPayload payload = (SettingsPayload)o;
                    payload.getClass();
                    long accountId = account.id;
                    FeatureFlag.registry.getClass();
                    model.getClass();
                    // The decoder is given one of two feature flags, picked by whether the model
                    // equals a specific watch-model constant, together with the prefix and account
                    // id.
                    return RecordCodec.decodeScopedRecords(payload, prefix, accountId, model == WatchModel2.HRYFINE_WATCH ? FeatureFlag.primary : FeatureFlag.fallback);
                }
                case 15: {
                    SuspendFunction1 callback = (SuspendFunction1)firstArg;
                    GenderState genderState = (GenderState)secondArg;
                    GenderType genderType = (GenderType)thirdArg;
                    String text = (String)o;
                    text.getClass();
                    genderState.getClass();
                    genderType.getClass();
                    Map map = genderState.values;
                    StringBuilder builder = new StringBuilder();
                    int length = text.length();
                    // Keeps only digit characters, so "1a2 3" becomes "123" before truncation.
                    for (; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) builder.append(charAt);
                    }
                    String digits = Strings.truncate(3, builder.toString());
                    // The filtered digits replace this gender type's entry in a copied value map,
                    // and the copy goes to the callback rather than changing the existing state.
                    callback.accept(GenderState.copy(genderState, MapLookup.plus(map, new Pair2(genderType, digits)), null, 6));
                    return unit;
                }
                case 16: {
                    SuspendFunction1 callback = (SuspendFunction1)firstArg;
                    WatchReminderDraft draft = (WatchReminderDraft)secondArg;
                    SettingsKeys keys = (SettingsKeys)thirdArg;
                    String text = (String)o;
                    text.getClass();
                    Map extras = draft.extras;
                    ReminderKey key = keys.reminderKey;
                    // The draft is copied with the text stored under the settings reminder key,
                    // and the new draft is passed on.
                    callback.accept(WatchReminderDraft.copy$default(draft, null, null, MapLookup.plus(extras, new Pair2(key, text)), null, 23));
                    return unit;
                }
                case 17: {
                    Screen screen = (Screen)firstArg;
                    WatchSyncController sync = (WatchSyncController)secondArg;
                    DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel)thirdArg;
                    ((DisposableEffectScope)o).getClass();
                    DeviceSettingsAction action = new DeviceSettingsAction(sync, viewModel);
                    // The action is returned only when the current screen is DEVICE_SETTINGS, and
                    // is wrapped for the effect's result.
                    Callback2 screenCallback = EditorInfoCompatUtils.selectIfSame(screen, Screen.DEVICE_SETTINGS, action);
                    return new ActionWrapper(screenCallback, 2);
                }
                default: {
                    SuspendFunction1 callback = (SuspendFunction1)firstArg;
                    SuspendFunction1 timeCallback = (SuspendFunction1)secondArg;
                    MutableState state = (MutableState)thirdArg;
                    String text = (String)o;
                    text.getClass();
                    // The truncated text is stored first, then read back, so parsing sees the same
                    // value the field now shows.
                    state.setValue(Strings.truncate(16, text));
                    String value = (String)state.getValue();
                    value.getClass();
                    LocalTime time = ReportScreens.parseTime(value);
                    // index is still 0 here, so the callback gets true when the text parses as a
                    // time and false otherwise.
                    callback.invoke(time != null ? Boolean.valueOf(true) : Boolean.valueOf(index != 0));
                    // The parsed time is passed on only when parsing succeeded.
                    if (time != null) {
                        timeCallback.invoke(time);
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            // Every throwable, checked or not, goes to the caller unchanged, not wrapped.
            throw rethrow(error);
        }
    }

    /**
     * General constructor: kind picks the branch in invoke, and the three arguments must have the
     * types that branch casts them to.
     */
    public StateActionHandler(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape invoke, which declares none.
        throw (T) thrown;
    }
}
