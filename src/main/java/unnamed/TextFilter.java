/*
 * Contract for accepting or rejecting a start-to-end range of text with its span metadata, plus a
 * way to read a result.
 */
package unnamed;

public interface TextFilter {
	boolean accept(CharSequence text, int start, int end, SpanMetadata metadata);

	Object getResult();
}
