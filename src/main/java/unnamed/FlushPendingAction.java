/*
 * Callback that acts only when owner.d() returns non-null. It then calls E, passes F's result for
 * the stored ids, config and two o50 values to C, and calls p. Finally it calls grb.a() and runs
 * state.d on every entry of s's set. The error argument is never read.
 */
package unnamed;

import java.util.HashSet;

public final class FlushPendingAction implements je8 {
   public final g19 owner;
   public final String id;
   public final String otherId;
   public final br9 config;
   public final o50 first;
   public final o50 second;

   public FlushPendingAction(g19 owner, String id, String otherId, br9 config, o50 first, o50 second) {
      this.owner = owner;
      this.id = id;
      this.otherId = otherId;
      this.config = config;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void a(le8 error) {
      g19 target = this.owner;
      if (target.d() != null) {
         target.E();
         target.C(target.F(this.id, this.otherId, this.config, this.first, this.second));
         target.p();
         vv9 state = target.s;
         grb.a();
         for (dq9 entry : (HashSet<dq9>) state.a) {
            state.d(entry);
         }
      }

   }
}
