/*
 * LiveData variant whose postValue may be called from any thread and hands delivery to the main
 * looper, while setValue must run on the main thread and dispatches at once.
 */
package unnamed;

import android.os.Looper;

public class MainThreadLiveData extends LiveDataBase {
   public MainThreadLiveData() {
   }

   public MainThreadLiveData(Object value) {
      super(value);
   }

   public final void postValue(Object value) {
      boolean postTask;
      synchronized(dataLock) {
         // A task is scheduled only when pendingData was NOT_SET. Later posts just overwrite
         // pendingData, so intermediate values may never be delivered.
         postTask = this.pendingData == LiveDataBase.NOT_SET;
         this.pendingData = value;
      }

      if (!postTask) {
         return;
      }

      ArchExecutor executor = ArchExecutor.getInstance();
      TaskRunner5 runnable = this.postValueRunnable;
      MainThreadExecutor delegate = executor.delegate;
      if (delegate.mainHandler == null) {
         Object lock = delegate.lock;
         synchronized(lock) {
            if (delegate.mainHandler == null) {
               delegate.mainHandler = MainThreadExecutor.createAsync(Looper.getMainLooper());
            }
         }
      }

      delegate.mainHandler.post(runnable);
   }

   @Override
   public final void setValue(Object value) {
      LiveDataBase.assertMainThread("setValue");
      version++;
      this.data = value;
      dispatchingValue(null);
   }
}
