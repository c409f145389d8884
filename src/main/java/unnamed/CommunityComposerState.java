/*
 * Holds one immutable snapshot of a post composer: text, images, topic lists, audience, protection
 * toggles, declaration and confirmation flags, busy and preview state, a notice, an operation
 * result, health data, an association with its options, and whether products are allowed. The
 * three-argument constructor builds the blank starting state, and copy derives each later state
 * from an earlier one, so a change means building a new object rather than mutating fields.
 * Equality and hashing cover all 24 fields, so two snapshots are equal only when every field
 * matches. hasContent reports whether anything user-entered is present.
 */
package unnamed;

import java.util.List;

public final class CommunityComposerState {
    public final String title;
    public final String body;
    /**
     * Raw lists; the blank state starts images, topics and selectedTopics as EmptyList.INSTANCE,
     * and hasContent calls isEmpty on images, so images must not be null.
     */
    public final List images;
    public final List topics;
    public final List selectedTopics;
    public final PostVisibility audience;
    public final ToggleSettings protection;
    public final boolean aiDeclared;
    public final boolean personalHealthDeclared;
    public final boolean previewing;
    public final boolean busy;
    public final String notice;
    public final boolean unknown;
    public final CommunityOperation result;
    /**
     * Fixed for the life of the composer: copy always carries it over from its source, so only the
     * blank constructor decides it.
     */
    public final boolean health;
    public final CommunityHealthOverview healthOverview;
    /**
     * A non-null candidate alone makes hasContent true, even with empty text and no images.
     */
    public final CommunityCandidate candidate;
    public final HealthFieldSet healthFields;
    public final CommunityHealthPreview healthPreview;
    public final boolean sensitiveConfirmed;
    public final boolean disclosureConfirmed;
    public final CommunityAssociation association;
    public final CommunityLoad associationOptions;
    /**
     * Like health, copy always takes this from its source, so only the blank constructor sets it.
     */
    public final boolean productsAllowed;
    /**
     * Stores each argument as given, with no checks; hashCode dereferences title, audience,
     * protection, healthFields and associationOptions, so those must be non-null, while notice,
     * result, healthOverview, candidate, healthPreview and association may be null.
     */
    public CommunityComposerState(String title, String body, List images, List topics, List selectedTopics, PostVisibility audience, ToggleSettings protection, boolean aiDeclared,
                        boolean personalHealthDeclared, boolean previewing, boolean busy, String notice, boolean unknown, CommunityOperation result, boolean health,
                        CommunityHealthOverview healthOverview, CommunityCandidate candidate, HealthFieldSet healthFields, CommunityHealthPreview healthPreview, boolean sensitiveConfirmed,
                        boolean disclosureConfirmed, CommunityAssociation association, CommunityLoad associationOptions, boolean productsAllowed) {
        this.title = title;
        this.body = body;
        this.images = images;
        this.topics = topics;
        this.selectedTopics = selectedTopics;
        this.audience = audience;
        this.protection = protection;
        this.aiDeclared = aiDeclared;
        this.personalHealthDeclared = personalHealthDeclared;
        this.previewing = previewing;
        this.busy = busy;
        this.notice = notice;
        this.unknown = unknown;
        this.result = result;
        this.health = health;
        this.healthOverview = healthOverview;
        this.candidate = candidate;
        this.healthFields = healthFields;
        this.healthPreview = healthPreview;
        this.sensitiveConfirmed = sensitiveConfirmed;
        this.disclosureConfirmed = disclosureConfirmed;
        this.association = association;
        this.associationOptions = associationOptions;
        this.productsAllowed = productsAllowed;
    }
    /**
     * Builds the blank state: empty title and body, empty lists, COMMUNITY_MEMBERS audience,
     * nothing declared, confirmed or pending, and fresh ToggleSettings, HealthFieldSet and
     * CommunityLoad values. Only two mask bits are read, and they sit at the same positions these
     * fields take in copy's mask: 0x4000 forces health to false and 0x800000 forces
     * productsAllowed to false. For example mask 0x4000 with health true still yields health
     * false, while mask 0 passes both arguments through.
     */
    public CommunityComposerState(int mask, boolean health, boolean productsAllowed) {
        this(
                "",
                "",
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                PostVisibility.COMMUNITY_MEMBERS,
                new ToggleSettings(0),
                false,
                false,
                false,
                false,
                null,
                false,
                null,
                (mask & 0x4000) != 0 ? false : health,
                null,
                null,
                new HealthFieldSet(false, 15),
                null,
                false,
                false,
                null,
                new CommunityLoad(null, null, false, false, 31),
                (mask & 0x800000) != 0 ? false : productsAllowed
        );
    }
    /**
     * True as soon as any user-entered material exists: a non-empty title or body, at least one
     * image, a candidate, or the personal health declaration. Topic selection, audience, the other
     * flags and the health fields do not count, so a state where only those changed still reports
     * no content.
     */
    public final boolean hasContent() {
        return !Strings.isEmpty(this.title) || !Strings.isEmpty(this.body) || !this.images.isEmpty() || this.candidate != null || this.personalHealthDeclared;
    }
    /**
     * Each set mask bit keeps the source's value for one field and each clear bit takes the
     * matching argument; bits follow field order from 0x1 for title to 0x400000 for
     * associationOptions, and 0x4000 is never read because health is always copied, as is
     * productsAllowed. For example mask 0x3 keeps title and body and takes every other changeable
     * field from the arguments, while mask 0x7FFFFF returns a state equal to the source whatever
     * the arguments are.
     */
    public static CommunityComposerState copy(CommunityComposerState composerState, String title, String body, List images,
                                              List topics, List selectedTopics, PostVisibility audience, ToggleSettings protection,
                                              boolean aiDeclared, boolean personalHealthDeclared, boolean previewing,
                                              boolean busy, String notice, boolean unknown, CommunityOperation result, CommunityHealthOverview healthOverview,
                                              CommunityCandidate candidate, HealthFieldSet healthFields, CommunityHealthPreview healthPreview, boolean sensitiveConfirmed,
                                              boolean disclosureConfirmed, CommunityAssociation association, CommunityLoad associationOptions, int mask) {
        return new CommunityComposerState(
                (mask & 0x1) != 0 ? composerState.title : title,
                (mask & 0x2) != 0 ? composerState.body : body,
                (mask & 0x4) != 0 ? composerState.images : images,
                (mask & 0x8) != 0 ? composerState.topics : topics,
                (mask & 0x10) != 0 ? composerState.selectedTopics : selectedTopics,
                (mask & 0x20) != 0 ? composerState.audience : audience,
                (mask & 0x40) != 0 ? composerState.protection : protection,
                (mask & 0x80) != 0 ? composerState.aiDeclared : aiDeclared,
                (mask & 0x100) != 0 ? composerState.personalHealthDeclared : personalHealthDeclared,
                (mask & 0x200) != 0 ? composerState.previewing : previewing,
                (mask & 0x400) != 0 ? composerState.busy : busy,
                (mask & 0x800) != 0 ? composerState.notice : notice,
                (mask & 0x1000) != 0 ? composerState.unknown : unknown,
                (mask & 0x2000) != 0 ? composerState.result : result,
                composerState.health,
                (mask & 0x8000) != 0 ? composerState.healthOverview : healthOverview,
                (mask & 0x10000) != 0 ? composerState.candidate : candidate,
                (mask & 0x20000) != 0 ? composerState.healthFields : healthFields,
                (mask & 0x40000) != 0 ? composerState.healthPreview : healthPreview,
                (mask & 0x80000) != 0 ? composerState.sensitiveConfirmed : sensitiveConfirmed,
                (mask & 0x100000) != 0 ? composerState.disclosureConfirmed : disclosureConfirmed,
                (mask & 0x200000) != 0 ? composerState.association : association,
                (mask & 0x400000) != 0 ? composerState.associationOptions : associationOptions,
                composerState.productsAllowed
        );
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps and passing 31 to
        // the HashUtil and HashUtils helpers for the string, list and boolean fields; each
        // nullable object field adds 0 when null.
        int hash = HashUtil.mixList(HashUtil.mixList(HashUtil.mixList(
                HashUtils.mixString(this.title.hashCode() * 31, 31, this.body), 31, this.images), 31, this.topics),
                31, this.selectedTopics);
        hash = (this.audience.hashCode() + hash) * 31;
        hash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(
                (this.protection.hashCode() + hash) * 31, 31, this.aiDeclared), 31, this.personalHealthDeclared),
                31, this.previewing), 31, this.busy);
        int noticeHash = this.notice == null ? 0 : this.notice.hashCode();
        hash = HashUtils.mixBoolean((hash + noticeHash) * 31, 31, this.unknown);
        hash = HashUtils.mixBoolean((hash + (this.result == null ? 0 : this.result.hashCode())) * 31, 31, this.health);
        hash = (hash + (this.healthOverview == null ? 0 : this.healthOverview.hashCode())) * 31;
        hash = (hash + (this.candidate == null ? 0 : this.candidate.hashCode())) * 31;
        hash = (this.healthFields.hashCode() + hash) * 31;
        hash = HashUtils.mixBoolean(HashUtils.mixBoolean(
                (hash + (this.healthPreview == null ? 0 : this.healthPreview.hashCode())) * 31, 31, this.sensitiveConfirmed),
                31, this.disclosureConfirmed);
        hash = (hash + (this.association == null ? 0 : this.association.hashCode())) * 31;
        hash = (this.associationOptions.hashCode() + hash) * 31;
        // The last field is added without a further multiply.
        return Boolean.hashCode(this.productsAllowed) + hash;
    }
    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first difference; object
        // fields go through Objects2.nullSafeEquals, while booleans and audience use ==, so
        // audience must be the same reference.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CommunityComposerState)) {
            return false;
        } else {
            CommunityComposerState other = (CommunityComposerState) obj;
            if (!Objects2.nullSafeEquals(this.title, other.title)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.body, other.body)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.images, other.images)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.topics, other.topics)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.selectedTopics, other.selectedTopics)) {
                return false;
            }
            if (this.audience != other.audience) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.protection, other.protection)) {
                return false;
            }
            if (this.aiDeclared != other.aiDeclared) {
                return false;
            }
            if (this.personalHealthDeclared != other.personalHealthDeclared) {
                return false;
            }
            if (this.previewing != other.previewing) {
                return false;
            }
            if (this.busy != other.busy) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.notice, other.notice)) {
                return false;
            }
            if (this.unknown != other.unknown) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.result, other.result)) {
                return false;
            }
            if (this.health != other.health) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.healthOverview, other.healthOverview)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.candidate, other.candidate)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.healthFields, other.healthFields)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.healthPreview, other.healthPreview)) {
                return false;
            }
            if (this.sensitiveConfirmed != other.sensitiveConfirmed) {
                return false;
            }
            if (this.disclosureConfirmed != other.disclosureConfirmed) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.association, other.association)) {
                return false;
            }
            if (!Objects2.nullSafeEquals(this.associationOptions, other.associationOptions)) {
                return false;
            }
            return this.productsAllowed == other.productsAllowed;
        }
    }
    @Override
    public final String toString() {
        // Writes every field in declaration order as name=value, including the full title and body
        // text, with null fields printed as null.
        StringBuilder log = new StringBuilder("CommunityComposerState(title=");
        log.append(this.title);
        log.append(", body=");
        log.append(this.body);
        log.append(", images=");
        log.append(this.images);
        log.append(", topics=");
        log.append(this.topics);
        log.append(", selectedTopics=");
        log.append(this.selectedTopics);
        log.append(", audience=");
        log.append(this.audience);
        log.append(", protection=");
        log.append(this.protection);
        log.append(", aiDeclared=");
        log.append(this.aiDeclared);
        log.append(", personalHealthDeclared=");
        log.append(this.personalHealthDeclared);
        log.append(", previewing=");
        log.append(this.previewing);
        log.append(", busy=");
        log.append(this.busy);
        log.append(", notice=");
        log.append(this.notice);
        log.append(", unknown=");
        log.append(this.unknown);
        log.append(", result=");
        log.append(this.result);
        log.append(", health=");
        log.append(this.health);
        log.append(", healthOverview=");
        log.append(this.healthOverview);
        log.append(", candidate=");
        log.append(this.candidate);
        log.append(", healthFields=");
        log.append(this.healthFields);
        log.append(", healthPreview=");
        log.append(this.healthPreview);
        log.append(", sensitiveConfirmed=");
        log.append(this.sensitiveConfirmed);
        log.append(", disclosureConfirmed=");
        log.append(this.disclosureConfirmed);
        log.append(", association=");
        log.append(this.association);
        log.append(", associationOptions=");
        log.append(this.associationOptions);
        log.append(", productsAllowed=");
        log.append(this.productsAllowed);
        log.append(')');
        return log.toString();
    }
}
