/*
 * Immutable state for a stewardship sharing flow. It holds an overview, a revision, the current
 * shares and whether loading them failed, a pending consent action, a stopping marker, the consent
 * checkbox, share options, a share draft and receipts. copy$default derives a new state by
 * choosing, field by field, between the original and an argument according to a bit mask. equals,
 * hashCode and toString cover all ten fields. Only draft is dereferenced without a null check, so
 * it must be non-null; every other reference field may be null.
 */
package unnamed;

public final class StewardFlow {
    public final StewardOverview overview;
    public final Long revision;
    public final StewardShares shares;
    public final boolean sharesFailed;
    public final ConsentAction confirm;
    public final String stopping;
    public final boolean consentChecked;
    public final ShareOptions options;
    /**
     * Required to be non-null, because equals and hashCode call its methods directly.
     */
    public final ShareDraft draft;
    public final StewardReceipts receipts;

    public StewardFlow(StewardOverview stewardOverview, Long l, StewardShares stewardShares, boolean z, ConsentAction consentAction, String str, boolean z2, ShareOptions shareOptions, ShareDraft shareDraft, StewardReceipts stewardReceipts) {
        this.overview = stewardOverview;
        this.revision = l;
        this.shares = stewardShares;
        this.sharesFailed = z;
        this.confirm = consentAction;
        this.stopping = str;
        this.consentChecked = z2;
        this.options = shareOptions;
        this.draft = shareDraft;
        this.receipts = stewardReceipts;
    }

    public static StewardFlow copy$default(StewardFlow stewardFlow, StewardOverview stewardOverview, Long l, StewardShares stewardShares, boolean z, ConsentAction consentAction, String str, boolean z2, ShareOptions shareOptions, ShareDraft shareDraft, StewardReceipts stewardReceipts, int i) {
        // A set bit keeps the original field and a clear bit takes the argument, with bits 1
        // through 512 following field order. For example, mask 33 (1 + 32) keeps overview and
        // stopping and replaces the other eight. Callers set the bits for every field they do not
        // mean to change.
        return new StewardFlow(
            (i & 1) != 0 ? stewardFlow.overview : stewardOverview, 
            (i & 2) != 0 ? stewardFlow.revision : l, 
            (i & 4) != 0 ? stewardFlow.shares : stewardShares, 
            (i & 8) != 0 ? stewardFlow.sharesFailed : z, 
            (i & 16) != 0 ? stewardFlow.confirm : consentAction, 
            (i & 32) != 0 ? stewardFlow.stopping : str, 
            (i & 64) != 0 ? stewardFlow.consentChecked : z2, 
            (i & 128) != 0 ? stewardFlow.options : shareOptions, 
            (i & 256) != 0 ? stewardFlow.draft : shareDraft, 
            (i & 512) != 0 ? stewardFlow.receipts : stewardReceipts
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StewardFlow) {
                StewardFlow stewardFlow = (StewardFlow) obj;
                // confirm is compared by reference; the boolean fields are compared directly; all
                // other fields except draft go through null-safe equality.
                if (Objects2.nullSafeEquals(this.overview, stewardFlow.overview) && Objects2.nullSafeEquals(this.revision, stewardFlow.revision) && Objects2.nullSafeEquals(this.shares, stewardFlow.shares) && this.sharesFailed == stewardFlow.sharesFailed && this.confirm == stewardFlow.confirm && Objects2.nullSafeEquals(this.stopping, stewardFlow.stopping) && this.consentChecked == stewardFlow.consentChecked && Objects2.nullSafeEquals(this.options, stewardFlow.options) && this.draft.equals(stewardFlow.draft) && Objects2.nullSafeEquals(this.receipts, stewardFlow.receipts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        StewardOverview stewardOverview = this.overview;
        // Each nullable field adds 0 when null, and each step is multiplied by 31 before the next
        // field is added, in field order.
        int hashCode = (stewardOverview == null ? 0 : stewardOverview.hashCode()) * 31;
        Long l = this.revision;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        StewardShares stewardShares = this.shares;
        // The two booleans are folded in through HashCombiner.hashBoolean rather than added as
        // plain values.
        int hashCode3 = HashCombiner.hashBoolean((hashCode2 + (stewardShares == null ? 0 : stewardShares.hashCode())) * 31, 31, this.sharesFailed);
        ConsentAction consentAction = this.confirm;
        int hashCode4 = (hashCode3 + (consentAction == null ? 0 : consentAction.hashCode())) * 31;
        String str = this.stopping;
        int hashCode5 = HashCombiner.hashBoolean((hashCode4 + (str == null ? 0 : str.hashCode())) * 31, 31, this.consentChecked);
        ShareOptions shareOptions = this.options;
        int hashCode6 = (hashCode5 + (shareOptions == null ? 0 : shareOptions.hashCode())) * 31;
        int hashCode7 = (draft.hashCode() + hashCode6) * 31;
        StewardReceipts stewardReceipts = this.receipts;
        // receipts is added last without a further multiply.
        return hashCode7 + (stewardReceipts == null ? 0 : stewardReceipts.hashCode());
    }

    public String toString() {
        return "StewardFlow(overview=" + overview + ", revision=" + revision + ", shares=" + shares + ", sharesFailed=" + sharesFailed + ", confirm=" + confirm + ", stopping=" + stopping + ", consentChecked=" + consentChecked + ", options=" + options + ", draft=" + draft + ", receipts=" + receipts + ")";
    }
}
