/*
 * Holds the four display strings of a set of membership terms, with equality, hashing and text
 * built from all four. Any field may be null: equals compares through Objects2.nullSafeEquals, and
 * hashCode counts a null field as 0.
 */
package unnamed;

public final class MembershipTerms{
   public final String priceText;
   public final String periodText;
   public final String autoRenewText;
   public final String cancelText;
   public MembershipTerms(String priceText,String periodText,String autoRenewText,String cancelText){
      super();
      this.priceText=priceText;
      this.periodText=periodText;
      this.autoRenewText=autoRenewText;
      this.cancelText=cancelText;
   }
   @Override
   public boolean equals(Object other){
      if(this==other)return true;
      if(!(other instanceof MembershipTerms))return false;
      if(!Objects2.nullSafeEquals(this.priceText,((MembershipTerms)other).priceText))return false;
      if(!Objects2.nullSafeEquals(this.periodText,((MembershipTerms)other).periodText))return false;
      if(!Objects2.nullSafeEquals(this.autoRenewText,((MembershipTerms)other).autoRenewText))return false;
      if(!Objects2.nullSafeEquals(this.cancelText,((MembershipTerms)other).cancelText))return false;
      return true;
   }
   @Override
   public int hashCode(){
      // Folds the fields in order with multiplier 31. With every field null the result is 0. With
      // only cancelText set, the result is exactly cancelText.hashCode(), because the earlier
      // zeros stay zero when multiplied.
      int hp=31;
      int r=this.priceText!=null?this.priceText.hashCode():0;
      r=r*hp;
      r=r+(this.periodText!=null?this.periodText.hashCode():0);
      r=r*hp;
      r=r+(this.autoRenewText!=null?this.autoRenewText.hashCode():0);
      r=r*hp;
      r=r+(this.cancelText!=null?this.cancelText.hashCode():0);
      return r;
   }
   @Override
   public String toString(){
      // The text is assembled in two calls. The first builds everything up to the autoRenewText
      // label, and the second appends the remaining values and the closing parenthesis.
      return TextUtils4.appendAllToString(HashUtil.builderOf("MembershipTerms(priceText=",this.priceText,", periodText=",this.periodText,", autoRenewText="),this.autoRenewText,", cancelText=",this.cancelText,")");
   }
}
