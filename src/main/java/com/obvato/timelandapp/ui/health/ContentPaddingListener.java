/*
 * Adds system insets to a screen's header and bottom bar, picked by `kind`. The stored paddings
 * are the layout's own values, taken once at construction. On every inset dispatch the padding is
 * rebuilt as base plus inset, so repeated dispatches never add up. The insets are returned
 * unconsumed, so child views still receive them.
 */
package com.obvato.timelandapp.ui.health;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.obvato.timelandapp.ui.companion.AiReportActivity;
import com.obvato.timelandapp.ui.companion.BiometricCaptureActivity;
import com.obvato.timelandapp.ui.companion.PalmAnalysisResultActivity;
import com.obvato.timelandapp.ui.companion.TongueAnalysisResultActivity;
import com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity;

/**
 * Root insets listener of the screens with a header and a bottom bar: the header keeps its layout
 * padding plus the status bar on top, the bottom bar its layout padding plus the navigation bar
 * or the keyboard, whichever is taller. The kind names the screen whose header and bottom bar
 * these are: 6 AI report, 7 biometric capture, 8 palm result, 9 tongue result, 10 tongue
 * diagnosis.
 */
public class ContentPaddingListener implements OnApplyWindowInsetsListener {

    /**
     * Typed as `Object` and cast according to `kind`; a kind that does not match the activity's
     * class throws `ClassCastException`.
     */
    public final Object activity;
    /**
     * These are the header's base paddings, in relative (start/end) order, before any inset is
     * added.
     */
    public final int headerStart, headerTop, headerEnd, headerBottom;
    public final int footerStart, footerTop, footerEnd, footerBottom;
    public final int kind;

    public ContentPaddingListener(Object activity,
                                  int headerStart, int headerTop, int headerEnd, int headerBottom,
                                  int footerStart, int footerTop, int footerEnd, int footerBottom,
                                  int kind) {
        this.activity = activity;
        this.headerStart = headerStart;
        this.headerTop = headerTop;
        this.headerEnd = headerEnd;
        this.headerBottom = headerBottom;
        this.footerStart = footerStart;
        this.footerTop = footerTop;
        this.footerEnd = footerEnd;
        this.footerBottom = footerBottom;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        View header;
        View footer;
        // Kind 10, and any value not listed, is treated as the tongue diagnosis screen.
        switch (kind) {
            case 6:
                header = ((AiReportActivity) activity).binding.layoutHeader;
                footer = ((AiReportActivity) activity).binding.layoutFooter;
                break;
            case 7:
                header = ((BiometricCaptureActivity) activity).binding.layoutHeader;
                footer = ((BiometricCaptureActivity) activity).binding.layoutFooter;
                break;
            case 8:
                header = ((PalmAnalysisResultActivity) activity).binding.layoutHeader;
                // On the result and diagnosis screens, the bottom bar is the message composer
                // container.
                footer = ((PalmAnalysisResultActivity) activity).binding.layoutComposerContainer;
                break;
            case 9:
                header = ((TongueAnalysisResultActivity) activity).binding.layoutHeader;
                footer = ((TongueAnalysisResultActivity) activity).binding.layoutComposerContainer;
                break;
            default:
                header = ((TongueDiagnosisActivity) activity).binding.layoutHeader;
                footer = ((TongueDiagnosisActivity) activity).binding.layoutComposerContainer;
                break;
        }
        // System bars include both the status bar, used for the top, and the navigation bar, used
        // for the bottom.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // For example, a layout top of 16 px and a 72 px status bar give a top padding of 88 px.
        header.setPaddingRelative(headerStart, headerTop + bars.top, headerEnd, headerBottom);
        // Uses the larger bottom inset, not their sum: a navigation bar of 48 with no keyboard
        // gives 48, and a keyboard inset of 800 gives 800, not 848.
        footer.setPaddingRelative(footerStart, footerTop, footerEnd, footerBottom + Math.max(bars.bottom, ime.bottom));
        // Returned unchanged so the rest of the hierarchy also sees the full insets.
        return insets;
    }
}
