/*
 * A continuation frame for DailyPushManager.register: invokeSuspend keeps the resumed value in
 * input, sets the sign bit of bitFlags and calls register again with two null arguments and this
 * frame.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvato.android.ObvatoApplication;

public final class TokenRefreshContinuation extends Continuation3 {

   public BinaryOperation block;
   public ObvatoApplication app;
   public Context context;
   public String key;
   public String accessToken;
   public SharedPreferences prefs;
   public long startTime;
   public long endTime;
   public int label;
   public int bitFlags;
   public Object input;
   public Object value;
   public final DailyPushManager owner;

   public TokenRefreshContinuation(DailyPushManager owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // OR-ing in Integer.MIN_VALUE leaves the lower bits of bitFlags as they were.
      this.bitFlags |= Integer.MIN_VALUE;
      return this.owner.register(null, null, this);
   }
}
