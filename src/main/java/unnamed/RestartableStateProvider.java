/*
 * Supplies a saved-state Bundle in one of two modes set by the constructor. Mode 0 holds an
 * activity and returns an empty bundle after null-checking its delegate; mode 1 registers itself
 * under the restarter key and saves its own set, which starts empty, as a string list under
 * classes_to_restore.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestartableStateProvider implements StateBundleProvider {

    public final int mode;

    public final Object target;

    public RestartableStateProvider(AppCompatActivity delegate) {
        this.mode = 0;
        this.target = delegate;
    }

    public RestartableStateProvider(StateRegistry registry) {
        this.mode = 1;
        this.target = new LinkedHashSet();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) obj).getDelegate().getClass();
                return bundle;
            default:
                Bundle restartBundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
                List classes = CollectionUtils.toList((LinkedHashSet) obj);
                // putStringArrayList takes an ArrayList, so any other List returned by toList is
                // copied into one.
                if (!(classes instanceof ArrayList)) {
                    classes = new ArrayList(classes);
                }
                restartBundle.putStringArrayList("classes_to_restore", (ArrayList) classes);
                return restartBundle;
        }
    }
}
