package com.google.android.material.datepicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.media3.ui.PlayerView;

/** View binding of activity_course_player.xml under the decompiler's names: a iv_back, b iv_fullscreen, c
 * layout_player_container, d_2 layout_toolbar, e player_view, f progress_loading, g tv_player_title, h view_spacer. */
public final class d {

    public final LinearLayout rootView;
    public final ImageView a;
    public final ImageView b;
    public final FrameLayout c;
    public final FrameLayout d_2;
    public final PlayerView e;
    public final ProgressBar f;
    public final TextView g;
    public final View h;

    public d(LinearLayout rootView, ImageView a, ImageView b, FrameLayout c, FrameLayout d_2, PlayerView e,
            ProgressBar f, TextView g, View h) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_2 = d_2;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
