/*
 * Immutable four-string record (title, text, url, sha256) with field-by-field null-safe equality,
 * a combined hash and a labelled toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegalPage {
    public final String sha256;
    public final String text;
    public final String title;
    public final String url;

    public LegalPage(String str, String str2, String str3, String str4) {
        // Rejects a null text with NullPointerException through getClass; title, url and sha256
        // are not checked here.
        str2.getClass();
        this.title = str;
        this.text = str2;
        this.url = str3;
        this.sha256 = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalPage)) {
            return false;
        }
        LegalPage legalPage = (LegalPage) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a url or sha256 that is null on both
        // sides still matches.
        return Intrinsics.areEqual(this.title, legalPage.title) && Intrinsics.areEqual(this.text, legalPage.text) && Intrinsics.areEqual(this.url, legalPage.url) && Intrinsics.areEqual(this.sha256, legalPage.sha256);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The title is dereferenced directly, so hashCode throws on a null title; the text is
        // folded in by HashUtils.combine.
        int hashCode = HashUtils.combine(this.title.hashCode() * 31, 31, this.text);
        String str = this.url;
        // A null url or sha256 contributes 0 before the next multiply by 31.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sha256;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder startFields = HashUtil.startFields("LegalPage(title=", this.title, ", text=", this.text, ", url=");
        return TextUtils4.appendAllAndBuild(startFields, this.url, ", sha256=", this.sha256, ")");
    }
}
