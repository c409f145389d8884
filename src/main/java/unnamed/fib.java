package unnamed;

/** The app's copy of protobuf's ByteString as a message's bytes field holds it; b is the empty value. */
public final class fib {
    public static final fib b = new fib(new byte[0]);

    public final byte[] bytes;

    public fib(byte[] bytes) {
        this.bytes = bytes;
    }
}
