/*
 * Account value holding an id and a nickname. Equality and hashing use both fields, while toString
 * hides them.
 */
package unnamed;

public final class PortraitAccount {
    public final long id;
    public final String nickname;

    public PortraitAccount(long id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortraitAccount)) {
            return false;
        }
        PortraitAccount other = (PortraitAccount) obj;
        if (this.id != other.id) {
            return false;
        }
        return Objects2.nullSafeEquals(this.nickname, other.nickname);
    }

    @Override
    public int hashCode() {
        int i = Long.hashCode(this.id);
        String str = this.nickname;
        // The hash is 31 times the id's hash plus the nickname's hash, with a null nickname
        // counting as zero.
        return (i * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        // A fixed string keeps the id and nickname out of string output.
        return "PortraitAccount[redacted]";
    }
}
