/*
 * Holds an immutable result of an assistant request, with each field given a JSON name through
 * @JsonName. Equality is by value over all eleven fields. copyWithAnswer builds a new result that
 * keeps the identifying and status fields and swaps in a new answer text, facts and cards.
 * toString returns fixed redacted text, so none of the field values appear when the object is
 * printed.
 */
package unnamed;

import java.util.List;

public final class MallAssistantResult {
   @JsonName("requestId")
   private final String requestId;
   @JsonName("type")
   private final String type;
   @JsonName("state")
   private final String state;
   /**
    * This is one of the two primitive fields. It is compared with != in equals and folded into the
    * hash through combineLong.
    */
   @JsonName("version")
   private final long version;
   @JsonName("reason")
   private final String reason;
   @JsonName("answerText")
   private final String answerText;
   @JsonName("facts")
   private final List<OrderDetail> facts;
   @JsonName("cards")
   private final List<MallAssistantCard> cards;
   @JsonName("expiresAt")
   private final String expiresAt;
   @JsonName("externalCallMade")
   private final boolean externalCallMade;
   @JsonName("usageState")
   private final String usageState;

   public MallAssistantResult(
      String requestId,
      String type,
      String state,
      long version,
      String reason,
      String answerText,
      List<OrderDetail> facts,
      List<MallAssistantCard> cards,
      String expiresAt,
      boolean externalCallMade,
      String usageState
   ) {
      super();
      this.requestId = requestId;
      this.type = type;
      this.state = state;
      this.version = version;
      this.reason = reason;
      this.answerText = answerText;
      this.facts = facts;
      this.cards = cards;
      this.expiresAt = expiresAt;
      this.externalCallMade = externalCallMade;
      this.usageState = usageState;
   }

   /**
    * The new lists are stored as given, not copied, so any later change the caller makes to them
    * shows through in the result.
    */
   public static MallAssistantResult copyWithAnswer(MallAssistantResult source, String answerText, List<OrderDetail> facts, List<MallAssistantCard> cards) {
      return new MallAssistantResult(
         source.requestId,
         source.type,
         source.state,
         source.version,
         source.reason,
         answerText,
         facts,
         cards,
         source.expiresAt,
         source.externalCallMade,
         source.usageState
      );
   }

   public final String getAnswerText() {
      return this.answerText;
   }

   public final List<MallAssistantCard> getCards() {
      return this.cards;
   }

   public final List<OrderDetail> getFacts() {
      return this.facts;
   }

   public final String getRequestId() {
      return this.requestId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MallAssistantResult)) {
         return false;
      }
      MallAssistantResult result = (MallAssistantResult) other;
      // Reference fields go through Objects2.areEqual and primitives through !=. The same fields
      // feed hashCode, so equal objects produce equal hashes.
      if (!Objects2.areEqual(this.requestId, result.requestId)) {
         return false;
      }
      if (!Objects2.areEqual(this.type, result.type)) {
         return false;
      }
      if (!Objects2.areEqual(this.state, result.state)) {
         return false;
      }
      if (this.version != result.version) {
         return false;
      }
      if (!Objects2.areEqual(this.reason, result.reason)) {
         return false;
      }
      if (!Objects2.areEqual(this.answerText, result.answerText)) {
         return false;
      }
      if (!Objects2.areEqual(this.facts, result.facts)) {
         return false;
      }
      if (!Objects2.areEqual(this.cards, result.cards)) {
         return false;
      }
      if (!Objects2.areEqual(this.expiresAt, result.expiresAt)) {
         return false;
      }
      if (this.externalCallMade != result.externalCallMade) {
         return false;
      }
      if (!Objects2.areEqual(this.usageState, result.usageState)) {
         return false;
      }
      return true;
   }

   public final String getState() {
      return this.state;
   }

   public final String getType() {
      return this.type;
   }

   public final long getVersion() {
      return this.version;
   }

   @Override
   public final int hashCode() {
      // This is a 31-multiplier chain that starts from requestId's hash times 31 and folds in each
      // later field in declaration order. requestId and usageState are dereferenced directly, so
      // hashCode needs both to be non-null. The other fields are handed to helper methods instead.
      int hash = HashUtils.combineBoolean(HashUtils.combine(HashUtil.combineObject(HashUtil.combineObject(HashUtils.combine(HashUtils.combine(HashUtil.combineLong(HashUtils.combine(HashUtils.combine(this.requestId.hashCode() * 31, 31, this.type), 31, this.state), 31, this.version), 31, this.reason),
            31, this.answerText), 31, this.facts), 31, this.cards), 31, this.expiresAt), 31, this.externalCallMade);
      return this.usageState.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // The constant text keeps answer text, facts and identifiers out of any output that prints
      // this object.
      return "MallAssistantResult[redacted]";
   }
}
