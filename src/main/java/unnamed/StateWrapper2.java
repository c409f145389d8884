/*
 * Wraps the yfc held in a MultiRoleHolder's b field and bases equality and hashing on that value
 * alone.
 */
package unnamed;

import java.util.Arrays;

public final class StateWrapper2
{

    public final yfc value;

    public StateWrapper2(MultiRoleHolder holder)
    {
        this.value = (yfc) holder.b;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StateWrapper2 other)) {
            return false;
        }
        return g0c.b(this.value, other.value)
            && g0c.b(null, null)
            && g0c.b(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode yields 961 * (31 + value hash); for a null value that is 961 * 31 =
        // 29791.
        return Arrays.hashCode(new Object[]{this.value, null, null});
    }


}
