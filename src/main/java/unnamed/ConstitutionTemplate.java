/*
 * Immutable holder for a questionnaire template: version and source data, three prompt texts,
 * branch options, questions, an instrument and an admission policy, and a status string. The
 * constructor stores its ten arguments as given. equals, hashCode and toString each cover all ten
 * fields in one fixed order, so two templates whose fields match can stand in for each other as
 * map or set keys. Only instrument and admissionPolicy are handled as possibly null.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConstitutionTemplate {
    public final AdmissionPolicy admissionPolicy;
    public final QuestionnaireInstrument instrument;
    /**
     * A raw list whose own equals and hashCode are used below, so the order and duplicates of
     * questions affect equality.
     */
    public final ArrayList questions;
    public final String recallText;
    public final String templateStatus;
    public final ConstitutionVersions versions;
    public final ConstitutionSource source;
    public final String eligibilityText;
    public final String branchPrompt;
    public final ArrayList branchOptions;

    public ConstitutionTemplate(ConstitutionVersions constitutionVersions, ConstitutionSource constitutionSource, String recallText, String eligibilityText, String branchPrompt, ArrayList branchOptions, ArrayList questions, QuestionnaireInstrument questionnaireInstrument, AdmissionPolicy admissionPolicy, String templateStatus) {
        this.versions = constitutionVersions;
        this.source = constitutionSource;
        this.recallText = recallText;
        this.eligibilityText = eligibilityText;
        this.branchPrompt = branchPrompt;
        this.branchOptions = branchOptions;
        this.questions = questions;
        this.instrument = questionnaireInstrument;
        this.admissionPolicy = admissionPolicy;
        this.templateStatus = templateStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstitutionTemplate)) {
            return false;
        }
        ConstitutionTemplate constitutionTemplate = (ConstitutionTemplate) obj;
        // Eight fields are compared by calling equals on this object's value, so those must be
        // non-null here. instrument and admissionPolicy go through Intrinsics.areEqual, where two
        // nulls count as equal.
        return this.versions.equals(constitutionTemplate.versions) && this.source.equals(constitutionTemplate.source) && this.recallText.equals(constitutionTemplate.recallText) && this.eligibilityText.equals(constitutionTemplate.eligibilityText) && this.branchPrompt.equals(constitutionTemplate.branchPrompt) && this.branchOptions.equals(constitutionTemplate.branchOptions) && this.questions.equals(constitutionTemplate.questions) && Intrinsics.areEqual(this.instrument, constitutionTemplate.instrument) && Intrinsics.areEqual(this.admissionPolicy, constitutionTemplate.admissionPolicy) && this.templateStatus.equals(constitutionTemplate.templateStatus);
    }

    public int hashCode() {
        int versionsHash = this.versions.hashCode() * 31;
        // Folds source, recallText, eligibilityText and branchPrompt into the running value
        // through three nested HashUtils.hashStringField calls with 31, one call for each string.
        int textHash = HashUtils.hashStringField(HashUtils.hashStringField(HashUtils.hashStringField((this.source.hashCode() + versionsHash) * 31, 31, this.recallText), 31, this.eligibilityText), 31, this.branchPrompt);
        int optionsHash = DataClassHelpers.hashListField(this.branchOptions, textHash, 31);
        int questionsHash = DataClassHelpers.hashListField(this.questions, optionsHash, 31);
        QuestionnaireInstrument instrument = this.instrument;
        // A null instrument, and on the next step a null admissionPolicy, contributes 0, which
        // keeps the hash consistent with the null-tolerant comparison in equals.
        int instrumentHash = (questionsHash + (instrument == null ? 0 : instrument.hashCode())) * 31;
        AdmissionPolicy admissionPolicy = this.admissionPolicy;
        int policyHash = (instrumentHash + (admissionPolicy != null ? admissionPolicy.hashCode() : 0)) * 31;
        // templateStatus is added last with no multiply after it, which ends the chain.
        return this.templateStatus.hashCode() + policyHash;
    }

    public String toString() {
        return "ConstitutionTemplate(versions=" + this.versions + ", source=" + this.source + ", recallText=" + this.recallText + ", eligibilityText=" + this.eligibilityText + ", branchPrompt=" + this.branchPrompt + ", branchOptions=" + this.branchOptions + ", questions=" + this.questions + ", instrument=" + this.instrument + ", admissionPolicy=" + this.admissionPolicy + ", templateStatus=" + this.templateStatus + ")";
    }
}
