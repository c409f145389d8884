package a;

import android.view.View;

/** The child lookup of {@link viewbinding.ViewFinder}, under the name the companion screens call. */
public class a_2 extends viewbinding.ViewFinder {

    public static View r(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
