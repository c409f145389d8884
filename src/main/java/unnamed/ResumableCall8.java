/*
 * Continuation frame for AuthHelper.resumeLogin in the Kotlin coroutine state-machine layout. Its
 * public fields keep that function's locals across suspension points, and label records which
 * point to resume from. invokeSuspend stores the result of the call that suspended, then calls
 * resumeLogin again with null, zero and false arguments and this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall8 extends ContinuationImpl {
    public List items;
    public Object element;
    public String text;
    public AuthStep step;
    public Object item;
    public AuthResult authResult;
    public Object value;
    public AuthStep nextStep;
    public AuthToken token;
    public AuthStep lastStep;
    public long time;
    public boolean flag;
    public int index;
    public int count;
    public Object result;
    public int label;
    public AuthClient client;
    public AuthStore store;
    public AuthConfig config;
    public lx2 onFinish;
    public String primaryText;
    public String secondaryText;
    public AuthAccount account;
    public Object pendingValue;
    public bp7 firstFlag;
    public bp7 secondFlag;
    public bp7 thirdFlag;
    public bp7 fourthFlag;
    public Set keySet;
    public dp7 holder;
    public AuthSession session;
    public AuthProfile profile;
    public LinkedHashMap linkedMap;
    public Map map;
    public List list;
    public zo7 counter;
    public dp7 secondHolder;
    public Iterator iterator;
    public Object currentValue;
    public final AuthHelper helper;

    public ResumableCall8(AuthHelper authHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = authHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as a resumption, so resumeLogin goes on from label
        // instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.helper.resumeLogin(null, null, null, null, null, 0L, false, null, this);
    }
}
