/*
 * Supplies a fresh value chosen by kind. The choices are empty or false state holders, random UUID
 * strings, the elapsed clock, a short-timeout client, an animation holder, counters and stores,
 * the current date, or an AES key held in the Android key store. Any kind not listed, including a
 * negative one, falls to the default and yields a new UUID string. Every throwable, including
 * checked key store errors, leaves through the rethrow helper unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class ValueSupplier4 implements lx2 {
	public final int kind;

	public ValueSupplier4(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object a() {
		try {
			int kind = this.kind;
			SecretKey key = null;
			switch(kind) {
			case 0:
				return StateHolders.create(null);
			case 1:
				return StateHolders.create(null);
			case 2:
				return Unit.INSTANCE;
			case 3:
				// Boot-relative milliseconds, boxed as a Long, which keep counting through deep
				// sleep.
				return SystemClock.elapsedRealtime();
			case 4: {
				ClientBuilder builder = new ClientBuilder();
				builder.connectionPolicy = ClientDefaults.DEFAULT;
				builder.followRedirects = false;
				builder.retryOnConnectionFailure = false;
				// The client gives up quickly: requests time out after 5 seconds, and redirects
				// and connection retries are both turned off.
				builder.timeout(5L, TimeUnit.SECONDS);
				return new Client(builder);
			}
			case 5:
				return new AnimationHolder(new AnimatedValue(Float.valueOf(0.0F), Converters.FLOAT, null, 12));
			case 6:
				return null;
			case 7:
				return UUID.randomUUID().toString();
			case 8:
				return StateHolders.create(Boolean.FALSE);
			case 9:
				return UUID.randomUUID().toString();
			case 10:
				return UUID.randomUUID().toString();
			case 11:
				return InitialState.INSTANCE;
			case 12:
				return new MapStore(new LinkedHashMap<>());
			case 13:
				return null;
			case 14:
				return new IntCounter(0);
			case 15:
				return new LongHolder(1L);
			case 16:
				return null;
			case 17:
				return new StateStore();
			case 18:
				return new EventTracker();
			case 19:
				return Unit.INSTANCE;
			case 20:
				// Holding the lock makes lookup and creation one step, so two threads cannot both
				// find no key and each generate one under the same alias.
				synchronized (KeyStoreLock.LOCK) {
					KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
					// The Android key store must be loaded with null before its entries can be
					// read.
					keyStore.load(null);
					Key existing = keyStore.getKey("obvato.sleep-profile-journal.v1", null);
					// An entry of another type, or no entry at all, leaves the key null and leads
					// to generation.
					if (existing instanceof SecretKey) {
						key = (SecretKey)existing;
					}
					if (key == null) {
						KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
						// The new key is 256-bit AES for GCM with no padding. Randomized
						// encryption is required, so the cipher must choose each IV itself.
						generator.init(new KeyGenParameterSpec.Builder("obvato.sleep-profile-journal.v1", 3)
								.setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
								.setRandomizedEncryptionRequired(true).build());
						key = generator.generateKey();
					}
				}
				return key;
			case 21:
				return StateHolders.create(Boolean.FALSE);
			case 22:
				return UUID.randomUUID().toString();
			case 23:
				// Starts a session load with the default callback only when no session is current.
				// Otherwise this kind does nothing but return Unit.
				if (AppSession.current == null) {
					SessionLoader loader = AppSession.loader;
					LoadCallback callback = LoadCallback.DEFAULT;
					loader.load(null, callback);
				}
				return Unit.INSTANCE;
			case 24:
				return StateHolders.create(null);
			case 25:
				return StateHolders.create(Boolean.FALSE);
			case 26:
				return StateHolders.create(Boolean.FALSE);
			case 27:
				return StateHolders.create(Boolean.FALSE);
			case 28:
				return LocalDate.now();
			default:
				return UUID.randomUUID().toString();
			}
		} catch (Throwable error) {
			// Throws the original throwable itself, not a wrapper, and the return type only lets
			// this be written as a throw.
			throw sneakyThrow(error);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so any throwable passes through without a checked
		// exception clause.
		throw (T)thrown;
	}
}
