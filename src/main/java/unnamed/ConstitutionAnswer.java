/*
 * Holds an answer as a type code and an optional integer value, both fixed once the constructor
 * has checked them. An ANSWERED type needs a non-null value inside the NumberRange built from 1, 5
 * and 1. Any other type must be listed in ConstitutionProtocol.NON_ANSWER_CODES and carry a null
 * value. Equality and hashing use both fields, while toString hides them.
 */
package unnamed;

public final class ConstitutionAnswer {
   public final String type;
   public final Integer value;

   public ConstitutionAnswer(String type, Integer value) {
      this.type = type;
      this.value = value;
      // Each accepted pair reaches the early return, so breaking out of this labelled block is the
      // only way to reach Preconditions2.fail; type must not be null, since equals is called on
      // it.
      invalid: {
         if (type.equals("ANSWERED")) {
            if (value == null || !(new NumberRange(1, 5, 1)).contains(value.intValue())) {
               break invalid;
            }
         } else if (!ConstitutionProtocol.NON_ANSWER_CODES.contains(type) || value != null) {
            break invalid;
         }

         return;
      }

      Preconditions2.fail("Failed requirement.");
      throw null;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ConstitutionAnswer)) {
            return false;
         }

         ConstitutionAnswer answer = (ConstitutionAnswer)other;
         if (!Equality.areEqual(this.type, answer.type) || !Equality.areEqual(this.value, answer.value)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash is the type hash times 31 plus the value hash, where a null value counts as 0, so
      // a non-answer adds nothing to type.hashCode() * 31.
      int typeHash = this.type.hashCode() * 31;
      Integer value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return typeHash + valueHash;
   }

   @Override
   public String toString() {
      return "ConstitutionAnswer[redacted]";
   }
}
