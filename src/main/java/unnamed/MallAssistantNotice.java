/*
 * Holds a Gson-mapped notice for the mall assistant: a version, a purpose, the notice text,
 * whether external processing is available, and the external recipient. Getters expose every field
 * except purpose, and equality, hashing and toString cover all five.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class MallAssistantNotice {

    /**
     * Gson matches JSON keys by the SerializedName values, so the Java field names can change
     * without changing the JSON format.
     */
    @SerializedName("version")
    private String version;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("text")
    private String text;

    @SerializedName("externalProcessingAvailable")
    private boolean externalProcessingAvailable;

    @SerializedName("externalRecipient")
    private String externalRecipient;

    public final boolean isExternalProcessingAvailable() {
        return this.externalProcessingAvailable;
    }

    public final String getExternalRecipient() {
        return this.externalRecipient;
    }

    public final String getText() {
        return this.text;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MallAssistantNotice)) return false;
        MallAssistantNotice mallAssistantNotice = (MallAssistantNotice) obj;
        if (!Intrinsics.areEqual(this.version, mallAssistantNotice.version)) return false;
        if (!Intrinsics.areEqual(this.purpose, mallAssistantNotice.purpose)) return false;
        if (!Intrinsics.areEqual(this.text, mallAssistantNotice.text)) return false;
        // The flag is compared by value, and the strings around it use null-safe equality.
        if (this.externalProcessingAvailable != mallAssistantNotice.externalProcessingAvailable) return false;
        return Intrinsics.areEqual(this.externalRecipient, mallAssistantNotice.externalRecipient);
    }

    @Override
    public final int hashCode() {
        int result = version.hashCode();
        // Continues the multiplier-31 fold through purpose, text and the flag in equals order;
        // externalRecipient is added last with no further multiply.
        result = HashUtils.combineBoolean(HashUtils.combineString(HashUtils.combineString((result * 31), 31, this.purpose), 31, this.text), 31, this.externalProcessingAvailable);
        return result + (this.externalRecipient != null ? this.externalRecipient.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str1 = this.version;
        String str2 = this.purpose;
        String str3 = this.text;
        boolean z = this.externalProcessingAvailable;
        String str4 = this.externalRecipient;
        // Prints every field, including the full notice text and the recipient, in the form
        // MallAssistantNotice(version=..., ...).
        StringBuilder builder = HashUtil.builderOf("MallAssistantNotice(version=", str1, ", purpose=", str2, ", text=");
        StringUtil.appendStringAndBoolean(str3, ", externalProcessingAvailable=", ", externalRecipient=", builder, z);
        return StringUtil.appendAndBuild(builder, str4, ")");
    }
}
