/*
 * A name and value pair that adds nothing to NameValueBase but its constructor.
 */
package unnamed;

public final class NamedValuePair extends NameValueBase {

    public NamedValuePair(String str, String str2) {
        super(str, str2);
    }
}
