/*
 * Route value made of an Address, the Proxy used and the resolved socket address, compared and
 * hashed over all three.
 */
package unnamed;

import okhttp3.Address;
import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route3 {
	public final Address address;
	public final Proxy proxy;
	public final InetSocketAddress socketAddress;

	public Route3(final Address address, final Proxy proxy, final InetSocketAddress socketAddress) {
		super();
		this.address = address;
		this.proxy = proxy;
		this.socketAddress = socketAddress;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj instanceof Route3) {
			final Route3 other = (Route3) obj;
			if (other.address.equals(this.address) && other.proxy.equals(this.proxy)
					&& Objects2.nullSafeEquals(other.socketAddress, this.socketAddress)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Folds the hashes starting from 17, giving 17 * 31 = 527, then adds the proxy and socket
		// hashes after each multiplication by 31.
		final int addressHash = (this.address.hashCode() + 527) * 31;
		final int proxyHash = (this.proxy.hashCode() + addressHash) * 31;
		return this.socketAddress.hashCode() + proxyHash;
	}

	@Override
	public final String toString() {
		// The text shows only the socket address.
		return "Route{" + this.socketAddress + "}";
	}
}
