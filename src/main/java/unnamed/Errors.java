package unnamed;

public abstract class Errors {
    public static void fail(String str) {
        throw new IllegalStateException(str);
    }
}
