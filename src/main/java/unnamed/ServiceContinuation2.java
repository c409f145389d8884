/*
 * Keeps the storage service, upload records, upload function and resume input for a suspended
 * BatchRequester.uploadBundle call; on resume it stores the input, sets the top bit of stateBits
 * and calls uploadBundle again with null arguments and itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ServiceContinuation2 extends Continuation3 {
   public StorageService storageService;
   public UploadRecord uploadRecord;
   public Function1 uploadBytes;
   public UploadRecord pendingRecord;
   public Object input;
   public int stateBits;
   public final BatchRequester service;

   public ServiceContinuation2(BatchRequester service, Continuation3 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.stateBits |= Integer.MIN_VALUE;
      return this.service.uploadBundle(null, null, null, this);
   }
}
