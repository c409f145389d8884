/*
 * Function object with three behaviors chosen by kind. Kinds 0 and 1 choose an animation spec for
 * a transition segment. When segment.c holds for PreEnter and Visible, the spec comes from the
 * enter object (its a.a part for kind 0, its a.d part for kind 1). When it holds for Visible and
 * PostExit, the spec comes from the same part of the exit object. Every other case falls back to
 * ke2.b. The default kind places enter in the given scope at 0,0 with the exit node's o.
 */
package unnamed;

import kotlin.Unit;

public final class StateSelector extends qm4 implements nx2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateSelector(int index, Object spec1, Object spec2) {
        super(1);
        this.kind = index;
        this.first = spec1;
        this.second = spec2;
    }

    @Override
    public final Object g(Object obj) {
        on2 spec;
        int i = this.kind;
        Object exit = this.second;
        Object enter = this.first;
        switch (i) {
            case 0:
                rk9 segment = (rk9) obj;
                boolean entering = segment.c(ae2.PreEnter, ae2.Visible);
                ae2 postExit = ae2.PostExit;
                ae2 visible = ae2.Visible;
                if (entering) {
                    jk2 fade = ((pe2) enter).a.a;
                    // ke2.b is used both when the part is absent and when it carries no spec.
                    if (fade == null || (spec = fade.b) == null) {
                        spec = ke2.b;
                    }
                } else if (segment.c(visible, postExit)) {
                    jk2 fade2 = ((dj2) exit).a.a;
                    if (fade2 == null || (spec = fade2.b) == null) {
                        spec = ke2.b;
                    }
                } else {
                    // A segment that matches neither pair of states also gets ke2.b.
                    spec = ke2.b;
                }
                return spec;
            case 1:
                rk9 segment2 = (rk9) obj;
                boolean entering2 = segment2.c(ae2.PreEnter, ae2.Visible);
                ae2 postExit2 = ae2.PostExit;
                ae2 visible2 = ae2.Visible;
                if (entering2) {
                    g78 scale = ((pe2) enter).a.d;
                    if (scale == null || (spec = scale.c) == null) {
                        spec = ke2.b;
                    }
                } else if (segment2.c(visible2, postExit2)) {
                    g78 scale2 = ((dj2) exit).a.d;
                    if (scale2 == null || (spec = scale2.c) == null) {
                        spec = ke2.b;
                    }
                } else {
                    spec = ke2.b;
                }
                return spec;
            default:
                z27 scope = (z27) obj;
                f1b node = (f1b) exit;
                // Both offsets are fixed at 0, and the exit object is read as an f1b node for its
                // o value.
                scope.f((a37) enter, 0, 0, node.o);
                return Unit.INSTANCE;
        }
    }
}
