package com.google.android.material.datepicker;

import android.view.View;

/**
 * View binding of the report result's chat section: a send button, b-d the quick question chips
 * (action, doctor, risk), e the question input, f the message list, g the streaming line, h the
 * title.
 */
public final class d {

    public final View a;
    public final View b;
    public final View c;
    public final View d_2;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public d(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
