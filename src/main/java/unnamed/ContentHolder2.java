/*
 * Passes the `GeneratedMessage` to the `WrapperBase` constructor and adds nothing else.
 */
package unnamed;

public final class ContentHolder2 extends WrapperBase {
    public ContentHolder2(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
