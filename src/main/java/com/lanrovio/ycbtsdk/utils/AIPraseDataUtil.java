/*
 * Turns raw ECG bytes into clamped sample values and post-processes batches of samples, keeping
 * all progress in static fields shared across calls. praseData builds a signed 24-bit value from
 * three bytes, records it in nativeList, passes it through makeValue and appends it clamped to
 * ±ECG_MAX_VALUE. perECGData walks a batch, reducing it to every third sample in mode 1, and
 * routes each output through saveEcgVal, which zeroes a warm-up run and tracks the extremes. init
 * must run before a new recording, and obvato$resetPrivateState also restores the limit and the
 * warm-up length.
 */
package com.lanrovio.ycbtsdk.utils;

import com.lanrovio.ycbtsdk.AITools;

import java.util.ArrayList;
import java.util.List;

public abstract class AIPraseDataUtil {

    private static int currECGDataIndex;
    private static float pre_predata;
    private static float predata;
    private static int max_val;
    private static int min_val;
    private static List<Integer> vpp_array = new ArrayList<>();
    private static List<Integer> blist = new ArrayList<>();
    private static int ECG_MAX_VALUE = 55000;
    private static int dangerDataSize;
    private static int initialValue = 250;
    private static List<Integer> nativeList = new ArrayList<>();

    public static void init() {
        // The extremes start inverted so that the first real sample replaces both of them.
        max_val = -ECG_MAX_VALUE;
        min_val = ECG_MAX_VALUE;
        currECGDataIndex = 0;
        predata = 0;
        pre_predata = 0;
        dangerDataSize = 0;

        vpp_array.clear();
        blist.clear();

        nativeList.clear();
    }

    public static List<Integer> perECGData(int dataType, List<Integer> xlist) {

        List<Integer> olist = new ArrayList<>();

        if (dataType == 1) {
            // The limit stays 400 for every later call, including praseData clamping, until
            // obvato$resetPrivateState runs.
            ECG_MAX_VALUE = 400;
        }

        for (int i = 0, len = xlist.size(); i < len; i++) {
            int ecg_val = xlist.get(i);
            if (dataType == 1) {

                // every third sample is averaged with the two before it and scaled down
                if (currECGDataIndex % 3 == 0) {
                    // For example, samples 300, 300 and 300 average to 300, and 300 * 0.007 = 2.1,
                    // which truncates to 2.
                    ecg_val = (int) (((ecg_val + pre_predata + predata) / 3) * 0.007);

                    saveEcgVal(ecg_val, olist);
                }

                pre_predata = predata;
                predata = ecg_val;

            } else {

                saveEcgVal(ecg_val, olist);
            }

            currECGDataIndex++;

            // currECGDataIndex counts input samples, not outputs, so in mode 1 a window of 400
            // inputs yields only about 133 or 134 outputs.
            if (currECGDataIndex % 400 == 0) {
                int vppVal = max_val - min_val;

                // If every output in a window was still a warm-up zero, max stays below min and
                // the resulting negative span is dropped.
                if (vppVal > 0) {
                    vpp_array.add(vppVal);
                }

                min_val = max_val = ECG_MAX_VALUE;
                max_val = -max_val;
            }
        }

        return olist;
    }

    public static void praseData(int v1, int v2, int v3, List<Integer> xplist) {

        // assemble a signed 24-bit little-endian sample
        int val = (v1 & 0xff) + (v2 << 8) + (v3 << 16);

        // Sign-extends the 24-bit value: bytes 0x00, 0x00, 0x80 give 0x800000, which becomes
        // 0xFF800000, that is -8388608.
        if ((v3 & 0x80) != 0) {
            val = val | 0xFF000000;
        }

        // nativeList keeps the value as it was before makeValue and clamping.
        nativeList.add(val);

        val = AITools.getInstance().makeValue(val);

        if (val > ECG_MAX_VALUE) val = ECG_MAX_VALUE;
        if (val < -ECG_MAX_VALUE) val = -ECG_MAX_VALUE;

        xplist.add(val);

    }



    private static void saveEcgVal(int ecgVal, List<Integer> olist) {
        if (ecgVal > ECG_MAX_VALUE) {
            ecgVal = ECG_MAX_VALUE;
        }

        if (ecgVal < -ECG_MAX_VALUE) {
            ecgVal = -ECG_MAX_VALUE;
        }

        // blist grows by one on each call, so the first initialValue + dangerDataSize outputs (250
        // by default) come out as zeros and are kept out of min and max.
        if (blist.size() < initialValue + dangerDataSize) {

            blist.add(0);

            olist.add(0);

        } else {

            blist.add(ecgVal);

            olist.add(ecgVal);

            if (ecgVal > max_val) {
                max_val = ecgVal;
            }
            if (ecgVal < min_val) {
                min_val = ecgVal;
            }

        }
    }


    public static void obvato$resetPrivateState(){

        ECG_MAX_VALUE = 55000;
        initialValue = 250;

        init();

    }

}
