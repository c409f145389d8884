/*
 * Holds a value snapshot of a steward's sharing status: share state, revision, inviter nickname,
 * consent, consent text, last contact time and any contact request. All seven fields are final and
 * set only in the constructor. equals, hashCode and toString each take every field into account,
 * so two instances built from equal field values compare equal, hash alike and print alike.
 */
package unnamed;

import java.time.Instant;

public final class StewardOverview {
   /**
    * equals compares state by reference with != rather than equals(). hashCode calls
    * state.hashCode() with no null check, so a null state makes hashCode throw.
    */
   public final ShareStatus state;
   public final long revision;
   public final String inviterNickname;
   public final StewardConsent consent;
   public final ConsentText consentText;
   public final Instant lastContactedAt;
   public final ContactRequest contactRequest;

   public StewardOverview(ShareStatus state, long revision, String inviterNickname, StewardConsent consent, ConsentText consentText, Instant lastContactedAt, ContactRequest contactRequest) {
      this.state = state;
      this.revision = revision;
      this.inviterNickname = inviterNickname;
      this.consent = consent;
      this.consentText = consentText;
      this.lastContactedAt = lastContactedAt;
      this.contactRequest = contactRequest;
   }

   @Override
   public final boolean equals(Object other) {
      // Starts as true, so comparing an instance with itself returns without looking at any field.
      // A non-StewardOverview argument, including null, yields false.
      boolean result = true;
      if (this != other) {
         if (other instanceof StewardOverview) {
            StewardOverview overview = (StewardOverview) other;
            // The primitive revision is compared with != and the five object fields go through
            // Objects2.nullSafeEquals. The first mismatch short-circuits the rest.
            if (this.state != overview.state || this.revision != overview.revision || !Objects2.nullSafeEquals(this.inviterNickname, overview.inviterNickname) || !Objects2.nullSafeEquals(this.consent, overview.consent) || !Objects2.nullSafeEquals(this.consentText, overview.consentText) || !Objects2.nullSafeEquals(this.lastContactedAt, overview.lastContactedAt) || !Objects2.nullSafeEquals(this.contactRequest, overview.contactRequest)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash starts from state's hash times 31, with revision folded in by HashUtil.mixLong.
      // Each later step adds a field's hash, or 0 for null, then multiplies by 31. With all five
      // nullable fields null, the result is that seed times 31^4, wrapping on int overflow.
      int result = HashUtil.mixLong(this.state.hashCode() * 31, 31, this.revision);
      result = (result + (this.inviterNickname == null ? 0 : this.inviterNickname.hashCode())) * 31;
      result = (result + (this.consent == null ? 0 : this.consent.hashCode())) * 31;
      result = (result + (this.consentText == null ? 0 : this.consentText.hashCode())) * 31;
      result = (result + (this.lastContactedAt == null ? 0 : this.lastContactedAt.hashCode())) * 31;
      // The last field is added without a trailing multiply, which closes the chain.
      return result + (this.contactRequest != null ? this.contactRequest.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists every field by name, and string concatenation prints null fields as "null".
      return "StewardOverview(state=" + this.state + ", revision=" + this.revision + ", inviterNickname=" + this.inviterNickname + ", consent=" + this.consent + ", consentText=" + this.consentText + ", lastContactedAt=" + this.lastContactedAt + ", contactRequest=" + this.contactRequest + ")";
   }
}
