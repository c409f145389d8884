/*
 * Message class with a content field, a file name, two nested rz2 fields and a presence bit field.
 * The static block registers DEFAULT_INSTANCE with rz2. d answers requests by operation index:
 * schema information, new instances, builders, the default instance and a lazily made shared
 * parser.
 */
package unnamed;

public final class FileSubmission extends rz2 implements hy5 {
    public static volatile oz2 PARSER;
    private int bitField0_;
    private tf0 fileContent_;
    private String fileName_;
    private rz2 fileDescriptorMeta_;
    private rz2 filePointerMeta_;

    public static final FileSubmission DEFAULT_INSTANCE = new FileSubmission();

    static {
        rz2.n(FileSubmission.class, FileSubmission.DEFAULT_INSTANCE);
    }

    public FileSubmission() {
        // Defaults are content tf0.c and an empty name; the nested fields stay null.
        this.fileContent_ = tf0.c;
        this.fileName_ = "";
    }

    @Override
    public final Object d(int opc, rz2 caller) {
        // HashUtil.ordinalIndex picks the branch; results outside 0 to 6 reach
        // ThrowHelpers.throwUnsupported.
        switch (HashUtil.ordinalIndex(opc)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names are listed in declaration order with an empty info string.
                Object[] objs = new Object[] { "bitField0_", "fileContent_", "fileName_", "fileDescriptorMeta_", "filePointerMeta_" };
                return new vk7(FileSubmission.DEFAULT_INSTANCE, "", objs);
            }
            case 3: {
                return new FileSubmission();
            }
            case 4: {
                return new FileSubmissionBuilder(FileSubmission.DEFAULT_INSTANCE);
            }
            case 5: {
                return FileSubmission.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile read skips locking once PARSER is set, and the second read inside
                // the lock keeps two threads from each installing a parser.
                oz2 loader = FileSubmission.PARSER;
                if (loader == null) {
                    oz2 created;
                    synchronized (FileSubmission.class) {
                        created = FileSubmission.PARSER;
                        if (created == null) {
                            created = new oz2();
                            FileSubmission.PARSER = created;
                        }
                    }
                    return created;
                }
                return loader;
            }
            default: {
                ThrowHelpers.throwUnsupported();
                return null;
            }
        }
    }
}
