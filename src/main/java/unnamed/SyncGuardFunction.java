/*
 * Wraps a one-argument guard function as a callable reference that runs a sync guard with a
 * captured timestamp and sync id. classId picks the target: 0 to 4 call
 * LanrovioHandler.runSyncGuard, and any other value calls HeartCloudSync.runSyncGuard. invoke
 * treats its argument as the coroutine Continuation2.
 */
package unnamed;

public final class SyncGuardFunction extends FunctionRef implements OneArgFunction {
   public final int classId;
   public final Object target;
   public final long timestamp;
   public final String syncId;

   /**
    * classId must be 0 to 4 here. Any other value sends target, which is a LanrovioHandler, to the
    * HeartCloudSync branch, where the cast throws ClassCastException.
    */
   public SyncGuardFunction(LanrovioHandler handler, long timestamp, String syncId, int classId) {
      // The name and signature strings are reference metadata for FunctionRef and don't affect
      // which method invoke calls.
      super(1, ResponseParser.class, "guard", "syncInternal$lambda$15$guard(Lcom/obvato/android/watch/WatchDeviceHealthSync;JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      this.classId = classId;
      this.target = handler;
      this.timestamp = timestamp;
      this.syncId = syncId;
   }

   @Override
   public final Object invoke(Object continuation) {
      switch(this.classId) {
      case 0:
         // Every branch returns UnitResult.INSTANCE rather than anything produced by runSyncGuard.
         LanrovioHandler.runSyncGuard((LanrovioHandler)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      case 1:
         LanrovioHandler.runSyncGuard((LanrovioHandler)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      case 2:
         LanrovioHandler.runSyncGuard((LanrovioHandler)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      case 3:
         LanrovioHandler.runSyncGuard((LanrovioHandler)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      case 4:
         LanrovioHandler.runSyncGuard((LanrovioHandler)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      default:
         HeartCloudSync.runSyncGuard((HeartCloudSync)this.target, this.timestamp, this.syncId, (Continuation2)continuation);
         return UnitResult.INSTANCE;
      }
   }

   public SyncGuardFunction(HeartCloudSync sync, long timestamp, String syncId) {
      super(1, ResponseParser.class, "guard", "sync$lambda$8$guard(Lcom/obvato/android/watch/WatchHeartCloudSync;JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
      // classId is fixed to 5 so that invoke takes the HeartCloudSync branch.
      this.classId = 5;
      this.target = sync;
      this.timestamp = timestamp;
      this.syncId = syncId;
   }
}
