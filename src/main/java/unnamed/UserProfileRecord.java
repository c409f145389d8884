/*
 * Generated message with title, subtitle and detail strings, plus a content slot whose kind is
 * tracked by contentCase; contentCase starts at 0 and content starts unset.
 */
package unnamed;

public final class UserProfileRecord
        extends GeneratedMessage {
    private static final UserProfileRecord DEFAULT = new UserProfileRecord();
    private int contentCase = 0;
    private String title = "";
    private String subtitle = "";
    private String detail = "";
    private Object content;

    static {
        GeneratedMessage.registerDefaultInstance(UserProfileRecord.class, DEFAULT);
    }

    // Dispatches the message operation selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage message) {
        // Follows the same code shift as the dispatch above, except that code 5 returns a
        // DefaultInstanceHolder around DEFAULT. Code 4 creates a new message and code 6 returns
        // DEFAULT, while code 2 and any unmatched value return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ""};
                Object info = "";
                UserProfileRecord defaultInstance = DEFAULT;
                return new SchemaInfo(defaultInstance, (String) info, objects);
            }
            case 3: {
                return new UserProfileRecord();
            }
            case 4: {
                return new DefaultInstanceHolder(DEFAULT);
            }
            case 5: {
                return DEFAULT;
            }
        }
        return null;
    }
}
