/*
 * Value holder for a Context, a Density, a long and an ng6, with equality and hashing over all
 * four fields.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class mh 
{	
	public final Context a;
	public final Density b;
	public final long c;
	public final ng6 d;
	
	public mh(Context a, Density b, long c, ng6 d) 
	{
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			Class<?> o = other != null ? other.getClass() : null;
			// Requires the exact class mh, so a subclass instance is never equal. A null other
			// gives a null class and returns false.
			if (mh.class.equals(o)) {
				mh other2 = (mh) other;
				if (Intrinsics.areEqual(this.a, other2.a)) {
					if (Intrinsics.areEqual(this.b, other2.b)) {
						long c = other2.c;
						// The long c is compared through tn9.a rather than with ==.
						if (!tn9.a(this.c, c) || !this.d.equals(other2.d)) {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		int result = this.a.hashCode();
		result = 31 * result + this.b.hashCode();
		// c is folded in by HashUtil.combine between the Density and ng6 hashes. All object fields
		// must be non-null, or hashCode throws.
		return HashUtil.combine(31 * result, 31, this.c) + this.d.hashCode();
	}
}
