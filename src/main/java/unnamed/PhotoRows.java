/*
 * Message with one repeated field of PhotoRow values at field number 1. parseFrom decodes bytes
 * against the shared default instance, and the base class calls dynamicMethod to get the schema,
 * new instances and the parser.
 */
package unnamed;

public final class PhotoRows extends MessageBase {
   /**
    * Created and registered in the static block, before any parse can use it.
    */
   private static final PhotoRows DEFAULT_INSTANCE;

   private static volatile ProtoParser PARSER;
   public static final int ROWS_FIELD_NUMBER = 1;
   // Looked up by name through the message schema below
   private ProtoList rows_ = ProtoArrayList.EMPTY;

   static {
      PhotoRows defaultInstance = new PhotoRows();
      DEFAULT_INSTANCE = defaultInstance;
      MessageBase.registerDefaultInstance(PhotoRows.class, defaultInstance);
   }

   public static PhotoRows parseFrom(byte[] bytes) throws ProtoParseException {
      return (PhotoRows)MessageBase.parseFromBytes(DEFAULT_INSTANCE, bytes);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Each case returns one kind of object for its dispatch value; unknown values go to
      // throwUnsupported.
      switch (HashUtil.dispatchKey(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
         {
            // The schema names the field exactly as declared, followed by the list's element
            // class.
            Object[] schema = new Object[]{"rows_", PhotoRow.class};
            return new MessageInfo2(DEFAULT_INSTANCE, "", schema);
         }
         case 3:
            return new PhotoRows();
         case 4:
            return new SourceWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
         {
            // Double-checked locking: PARSER is volatile, so a stored parser is seen by other
            // threads, and the lock stops two threads from each creating one.
            ProtoParser parser = PARSER;
            if (parser == null) {
               synchronized(PhotoRows.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoParserImpl();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
         default:
            ThrowHelpers.throwUnsupported();
            return null;
      }
   }

   /**
    * Returns the held list itself, which starts as the shared empty list.
    */
   public final ProtoList getRowsList() {
      return this.rows_;
   }
}
