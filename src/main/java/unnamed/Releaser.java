/*
 * Supplier that closes its DataStore each time it is invoked and returns Unit. Both modes do the
 * same close, so mode has no effect on the result.
 */
package unnamed;

import kotlin.Unit;

public final class Releaser implements Supplier {
    public final int mode;
    public final DataStore target;

    public Releaser(DataStore dataStore, int i) {
        this.mode = i;
        this.target = dataStore;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DataStore dataStore = this.target;
        switch (mode) {
            case 0:
                dataStore.close();
                return unit;
            default:
                dataStore.close();
                return unit;
        }
    }
}
