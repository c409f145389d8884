/*
 * Decodes the JsonObject given to invoke using a fixed key and the id of an AccountScope, with the
 * decoder picked by the mode fixed at construction; mode 1 also checks the decoded menu entry
 * before returning it.
 */
package unnamed;

public final class KeyedCallback implements SuspendFunction1 {
    public final AccountScope argument;
    public final String key;
    public final int mode;

    public KeyedCallback(String key, AccountScope argument, int mode) {
        this.mode = mode;
        this.key = key;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        MenuModel result = null;
        // Mode picks the decoder: 0 value, 1 checked menu model, 2 list, 3 plain menu model, 4
        // map, 5 array; any other mode decodes a record with DeviceFlag.defaultFlag.
        switch(mode) {
            case 0: {
                return WatchHealthCodec.decodeValue(((JsonObject)p0), key, argument.id, null);
            }
            case 1: {
                JsonObject jsonObject = (JsonObject)p0;
                try {
                    MenuModel menuModel = WatchHealthCodec.decodeMenuModel(jsonObject, key, argument.id, null);
                    Object entry = menuModel.entry;
                    // The entry must have kind 2 and a non-null value; otherwise the thrown
                    // exception is caught below, the same way as a decoding failure.
                    if(((MenuEntry)entry).kind != 2 || ((MenuEntry)entry).value == null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    result = menuModel;
                }
                catch(RuntimeException e) {
                    // Any RuntimeException from decoding, the cast or the check is reported, and
                    // result stays null, so the caller gets null instead of an exception.
                    ErrorReporter.reportFailure();
                }
                return result;
            }
            case 2: {
                return WatchHealthCodec.decodeList(((JsonObject)p0), key, argument.id, null);
            }
            case 3: {
                return WatchHealthCodec.decodeMenuModel(((JsonObject)p0), key, argument.id, null);
            }
            case 4: {
                return WatchHealthCodec.decodeMap(((JsonObject)p0), key, argument.id, null);
            }
            case 5: {
                return WatchHealthCodec.decodeArray(((JsonObject)p0), key, argument.id, null);
            }
            default: {
                long id = argument.id;
                return RecordCodec.decodeRecord(((JsonObject)p0), key, id, DeviceFlag.defaultFlag);
            }
        }
    }
}
