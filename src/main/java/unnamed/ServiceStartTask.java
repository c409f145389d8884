/*
 * Captures everything needed to start an image share. When invoked, it forwards all of it to
 * ShareInviteHelper.launchImageShare with a SYSTEM result type and a trailing null, then returns
 * Unit. It has no logic of its own: the argument order in invoke must match the helper's
 * parameters, and that order differs from the constructor's.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

public final class ServiceStartTask implements Function0 {
   public final CoroutineScope scope;
   public final MutableState config;
   public final ShareViewModel session;
   public final long timeoutMillis;
   public final String tag;
   public final InvitationShareIdentity store;
   public final MutableState reporter;
   public final Context context;
   public final Function0 next;
   public final MutableState first;
   public final MutableState second;
   public final MutableState third;

   /**
    * The constructor takes timeoutMillis first and tag last, unlike the order invoke passes them
    * on, so a reordering has to be checked against both lists.
    */
   public ServiceStartTask(
      long timeoutMillis,
      CoroutineScope scope,
      Function0 next,
      InvitationShareIdentity store,
      MutableState config,
      MutableState reporter,
      MutableState first,
      MutableState second,
      MutableState third,
      ShareViewModel session,
      Context context,
      String tag
   ) {
      super();
      this.scope = scope;
      this.config = config;
      this.session = session;
      this.timeoutMillis = timeoutMillis;
      this.tag = tag;
      this.store = store;
      this.reporter = reporter;
      this.context = context;
      this.next = next;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      // Every invocation uses the same SYSTEM result type, so this task cannot start a share with
      // another type.
      LoadResultType type = LoadResultType.SYSTEM;
      ShareInviteHelper.launchImageShare(
              this.scope,
              this.config,
              this.session,
              this.timeoutMillis,
              this.tag,
              this.store,
              this.reporter,
              this.context,
              this.next,
              this.first,
              this.second,
              this.third,
              type,
              null
      );
      return Unit.INSTANCE;
   }
}
