/*
 * Value holder for six version strings: questionnaire, mapping, scoring, eligibility policy,
 * branch policy and a template content hash. Equality, hashing and the string form all use the
 * same six fields, so equal instances hash alike and print alike.
 */
package unnamed;

public final class ConstitutionVersions {
    public final String branchPolicyVersion;
    public final String eligibilityPolicyVersion;
    public final String mappingVersion;
    public final String questionnaireVersion;
    public final String scoringVersion;
    public final String templateContentSha256;

    /**
     * Fields are stored exactly as given. Because equals and hashCode dereference each field, a
     * null argument leads to NullPointerException later rather than here.
     */
    public ConstitutionVersions(String questionnaireVersion, String mappingVersion, String scoringVersion, String eligibilityPolicyVersion, String branchPolicyVersion, String templateContentSha256) {
        this.questionnaireVersion = questionnaireVersion;
        this.mappingVersion = mappingVersion;
        this.scoringVersion = scoringVersion;
        this.eligibilityPolicyVersion = eligibilityPolicyVersion;
        this.branchPolicyVersion = branchPolicyVersion;
        this.templateContentSha256 = templateContentSha256;
    }

    @Override
    public String toString() {
        // The text is built in three chained steps on one StringBuilder. The first step adds the
        // first two fields, the second adds scoring and eligibility, and the third adds the last
        // two and the closing parenthesis.
        StringBuilder builder = TextJoin.start("ConstitutionVersions(questionnaireVersion=", this.questionnaireVersion, ", mappingVersion=", this.mappingVersion, ", scoringVersion=");
        TextUtils4.appendAll(builder, this.scoringVersion, ", eligibilityPolicyVersion=", this.eligibilityPolicyVersion, ", branchPolicyVersion=");
        return TextUtils4.appendAndBuild(builder, this.branchPolicyVersion, ", templateContentSha256=", this.templateContentSha256, ")");
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order, starting from the questionnaire hash times 31
        // and passing 31 to each combine call. The template hash is then added without a further
        // multiply.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.questionnaireVersion.hashCode() * 31, 31, this.mappingVersion), 31, this.scoringVersion), 31, this.eligibilityPolicyVersion), 31, this.branchPolicyVersion);
        return this.templateContentSha256.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstitutionVersions)) {
            return false;
        }
        ConstitutionVersions constitutionVersions = (ConstitutionVersions) other;
        // The comparison stops at the first field that differs. Each field's own equals is used,
        // so a null field on this side throws.
        return this.questionnaireVersion.equals(constitutionVersions.questionnaireVersion) && this.mappingVersion.equals(constitutionVersions.mappingVersion) && this.scoringVersion.equals(constitutionVersions.scoringVersion) && this.eligibilityPolicyVersion.equals(constitutionVersions.eligibilityPolicyVersion) && this.branchPolicyVersion.equals(constitutionVersions.branchPolicyVersion) && this.templateContentSha256.equals(constitutionVersions.templateContentSha256);
    }
}
