/*
 * Maps a SearchItem to a NotificationCategory from its type string and, for some types, its link.
 * A null link is treated as empty text. Only SYSTEM, ORDER and COMMUNITY inspect the link, SYSTEM
 * alone also reads the subType, and any type without a case yields OTHER.
 */
package unnamed;

public abstract class NotificationCategoryMapper{
   /**
    * Accepts payment detail links whose paymentNo is 1 to 128 letters, digits, underscores or
    * hyphens. It is consulted only for ORDER items.
    */
   public static final RegexWrapper paymentDetailPattern=new RegexWrapper("payment\\.detail\\?paymentNo=[A-Za-z0-9_-]{1,128}");
   public static final NotificationCategory categorize(SearchItem item){
      item.getClass();
      String arg4=item.getLink();
      String arg5=arg4!=null?arg4:"";
      switch(item.getType()){
         // Link checks win over subType: a feedback link with subType ledger still yields
         // FEEDBACK. An exact ledger.entries link gives LEDGER. A null or unlisted subType falls
         // back to SYSTEM.
         case "SYSTEM":{
            if(MessageScreenKt.FEEDBACK_PATTERN.matches(arg5))return NotificationCategory.FEEDBACK;
            if(MessageScreenKt.PROFILE_PATTERN.matches(arg5))return NotificationCategory.PROFILE;
            if(arg5.equals("ledger.entries"))return NotificationCategory.LEDGER;
            String subType=item.getSubType();
            if(subType!=null){
               switch(subType){
                  case "ledger":
                     return NotificationCategory.LEDGER;
                  case "profile":
                     return NotificationCategory.PROFILE;
                  case "feedback":
                     return NotificationCategory.FEEDBACK;
                  case "welcome":
                     return NotificationCategory.WELCOME;
                  default:
                     break;
               }
            }
            return NotificationCategory.SYSTEM;
         }
         case "STEWARD":
            return NotificationCategory.STEWARD;
         case "MEDICINE":
            return NotificationCategory.MEDICINE;
         case "ORDER":
            // An after-sale link takes precedence over the payment pattern. Any other ORDER link,
            // including an empty one, yields ORDER.
            return Channels.parseOrderLink(arg5) instanceof AfterSaleCaseNo?NotificationCategory.AFTER_SALE:(paymentDetailPattern.matches(arg5)?NotificationCategory.PAYMENT:NotificationCategory.ORDER);
         case "SETTLEMENT":
            return NotificationCategory.SETTLEMENT;
         case "COMMUNITY":{
            RegexWrapper namePattern=CommunityRepository.NAME_PATTERN;
            // Only whether afterPrefix finds the community/author/ prefix matters; the text after
            // the prefix is not inspected here.
            boolean flag=PathHelper.afterPrefix(arg5,"community/author/")!=null;
            return flag?NotificationCategory.COMMUNITY_AUTHOR:NotificationCategory.COMMUNITY;
         }
         case "MARKETING":
            return NotificationCategory.MARKETING;
         case "FAMILY":
            return NotificationCategory.FAMILY;
         default:
            break;
      }
      return NotificationCategory.OTHER;
   }
}
