/*
 * Builds an Android CursorAnchorInfo for an input method from a text field's layout state.
 * buildCursorAnchorInfo needs three coordinate objects from the field state, each present with i()
 * true, plus a layout result, and returns null if any is missing. It then fills a reused
 * CursorAnchorInfo.Builder with the matrix, the selection range and up to four optional sections
 * switched by the boolean fields. The builder, matrix and float array are kept per instance and
 * overwritten on every call, so calls on one instance must not overlap.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoBuilder {
    /**
     * Shared by every call; buildCursorAnchorInfo resets it before filling it.
     */
    public final Object infoBuilder;
    /**
     * Each of these four flags switches on one optional section: insertion marker, composing text,
     * editor bounds, or text appearance.
     */
    public boolean insertionMarkerEnabled;
    public boolean composingTextEnabled;
    public boolean editorBoundsEnabled;
    public final Object layoutInput;
    public final Object layoutCoordinates;
    public final Object matrix;
    public final Object textFieldState;
    /**
     * Scratch values rebuilt on each call from the text coordinates, then handed with matrix to
     * qfc.a.
     */
    public final Object matrixValues;
    public Object selectionState;
    public final Object textLayoutHost;
    public boolean textAppearanceEnabled;

    /**
     * Copies fields from a vy7 record. layoutCoordinates comes from input.a.c, not from a
     * top-level field, and the builder, matrix and array are reused from the input rather than
     * allocated.
     */
    public CursorAnchorInfoBuilder(vy7 input) {
        this.layoutInput = input.b;
        this.textFieldState = input.c;
        this.layoutCoordinates = input.a.c;
        this.textLayoutHost = input.o;
        this.selectionState = input.s;
        this.infoBuilder = input.t;
        this.matrixValues = input.u;
        this.insertionMarkerEnabled = input.p;
        this.composingTextEnabled = input.q;
        this.editorBoundsEnabled = input.r;
        this.matrix = input.w;
        this.textAppearanceEnabled = input.x;
    }

    public CursorAnchorInfo buildCursorAnchorInfo() {
        Matrix matrix = (Matrix) this.matrix;
        float[] values = (float[]) this.matrixValues;
        ce9 textFieldState = (ce9) this.textFieldState;
        ym4 textCoordinates = textFieldState.e();
        // Each coordinate object counts only if i() is true on it. A false result is treated like
        // null, and the method ends with null.
        if (textCoordinates != null) {
            if (!textCoordinates.i()) {
                textCoordinates = null;
            }
            if (textCoordinates != null) {
                ym4 innerCoordinates = (ym4) textFieldState.d.getValue();
                if (innerCoordinates != null) {
                    if (!innerCoordinates.i()) {
                        innerCoordinates = null;
                    }
                    if (innerCoordinates != null) {
                        ym4 decorationCoordinates = textFieldState.b();
                        if (decorationCoordinates != null) {
                            if (!decorationCoordinates.i()) {
                                decorationCoordinates = null;
                            }
                            if (decorationCoordinates != null) {
                                ae9 layoutResult = textFieldState.c();
                                if (layoutResult != null) {
                                    z99 visualText = ((jk9) this.layoutInput).f();
                                    // The transform is rebuilt from textCoordinates on every call,
                                    // so nothing from an earlier call carries over into matrix.
                                    ln5.d(values);
                                    textCoordinates.j(values);
                                    qfc.a(matrix, values);
                                    // innerRect bounds the cursor and character visibility checks
                                    // below; decorationRect is used only for the editor bounds
                                    // section.
                                    oo7 innerRect = rbc.e(innerCoordinates).k(textCoordinates.J(innerCoordinates, 0L));
                                    oo7 decorationRect = rbc.e(decorationCoordinates).k(textCoordinates.J(decorationCoordinates, 0L));
                                    CursorAnchorInfo.Builder builder = (CursorAnchorInfo.Builder) this.infoBuilder;
                                    long selection = visualText.d;
                                    le9 composition = visualText.e;
                                    boolean insertionMarker = this.insertionMarkerEnabled;
                                    boolean composing = this.composingTextEnabled;
                                    boolean editor = this.editorBoundsEnabled;
                                    boolean appearance = this.textAppearanceEnabled;
                                    // reset clears what the previous call set, because the builder
                                    // is shared across calls.
                                    builder.reset();
                                    builder.setMatrix(matrix);
                                    int selectionStart = le9.g(selection);
                                    builder.setSelectionRange(selectionStart, le9.f(selection));
                                    sz7 rtl = sz7.Rtl;
                                    if (insertionMarker) {
                                        // A negative selection start skips the marker.
                                        if (selectionStart >= 0) {
                                            oo7 cursorRect = layoutResult.c(selectionStart);
                                            // The x position is clamped between 0 and the upper 32
                                            // bits of layoutResult.c read as an int, e.g. an x of
                                            // -3 becomes 0.
                                            float coerceIn = kcc.f(cursorRect.a, 0.0F, (int) (layoutResult.c >> 32));
                                            boolean topVisible = y65.b(innerRect, coerceIn, cursorRect.b);
                                            boolean bottomVisible = y65.b(innerRect, coerceIn, cursorRect.d);
                                            boolean isRtl = layoutResult.a(selectionStart) == rtl;
                                            // Bit 1: partly visible, bit 2: partly hidden, bit 4: right-to-left.
                                            int flags = (!topVisible && !bottomVisible) ? 0 : 1;
                                            // For example, top visible and bottom clipped gives 1
                                            // then 1|2 = 3; both ends hidden gives 0|2 = 2.
                                            if (!topVisible || !bottomVisible) {
                                                flags |= 2;
                                            }
                                            if (isRtl) {
                                                flags |= 4;
                                            }
                                            // The bottom value is passed as both the baseline and
                                            // the line bottom.
                                            builder.setInsertionMarkerLocation(coerceIn, cursorRect.b, cursorRect.d, cursorRect.d, flags);
                                        }
                                    }
                                    if (composing) {
                                        // With no composition both ends are -1, and an empty range
                                        // (start equal to end) is skipped by the check below.
                                        int composeStart = composition != null ? le9.g(composition.a) : -1;
                                        int composeEnd = composition != null ? le9.f(composition.a) : -1;
                                        if (composeStart >= 0 && composeStart < composeEnd) {
                                            builder.setComposingText(composeStart, visualText.c.subSequence(composeStart, composeEnd));
                                            // Four floats per character in the order left, top,
                                            // right, bottom; e.g. a composition from 5 to 8 needs
                                            // 12 floats, and index 6 reads offsets 4 to 7.
                                            float[] bounds = new float[(composeEnd - composeStart) * 4];
                                            layoutResult.b.a(iob.t(composeStart, composeEnd), bounds);
                                            for (int index = composeStart; index < composeEnd; index++) {
                                                int offset = (index - composeStart) * 4;
                                                float left = bounds[offset];
                                                float top = bounds[offset + 1];
                                                float right = bounds[offset + 2];
                                                float bottom = bounds[offset + 3];
                                                int overlapsRight = innerRect.a < right ? 1 : 0;
                                                // Bit 1 is set only when the box overlaps innerRect
                                                // on both axes. Bit 2 is added when either corner
                                                // lies outside it, and bit 4 for right-to-left text.
                                                int flags = (left < innerRect.c ? 1 : 0) & overlapsRight & (innerRect.b < bottom ? 1 : 0) & (top < innerRect.d ? 1 : 0);
                                                if (!y65.b(innerRect, left, top) || !y65.b(innerRect, right, bottom)) {
                                                    flags |= 2;
                                                }
                                                if (layoutResult.a(index) == rtl) {
                                                    flags |= 4;
                                                }
                                                builder.addCharacterBounds(index, left, top, right, bottom, flags);
                                            }
                                        }
                                    }
                                    // Editor bounds need API 33 and text appearance needs API 34;
                                    // on older releases those sections are left out even when
                                    // enabled.
                                    if (Build.VERSION.SDK_INT >= 33 && editor) {
                                        s2.n(builder, decorationRect);
                                    }
                                    if (Build.VERSION.SDK_INT >= 34 && appearance) {
                                        s1c.a(builder, layoutResult, innerRect);
                                    }
                                    return builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned when any coordinate object or the layout result is missing or fails i().
        return null;
    }

    /**
     * Leaves the four flags false and selectionState null, and allocates its own builder, Matrix
     * and ln5.a() array.
     */
    public CursorAnchorInfoBuilder(jk9 serviceHost, ce9 hostCallback, td4 matrix, CoroutineScope contentRect) {
        this.layoutInput = serviceHost;
        this.textFieldState = hostCallback;
        this.layoutCoordinates = matrix;
        this.textLayoutHost = contentRect;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = ln5.a();
        this.matrix = new Matrix();
    }
}
