package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_face_assessment.xml, in id order: a back, b capture, c gallery, d info,
 * e retake, f camera frame, g countdown, h-l gallery, instruction, preview, privacy and retake icons,
 * m hint bar, n footer, o header, p instruction card, q its icon, r privacy card, s camera preview,
 * t main layout, u-D the countdown, alignment, gallery, header, three instruction, instruction
 * title, privacy and retake texts, E face guide, F header divider, G-I instruction dots.
 */
public final class FaceAssessmentBinding {

    public final ConstraintLayout rootView;
    public final ImageButton a;
    public final Button b;
    public final FrameLayout c;
    public final ImageButton d;
    public final FrameLayout e;
    public final FrameLayout f;
    public final FrameLayout g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final LinearLayout m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final FrameLayout q;
    public final LinearLayout r;
    public final PreviewView s;
    public final ConstraintLayout t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;
    public final TextView A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final View E;
    public final View F;
    public final View G;
    public final View H;
    public final View I;

    public FaceAssessmentBinding(ConstraintLayout rootView, ImageButton a, Button b, FrameLayout c, ImageButton d, FrameLayout e, FrameLayout f, FrameLayout g, ImageView h, ImageView i, ImageView j, ImageView k, ImageView l, LinearLayout m, LinearLayout n, LinearLayout o, LinearLayout p, FrameLayout q, LinearLayout r, PreviewView s, ConstraintLayout t, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z, TextView A, TextView B, TextView C, TextView D, View E, View F, View G, View H, View I) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
    }
}
