/*
 * A Supplier whose kind decides what invoke builds: a session-backed archive store, an entry
 * store, the legal documents read from the app's assets, or an app container. The legal branch
 * reads a version file and then that version's manifest, checks it, and loads the texts named by
 * the version folder. Any exception on that path is swallowed and replaced with an empty
 * LegalDocuments rooted at "legal". The container branch runs only in the main process and draws
 * its stores from the application's lazy holders.
 */
package unnamed;

import com.obvato.android.ObvatoApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

public final class LegalDocumentsProvider implements Supplier {
    /**
     * Values 0, 1 and 2 pick dedicated branches; every other value falls to the container branch.
     */
    public final int kind;
    public final ObvatoApplication application;

    public LegalDocumentsProvider(ObvatoApplication obvatoApplication, int i) {
        this.kind = i;
        this.application = obvatoApplication;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArchiveStateStore(new SessionFile(this.application));
            case 1:
                return new EntryStore2(this.application);
            case 2:
                ObvatoApplication obvatoApplication = this.application;
                LegalDocuments legalDocuments;
                try {
                    // Each reader is closed through closeFinally when reading throws, and by an
                    // explicit close on success.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(obvatoApplication.getAssets().open("legal/current-version.txt"), Charsets.UTF_8), 8192);
                    String strTrim;
                    try {
                        strTrim = Strings.trim(TextStreamsKt.readText(bufferedReader)).toString();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                    // The version must be digits, a dot, then digits: "2.1" passes, but "2",
                    // "v2.1" or "2.1.0" throw, which ends in the fallback.
                    if (!Pattern.compile("[0-9]+\\.[0-9]+").matcher(strTrim).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // For version "2.1" the folder is "legal/2.1" and the manifest is read from
                    // "legal/2.1/published.json".
                    String str = "legal/" + strTrim;
                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(obvatoApplication.getAssets().open(str.concat("/published.json")), Charsets.UTF_8), 8192);
                    String text;
                    try {
                        text = TextStreamsKt.readText(bufferedReader2);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader2, th);
                        throw th;
                    }
                    bufferedReader2.close();
                    JSONObject jSONObject = new JSONObject(text);
                    // org.json's getBoolean throws when the key is missing or not a boolean, so a
                    // manifest without "approved" also leads to the fallback.
                    if (!jSONObject.getBoolean("approved")) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (jSONObject.optBoolean("developmentOnly", false)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String string = jSONObject.getString("version");
                    string.getClass();
                    if (Strings.isBlank(string)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The manifest's version must match the trimmed text from current-version.txt
                    // exactly, or the whole load falls back.
                    if (!string.equals(strTrim)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Unlike the health read below, the terms and privacy reads are not wrapped,
                    // so anything they throw reaches the outer catch.
                    String legalDocument = CollectionUtils2.readAssetText(obvatoApplication, str, "terms");
                    String legalDocument2 = CollectionUtils2.readAssetText(obvatoApplication, str, "privacy");
                    // A missing or unreadable health document is tolerated.
                    Object healthResult;
                    try {
                        healthResult = CollectionUtils2.readAssetText(obvatoApplication, str, "health");
                    } catch (Throwable th) {
                        healthResult = new FailureResult(th);
                    }
                    // A captured failure turns into null, so the load carries on without the
                    // health text.
                    String legalDocument3 = (String) (healthResult instanceof FailureResult ? null : healthResult);
                    String strOptString = jSONObject.optString("termsUrl");
                    strOptString.getClass();
                    // optString returns an empty string for a missing key, so both a missing and a
                    // blank URL become null.
                    String str2 = Strings.isBlank(strOptString) ? null : strOptString;
                    String strOptString2 = jSONObject.optString("privacyUrl");
                    strOptString2.getClass();
                    String str3 = Strings.isBlank(strOptString2) ? null : strOptString2;
                    String strOptString3 = jSONObject.optString("membershipTermsAsset");
                    strOptString3.getClass();
                    String str4 = Strings.isBlank(strOptString3) ? null : strOptString3;
                    String assetText;
                    if (str4 != null) {
                        // The membership terms path is resolved under "legal/" itself, not under
                        // the versioned folder.
                        BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(obvatoApplication.getAssets().open("legal/".concat(str4)), Charsets.UTF_8), 8192);
                        try {
                            assetText = TextStreamsKt.readText(bufferedReader3);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(bufferedReader3, th);
                            throw th;
                        }
                        bufferedReader3.close();
                    } else {
                        assetText = null;
                    }
                    String strOptString4 = jSONObject.optString("privacyPageSha256");
                    strOptString4.getClass();
                    Pattern patternCompile = Pattern.compile("");
                    patternCompile.getClass();
                    if (!patternCompile.matcher(strOptString4).matches()) {
                        strOptString4 = null;
                    }
                    // The versioned folder, not plain "legal", is passed as the base path on
                    // success.
                    legalDocuments = new LegalDocuments(string, legalDocument, legalDocument2, str2, str3, assetText, str, strOptString4);
                } catch (Exception unused) {
                    legalDocuments = null;
                }
                // The fallback carries no version or texts and uses "legal" as its base path.
                return legalDocuments == null ? new LegalDocuments(null, null, null, null, null, null, "legal", null) : legalDocuments;
            default:
                ObvatoApplication obvatoApplication2 = this.application;
                // Outside the main process it logs a warning and returns null rather than building
                // a container.
                if (!ProcessUtils.isMainProcess(obvatoApplication2)) {
                    Preconditions2.logWarning("Check failed.");
                    return null;
                }
                // The first two holders are resolved here, while the third holder is passed on
                // unevaluated.
                return new AppContainer(obvatoApplication2, (ArchiveStateStore) obvatoApplication2.firstProviderLazy.getValue(), (EntryStore2) obvatoApplication2.secondProviderLazy.getValue(), obvatoApplication2.thirdProviderLazy);
        }
    }
}
