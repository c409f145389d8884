package unnamed;

public final class TaskFactory extends StoreFactory {
   public final int classId;

   public TaskFactory(lx2 factory, int classId) {
      super(factory);
      this.classId = classId;
   }

   @Override
   public final Account3 createRequest(Object value) {
      switch(this.classId) {
      case 0:
         return new Account3(this, value, value == null, StatePolicies.POLICY_TYPE_13, null, true);
      default:
         return new Account3(this, value, value == null, null, null, false);
      }
   }
}
