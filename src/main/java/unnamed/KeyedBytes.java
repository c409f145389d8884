/*
 * Pairs a string key with a byte array, and rejects null for either one.
 */
package unnamed;

public final class KeyedBytes {
	public final String key;
	public final byte[] data;
	public KeyedBytes(String str, byte[] bArr)
	{
		str.getClass();
		bArr.getClass();
		this.key = str;
		this.data = bArr;
	}
}
