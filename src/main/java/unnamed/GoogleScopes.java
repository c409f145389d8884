/*
 * Holds a shared ActionContent(0) and, at class load, creates Scope objects for profile and email
 * that are not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
	public static final ActionContent options = new ActionContent(0);

	static {
		new Scope(1, "profile");
		new Scope(1, "email");
	}
}
