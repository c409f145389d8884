/*
 * Value holder that pairs a registration id and a model id with two optional day counts. Every
 * field may be null, and equals, hashCode and toString all handle that.
 */
package unnamed;

public final class RetestSourceDays {
    public final String registrationId;
    public final String modelId;
    public final Integer beforeRecordedDays;
    public final Integer afterRecordedDays;

    public RetestSourceDays(String registrationId, String modelId, Integer beforeRecordedDays, Integer afterRecordedDays) {
        this.registrationId = registrationId;
        this.modelId = modelId;
        this.beforeRecordedDays = beforeRecordedDays;
        this.afterRecordedDays = afterRecordedDays;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof test admits only RetestSourceDays instances.
        if (!(other instanceof RetestSourceDays)) return false;
        RetestSourceDays o = (RetestSourceDays) other;
        if (!Objects2.nullSafeEquals(this.registrationId, o.registrationId)) return false;
        if (!Objects2.nullSafeEquals(this.modelId, o.modelId)) return false;
        if (!Objects2.nullSafeEquals(this.beforeRecordedDays, o.beforeRecordedDays)) return false;
        if (!Objects2.nullSafeEquals(this.afterRecordedDays, o.afterRecordedDays)) return false;
        return true;
    }

    public final int hashCode() {
        // Uses a 31-based hash in which null counts as 0. Example: registrationId "a" (hash 97)
        // with every other field null gives 97*31*31*31 = 2889727.
        int hash = this.registrationId == null ? 0 : this.registrationId.hashCode();
        hash = hash * 31;
        hash = hash + (this.modelId == null ? 0 : this.modelId.hashCode());
        hash = hash * 31;
        hash = hash + (this.beforeRecordedDays == null ? 0 : this.beforeRecordedDays.hashCode());
        hash = hash * 31;
        hash = (this.afterRecordedDays == null ? 0 : this.afterRecordedDays.hashCode()) + hash;
        return hash;
    }

    public final String toString() {
        String str1 = this.registrationId;
        String str2 = this.modelId;
        Integer i3 = this.beforeRecordedDays;
        Integer i4 = this.afterRecordedDays;
        // Null fields print as "null", for example RetestSourceDays(registrationId=null,
        // modelId=null, beforeRecordedDays=null, afterRecordedDays=null).
        StringBuilder sb = new StringBuilder("RetestSourceDays(registrationId=");
        sb.append(str1);
        sb.append(", modelId=");
        sb.append(str2);
        sb.append(", beforeRecordedDays=");
        sb.append(i3);
        sb.append(", afterRecordedDays=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
