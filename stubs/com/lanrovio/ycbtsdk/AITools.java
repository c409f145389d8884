package com.lanrovio.ycbtsdk;

/**
 * Stand-in for the watch vendor's ECG signal tools (a native library in the vendor SDK, which no
 * registry serves). makeValue filters one raw ECG sample: it removes the slowly drifting baseline
 * with a first-order high-pass (DC-blocking) filter, so the trace is centred on zero.
 */
public class AITools {
    private static final double POLE = 0.995;
    private static AITools instance;

    private boolean primed;
    private double lastInput;
    private double lastOutput;

    public static synchronized AITools getInstance() {
        if (instance == null) {
            instance = new AITools();
        }
        return instance;
    }

    /** Clears the filter's state before a new ECG, as the app does on each start. */
    public synchronized void obvato$resetPrivateState() {
        primed = false;
        lastInput = 0;
        lastOutput = 0;
    }

    public synchronized int makeValue(int sample) {
        if (!primed) {
            primed = true;
            lastInput = sample;
            lastOutput = 0;
            return 0;
        }
        double output = sample - lastInput + POLE * lastOutput;
        lastInput = sample;
        lastOutput = output;
        return (int) Math.round(output);
    }
}
