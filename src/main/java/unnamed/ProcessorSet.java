/*
 * p16 subclass returning fixed lists: j gives one df0 built with 1, h gives a ve1 and then an xv1
 * that receives the executor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessorSet extends p16 {
    @Override
    public final List j() {
        return Collections.singletonList(new df0(1));
    }

    @Override
    public final List h(Executor executor) {
        return Arrays.asList(new zg0[]{new ve1(), new xv1(executor)});
    }
}
