package unnamed;

public final class FetchContinuation12 extends wl1 {
   public CacheKey3 cursor;
   public String key;
   public long offset;
   public Object input;
   public int resumeState;
   public final MediaFetcher owner;

   public FetchContinuation12(MediaFetcher owner, wl1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object input) throws MallImageUnavailableException, NetworkRequestException, InvalidServerResponseException {
      this.input = input;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.resolveLink(null, this);
   }
}
