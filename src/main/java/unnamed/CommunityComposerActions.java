/*
 * Holds twenty-four function objects as one immutable value with value equality; each field is set
 * once by the constructor. Going by how these types are used elsewhere in this code, nx2 fields
 * take one argument through g, lx2 fields take none through a, and the single by2 field takes two
 * through n. equals compares every field in declaration order, hashCode folds all of them into one
 * 31-based running value, and toString prints them. Two instances built from equal function
 * objects therefore compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityComposerActions {
	/**
	 * The fields are public final with no setters, so a different set of actions always means a
	 * new instance.
	 */
	public final nx2 title;
	public final nx2 body;
	public final lx2 addImages;
	public final nx2 removeImage;
	/**
	 * This is the only by2 field, so it is the one action that receives two values through n.
	 */
	public final by2 moveImage;
	public final nx2 topic;
	public final nx2 audience;
	public final nx2 protection;
	public final nx2 protectionDetail;
	public final nx2 personalHealth;
	public final nx2 associations;
	public final nx2 association;
	public final nx2 candidate;
	public final nx2 healthFields;
	public final lx2 prepareHealth;
	public final lx2 refreshHealthCandidates;
	public final nx2 preview;
	public final nx2 sensitive;
	public final nx2 disclosure;
	public final lx2 publish;
	public final lx2 confirmResult;
	public final lx2 retryOriginal;
	public final lx2 replaceWithHealth;
	public final nx2 openPost;

	/**
	 * Stores each argument as given, with no null checks. Callers must pass all twenty-four in
	 * this exact order: many share the type nx2, so a swapped pair would still compile.
	 */
	public CommunityComposerActions(nx2 title, nx2 body, lx2 addImages, nx2 removeImage, by2 moveImage, nx2 topic, nx2 audience, nx2 protection, nx2 protectionDetail, nx2 personalHealth, nx2 associations, nx2 association, nx2 candidate, nx2 healthFields, lx2 prepareHealth, lx2 refreshHealthCandidates, nx2 preview, nx2 sensitive, nx2 disclosure, lx2 publish, lx2 confirmResult, lx2 retryOriginal, lx2 replaceWithHealth, nx2 openPost) {
		this.title = title;
		this.body = body;
		this.addImages = addImages;
		this.removeImage = removeImage;
		this.moveImage = moveImage;
		this.topic = topic;
		this.audience = audience;
		this.protection = protection;
		this.protectionDetail = protectionDetail;
		this.personalHealth = personalHealth;
		this.associations = associations;
		this.association = association;
		this.candidate = candidate;
		this.healthFields = healthFields;
		this.prepareHealth = prepareHealth;
		this.refreshHealthCandidates = refreshHealthCandidates;
		this.preview = preview;
		this.sensitive = sensitive;
		this.disclosure = disclosure;
		this.publish = publish;
		this.confirmResult = confirmResult;
		this.retryOriginal = retryOriginal;
		this.replaceWithHealth = replaceWithHealth;
		this.openPost = openPost;
	}

	@Override
	public final String toString() {
		// Prints the fields in declaration order, using each object's own toString.
		return "CommunityComposerActions(title=" + this.title + ", body=" + this.body + ", addImages=" + this.addImages + ", removeImage=" + this.removeImage
				+ ", moveImage=" + this.moveImage + ", topic=" + this.topic + ", audience=" + this.audience + ", protection=" + this.protection + "" + this.protectionDetail
				+ ", personalHealth=" + this.personalHealth + ", associations=" + this.associations + ", association=" + this.association + ", candidate=" + this.candidate
				+ ", healthFields=" + this.healthFields + ", prepareHealth=" + this.prepareHealth + ", refreshHealthCandidates=" + this.refreshHealthCandidates + ", preview=" + this.preview
				+ ", sensitive=" + this.sensitive + ", disclosure=" + this.disclosure + ", publish=" + this.publish + ", confirmResult=" + this.confirmResult
				+ ", retryOriginal=" + this.retryOriginal + ", replaceWithHealth=" + this.replaceWithHealth + ", openPost=" + this.openPost + ")";
	}

	@Override
	public final int hashCode() {
		// head chains the first four fields: title's hash times 31, then body, addImages and
		// removeImage, each folded in with multiplier 31. title has hashCode called on it
		// directly, so a null title throws here.
		int head = HashSteps.combine(HashChain.combine(HashSteps.combine(this.title.hashCode() * 31, 31, this.body), 31, this.addImages), 31, this.removeImage);
		// moveImage's hash is added to head and the sum is multiplied by 31. topic through
		// replaceWithHealth are then folded in declaration order, innermost call first. moveImage
		// is also dereferenced directly and must be non-null.
		int rest = HashChain.combine(HashChain.combine(HashChain.combine(HashChain.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashChain.combine(HashChain.combine(
				HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(HashSteps.combine(
				(this.moveImage.hashCode() + head) * 31, 31, this.topic), 31, this.audience), 31, this.protection), 31, this.protectionDetail), 31, this.personalHealth),
				31, this.associations), 31, this.association), 31, this.candidate), 31, this.healthFields), 31, this.prepareHealth), 31, this.refreshHealthCandidates),
				31, this.preview), 31, this.sensitive), 31, this.disclosure), 31, this.publish), 31, this.confirmResult), 31, this.retryOriginal), 31, this.replaceWithHealth);
		// openPost is added last without a further multiply, and it must be non-null as well.
		return this.openPost.hashCode() + rest;
	}

	@Override
	public final boolean equals(Object o) {
		// The same reference returns true before any field is compared.
		if (this == o) {
			return true;
		}
		// Any other type, including null, is unequal; because the class is final, no subclass can
		// make the comparison asymmetric.
		if (!(o instanceof CommunityComposerActions)) {
			return false;
		}
		final CommunityComposerActions communityComposerActions = (CommunityComposerActions) o;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the first
		// mismatch returns false and skips the remaining checks.
		if (!Intrinsics.areEqual(this.title, communityComposerActions.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.body, communityComposerActions.body)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.addImages, communityComposerActions.addImages)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.removeImage, communityComposerActions.removeImage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.moveImage, communityComposerActions.moveImage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.topic, communityComposerActions.topic)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.audience, communityComposerActions.audience)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.protection, communityComposerActions.protection)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.protectionDetail, communityComposerActions.protectionDetail)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.personalHealth, communityComposerActions.personalHealth)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.associations, communityComposerActions.associations)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.association, communityComposerActions.association)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.candidate, communityComposerActions.candidate)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.healthFields, communityComposerActions.healthFields)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.prepareHealth, communityComposerActions.prepareHealth)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.refreshHealthCandidates, communityComposerActions.refreshHealthCandidates)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.preview, communityComposerActions.preview)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sensitive, communityComposerActions.sensitive)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.disclosure, communityComposerActions.disclosure)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.publish, communityComposerActions.publish)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.confirmResult, communityComposerActions.confirmResult)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.retryOriginal, communityComposerActions.retryOriginal)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.replaceWithHealth, communityComposerActions.replaceWithHealth)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.openPost, communityComposerActions.openPost)) {
			return false;
		}
		// Reached only when all twenty-four fields matched.
		return true;
	}
}
