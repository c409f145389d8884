/*
 * A function-reference object for the SDK client's static getNowStep. invoke casts its single
 * argument to BleDataResponse, passes it to getNowStep and returns Unit. The shared instance gives
 * the base FunctionRef arity 1 plus the method's owner, name and signature.
 */
package unnamed;

import kotlin.Unit;
import com.lanrovio.ycbtsdk.YCBTClient;
import com.lanrovio.ycbtsdk.response.BleDataResponse;

public final class NowStepReference extends FunctionRef implements SuspendFunction1 {
    public static final NowStepReference instance = new NowStepReference(1, YCBTClient.class, "getNowStep", "getNowStep(Lcom/lanrovio/ycbtsdk/response/BleDataResponse;)V", 0);

    @Override
    public final Object invoke(Object bleDataResponse) {
        YCBTClient.getNowStep((BleDataResponse) bleDataResponse);
        return Unit.INSTANCE;
    }

    public NowStepReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
