/*
 * Immutable pair of a letter body and an optional question, with value equality and a readable
 * toString.
 */
package unnamed;

public final class HealthLetter {
    public final String body;
    public final String question;

    public HealthLetter(String body, String question) {
        this.body = body;
        this.question = question;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthLetter)) {
            return false;
        }
        obj = (HealthLetter) obj;
        if (!Objects2.nullSafeEquals(body, ((HealthLetter) (obj)).body)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(question, ((HealthLetter) (obj)).question)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // body is dereferenced directly, so it must be non-null here, while a null question counts
        // as 0. With a null question the result is body.hashCode() * 31, which keeps it consistent
        // with equals, which compares both fields null-safely.
        int i = body.hashCode();
        String s = question;
        int j;
        if (s == null) {
            j = 0;
        } else {
            j = s.hashCode();
        }
        return j + i * 31;
    }

    @Override
    public final String toString() {
        return Strings.concat5("HealthLetter(body=", body, ", question=", question, ")");
    }
}
