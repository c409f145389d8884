/*
 * Resume state for a suspended helper.searchKnowledge call, chained to a parent Continuation3.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ResumableCall10 extends Continuation3 {
    public SearchContext savedContext;
    public Object result;
    public int resultBits;
    public final MultiModeHelper helper;

    public ResumableCall10(MultiModeHelper helper, Continuation3 continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, NoSuchAlgorithmException {
        this.result = result;
        this.resultBits |= 0x80000000;
        return this.helper.searchKnowledge(null, this);
    }
}
