/*
 * Coroutine continuation for PageArchive.process. Its fields hold the suspended call's locals
 * between resumptions. On resume it stores the result and calls process again with itself, so
 * process can restore those locals.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappingContinuation extends ContinuationImpl {
    public Object first;
    public Iterator firstIterator;
    public int index;
    public BinaryOperation handlerState;
    public by2 current;
    public String key;
    public Map cache;
    public Iterator secondIterator;
    public ArchivePlan step;
    public List items;
    public Object result;
    public Map lookup;
    public Object second;
    public int labelBits;
    public final PageArchive owner;

    public MappingContinuation(PageArchive pageArchive, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pageArchive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of labelBits is set before re-entering process. The other arguments are null
        // because the saved values live in this object's fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, this);
    }
}
