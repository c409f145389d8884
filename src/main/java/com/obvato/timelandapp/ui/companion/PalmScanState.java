package com.obvato.timelandapp.ui.companion;

/** The palm diagnosis screen's states: the first-time guide, ready to capture, analysing, showing the result. */
public enum PalmScanState {
    GUIDE,
    READY,
    ANALYZING,
    RESULT
}
