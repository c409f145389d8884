package databinding;

import android.view.View;

/**
 * A view binding shared by two layouts. The report result's chat
 * section: a send button, b-d the quick question chips (action, doctor, risk), e the question
 * input, f the message list, g the streaming line, h the title. activity_course_player.xml: the
 * root, a iv_back, b iv_fullscreen, c layout_player_container, d_2 layout_toolbar, e player_view,
 * f progress_loading, g tv_player_title, h view_spacer.
 */
public final class ChatSectionOrPlayerBinding {

    public final View rootView;
    public final View a;
    public final View b;
    public final View c;
    public final View d_2;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public ChatSectionOrPlayerBinding(View a, View b, View c, View d, View e, View f, View g, View h) {
        this(null, a, b, c, d, e, f, g, h);
    }

    public ChatSectionOrPlayerBinding(View rootView, View a, View b, View c, View d, View e, View f, View g, View h) {
        this.rootView = rootView;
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
