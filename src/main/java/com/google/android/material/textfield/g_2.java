package com.google.android.material.textfield;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obvato.timelandapp.ui.shop.AddAddressActivity;

/**
 * Touch handlers, by the decompiler's index of the lambda. 1: the address form's region field opens
 * the region picker when released instead of taking typed text. 2: touches on a product's
 * pictures go to its gesture detector.
 */
public final class g_2 implements View.OnTouchListener {

    private final int index;
    private final Object target;

    public g_2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (index == 2) {
            return ((GestureDetector) target).onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            ((AddAddressActivity) target).showRegionPicker();
        }
        return true;
    }
}
