/*
 * Creates one service or store for the Application, chosen by the mode number given at
 * construction. invoke builds a new instance on every call; nothing is cached here. Modes 0, 1 and
 * 9 through 14 pass the Application itself. The file-backed modes place a path under the no-backup
 * files directory and pair it with a ViewState wrapping a reference to a key holder's get method.
 */
package unnamed;

import android.app.Application;

import java.io.File;

public final class ServiceFactory2 implements Callback2 {
   public final int mode;
   public final Application application;

   public ServiceFactory2(Application application, int mode) {
      this.mode = mode;
      this.application = application;
   }

   @Override
   public final Object invoke() {
      // Any mode outside 0 to 14, including negative values, falls to default, which builds the
      // heart-record store.
      switch(this.mode) {
      case 0:
         Application type = this.application;
         return new StateStore(type);
      case 1:
         type = this.application;
         return new HandLandmarkDetector(type);
      case 2:
         // Modes 2, 3 and the default share the heart-history path and the keystore key holder,
         // differing only in the store class and the final int of the reference.
         return new FileSourceStore(new File(this.application.getNoBackupFilesDir(), "heart-history"), new ViewState(2, new StewardActionTask(0, KeystoreKeyHolder.INSTANCE, KeystoreKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 24)));
      case 3:
         return new HeartHistoryEncryptedStore(new File(this.application.getNoBackupFilesDir(), "heart-history"), new ViewState(2, new StewardActionTask(0, KeystoreKeyHolder.INSTANCE, KeystoreKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 23)));
      case 4:
         // Modes 4, 5 and 6 share the sleep-history path and the sleep key holder reference.
         return new HistoryStore(new File(this.application.getNoBackupFilesDir(), "sleep-history"), new ViewState(2, new StewardActionTask(0, SleepKeyHolder.INSTANCE, SleepKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 28)));
      case 5:
         return new ConsentStore(new File(this.application.getNoBackupFilesDir(), "sleep-history"), new ViewState(2, new StewardActionTask(0, SleepKeyHolder.INSTANCE, SleepKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 27)));
      case 6:
         return new Resolver(new File(this.application.getNoBackupFilesDir(), "sleep-history"), new ViewState(2, new StewardActionTask(0, SleepKeyHolder.INSTANCE, SleepKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 26)));
      case 7:
         // Modes 7 and 8 resolve the no-backup directory through the application context and add a
         // third string argument built from a fixed prefix and a server address lookup.
         return new SleepSourcesJournalStore(new File(this.application.getApplicationContext().getNoBackupFilesDir(), "sleep-sources-journal"), new ViewState(2, new SourcesKeyProvider(21)), "app:".concat(ServerAddresses.vendor("https://api.vendor.example/")));
      case 8:
         return new SleepProfileJournal(new File(this.application.getApplicationContext().getNoBackupFilesDir(), "sleep-profile-journal"), new ViewState(2, new NoopAction(20)), "app:".concat(ServerAddresses.vendor("https://api.vendor.example/")));
      case 9:
         type = this.application;
         return new CalendarHistoryStore(type);
      case 10:
         type = this.application;
         return new RecordStore(type);
      case 11:
         type = this.application;
         return new WeChatShareManager(type);
      case 12:
         type = this.application;
         return new AccountRepository(type);
      case 13:
         type = this.application;
         return new AccountErasureReceiptStore(type);
      case 14:
         type = this.application;
         return new PendingOperationStore(type);
      default:
         return new HeartRecordStore(new File(this.application.getNoBackupFilesDir(), "heart-history"), new ViewState(2, new StewardActionTask(0, KeystoreKeyHolder.INSTANCE, KeystoreKeyHolder.class, "get", "get()Ljavax/crypto/SecretKey;", 0, 25)));
      }
   }
}
