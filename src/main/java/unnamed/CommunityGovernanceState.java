/*
 * Immutable state for a community governance screen: six CommunityLoad slots (cases, blocks,
 * rules, protection, health, evidence), plus a report target, a reason, three flags and some text.
 * New states come only from the three-argument constructor, which fills in defaults, and from
 * copy, which builds a new instance with chosen fields replaced; no field is ever written after
 * construction. equals, hashCode and toString each cover all fifteen fields, so a new field has to
 * be added to each of them and to copy.
 */
package unnamed;

public final class CommunityGovernanceState {
    public final String description;
    public final boolean violence;
    public final CommunityLoad cases;
    public final String rulesAcceptancePendingVersion;
    public final CommunityLoad health;
    public final Pair2 target;
    public final boolean unknown;
    public final boolean busy;
    public final ReportReason reason;
    public final String notice;
    public final CommunityLoad protection;
    public final CommunityLoad rules;
    public final CommunityLoad blocks;
    public final Identifiable submitted;
    public final CommunityLoad evidence;

    /**
     * Stores each value as given, without checks; hashCode later dereferences cases, blocks,
     * rules, protection, health, evidence, reason and description, so those must be non-null in
     * any state that gets hashed.
     */
    public CommunityGovernanceState(CommunityLoad cases, CommunityLoad blocks, CommunityLoad rules, String rulesAcceptancePendingVersion,
            CommunityLoad protection, CommunityLoad health, Pair2 target, ReportReason reason, boolean violence,
            String description, boolean busy, String notice, boolean unknown, Identifiable submitted,
            CommunityLoad evidence) {
        this.cases = cases;
        this.blocks = blocks;
        this.rules = rules;
        this.rulesAcceptancePendingVersion = rulesAcceptancePendingVersion;
        this.protection = protection;
        this.health = health;
        this.target = target;
        this.reason = reason;
        this.violence = violence;
        this.description = description;
        this.busy = busy;
        this.notice = notice;
        this.unknown = unknown;
        this.submitted = submitted;
        this.evidence = evidence;
    }

    /**
     * Builds a starting state: each load slot gets a fresh CommunityLoad(null, null, false, false,
     * 31), reason is HARASSMENT, description is empty, notice, submitted and the pending version
     * are null, and busy and unknown are false. A set bit in i marks an argument as not supplied:
     * 0x40 drops pair2 so target is null, and 0x100 drops flag so violence is false. For example,
     * i = 0x100 keeps pair2 but forces violence to false, and i = 0 uses both arguments.
     */
    public CommunityGovernanceState(Pair2 pair2, boolean flag, int i) {
        this(new CommunityLoad(null, null, false, false, 31), new CommunityLoad(null, null, false, false, 31),
                new CommunityLoad(null, null, false, false, 31), null, new CommunityLoad(null, null, false, false, 31),
                new CommunityLoad(null, null, false, false, 31), (i & 0x40) == 0 ? pair2 : null, ReportReason.HARASSMENT,
                (i & 0x100) != 0 ? false : flag, "", false, null, false, null, new CommunityLoad(null, null, false, false, 31));
    }

    /**
     * Each bit set in i keeps the old field in place of the matching argument, running from 1 for
     * cases up to 0x4000 for evidence. Bit 0x40 has no effect, because target is always carried
     * over and copy cannot change it. For example, i = 0x7FFE keeps every field except cases,
     * which takes communityload, while i = 0 takes every argument and keeps only target.
     */
    public static final CommunityGovernanceState copy(CommunityGovernanceState communitygovernancestate, CommunityLoad communityload,
            CommunityLoad communityload1, CommunityLoad communityload2, String s, CommunityLoad communityload3, CommunityLoad communityload4,
            ReportReason reportreason, boolean flag, String s1, boolean flag1, String s2, boolean flag2, Identifiable identifiable,
            CommunityLoad communityload5, int i) {
        return new CommunityGovernanceState(
                (i & 1) != 0 ? ((CommunityLoad) (communitygovernancestate.cases)) : communityload,
                (i & 2) != 0 ? ((CommunityLoad) (communitygovernancestate.blocks)) : communityload1,
                (i & 4) != 0 ? ((CommunityLoad) (communitygovernancestate.rules)) : communityload2,
                (i & 8) != 0 ? ((String) (communitygovernancestate.rulesAcceptancePendingVersion)) : s,
                (i & 0x10) != 0 ? ((CommunityLoad) (communitygovernancestate.protection)) : communityload3,
                (i & 0x20) != 0 ? ((CommunityLoad) (communitygovernancestate.health)) : communityload4,
                communitygovernancestate.target,
                (i & 0x80) != 0 ? ((ReportReason) (communitygovernancestate.reason)) : reportreason,
                (i & 0x100) != 0 ? ((boolean) (communitygovernancestate.violence))
                        : flag,
                (i & 0x200) != 0 ? ((String) (communitygovernancestate.description)) : s1,
                (i & 0x400) != 0 ? ((boolean) (communitygovernancestate.busy))
                        : flag1,
                (i & 0x800) != 0 ? ((String) (communitygovernancestate.notice)) : s2,
                (i & 0x1000) != 0 ? ((boolean) (communitygovernancestate.unknown))
                        : flag2,
                (i & 0x2000) != 0 ? ((Identifiable) (communitygovernancestate.submitted)) : identifiable,
                (i & 0x4000) != 0 ? ((CommunityLoad) (communitygovernancestate.evidence)) : communityload5);
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity first, then compares the fields in constructor order and returns false
        // at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityGovernanceState)) {
            return false;
        }
        obj = (CommunityGovernanceState) obj;
        if (!Objects2.nullSafeEquals(cases, ((CommunityGovernanceState) (obj)).cases)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(blocks, ((CommunityGovernanceState) (obj)).blocks)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(rules, ((CommunityGovernanceState) (obj)).rules)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(rulesAcceptancePendingVersion, ((CommunityGovernanceState) (obj)).rulesAcceptancePendingVersion)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(protection, ((CommunityGovernanceState) (obj)).protection)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(health, ((CommunityGovernanceState) (obj)).health)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(target, ((CommunityGovernanceState) (obj)).target)) {
            return false;
        }
        // reason is compared by reference and the three booleans with ==; every other field goes
        // through Objects2.nullSafeEquals, so two null values count as equal.
        if (reason != ((CommunityGovernanceState) (obj)).reason) {
            return false;
        }
        if (violence != ((CommunityGovernanceState) (obj)).violence) {
            return false;
        }
        if (!Objects2.nullSafeEquals(description, ((CommunityGovernanceState) (obj)).description)) {
            return false;
        }
        if (busy != ((CommunityGovernanceState) (obj)).busy) {
            return false;
        }
        if (!Objects2.nullSafeEquals(notice, ((CommunityGovernanceState) (obj)).notice)) {
            return false;
        }
        if (unknown != ((CommunityGovernanceState) (obj)).unknown) {
            return false;
        }
        if (!Objects2.nullSafeEquals(submitted, ((CommunityGovernanceState) (obj)).submitted)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(evidence, ((CommunityGovernanceState) (obj)).evidence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, matching the fields that
        // equals compares. Only the pending version, target, notice and submitted are
        // null-checked, and each adds 0 when null.
        int i = cases.hashCode();
        i = (i * 31 + blocks.hashCode()) * 31 + rules.hashCode();
        String rulesAcceptancePendingVersion = this.rulesAcceptancePendingVersion;
        int j;
        if (rulesAcceptancePendingVersion == null) {
            j = 0;
        } else {
            j = rulesAcceptancePendingVersion.hashCode();
        }
        i = ((((i * 31 + j) * 31 + protection.hashCode()) * 31 + health.hashCode()) * 31 + (target == null ? 0
                : target.hashCode())) * 31;
        // Folds in reason, then violence, description and busy through HashUtils helpers that take
        // the running value, the multiplier 31 and the field.
        i = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean((reason.hashCode() + i) * 31, 31, violence),
                31, description), 31, busy);
        int k;
        if (notice == null) {
            k = 0;
        } else {
            k = notice.hashCode();
        }
        // j is reused below to hold the hash of submitted before evidence ends the chain.
        k = HashUtils.hashBoolean((i + k) * 31, 31, unknown);
        if (submitted != null) {
            j = submitted.hashCode();
        } else {
            j = 0;
        }
        return ((k + j) * 31) + evidence.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("CommunityGovernanceState(cases=");
        stringbuilder.append(cases);
        stringbuilder.append(", blocks=");
        stringbuilder.append(blocks);
        stringbuilder.append(", rules=");
        stringbuilder.append(rules);
        stringbuilder.append(", rulesAcceptancePendingVersion=");
        stringbuilder.append(rulesAcceptancePendingVersion);
        stringbuilder.append(", protection=");
        stringbuilder.append(protection);
        stringbuilder.append(", health=");
        stringbuilder.append(health);
        stringbuilder.append(", target=");
        stringbuilder.append(target);
        stringbuilder.append(", reason=");
        stringbuilder.append(reason);
        stringbuilder.append(", violence=");
        // The two appendWithFlag calls take the labels as arguments and cover the text from
        // violence through to the ", unknown=" label, which is why unknown is appended straight
        // after them.
        TextUtils3.appendWithFlag(", description=", description, ", busy=", stringbuilder, violence);
        TextUtils3.appendWithFlag(", notice=", notice, ", unknown=", stringbuilder, busy);
        stringbuilder.append(unknown);
        stringbuilder.append(", submitted=");
        stringbuilder.append(submitted);
        stringbuilder.append(", evidence=");
        stringbuilder.append(evidence);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
