/*
 * Decides whether a short generated text may be shown, given the source texts it was drawn from.
 * isRelevantQuery runs its checks in order and stops at the first failure: length after removing
 * whitespace, the medical keyword list, Chinese-numeral quantities, then two grounding checks.
 * Each grounding check pools matches from every source into one set and requires every match in
 * the text to be in that set. The first does this for bare numbers, the second for
 * DispatchFunction(22) results of number-with-unit matches. The patterns and keyword list are
 * static and only read here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class MedicalQueryFilter {
   /**
    * Text is rejected when StringsKt.contains matches any of these entries against its whitespace-free form, so
    * an entry added here blocks every text containing it.
    */
   public static final List medicalKeywords = ListUtils.n(new String[]{"诊断", "确诊", "治疗", "治愈", "疾病", "病症", "患病", "药", "处方", "风险", "异常", "偏高", "偏低", "超标", "正常范围", "不正常", "失眠症", "抑郁", "焦虑症", "心脏病", "高血压", "低血压", "糖尿病", "医生级", "替代医生", "替代就医", "100%", "绝对", "保证", "必须", "应该"});
   /**
    * Matches a digit run with an optional second run after '.', ':' or the full-width '：'. So
    * "7:30" and "1.5" are each one number, while "8,000" gives "8" and "000".
    */
   public static final tp7 numberPattern = new tp7("\\d+(?:[.:：]\\d+)?");
   /**
    * Any match rejects the whole text, e.g. "三天" or "两小时", so counts in a passing text are written
    * in digits and go through the grounding checks.
    */
   public static final tp7 chineseDurationPattern = new tp7("[二两三四五六七八九十百千万]+\\s*(?:晚|天|步|分钟|小时|次|点|周|个月|年|公里|千卡)");
   /**
    * Group 1 is the number and group 2 the unit, with optional whitespace between, as in "8000 步"
    * or "30%".
    */
   public static final tp7 quantityPattern = new tp7("(\\d+(?:\\.\\d+)?)\\s*(晚|天|步|分钟|小时|次|周|个月|年|公里|千卡|%|件)");

   // Accepts a short text only if it avoids medical wording and every number and quantity in it also occurs in the sources.
   public static boolean isRelevantQuery(int maxLength, String text, List sources) {
      // Length is counted without whitespace, so a text of only spaces counts as empty and returns
      // false at the end; maxLength 0 rejects everything.
      String compact = Pattern.compile("\\s").matcher(text).replaceAll("");
      if (compact.length() != 0 && compact.length() <= maxLength) {
         String stripped = Pattern.compile("\\s").matcher(compact).replaceAll("");
         // A keyword found anywhere leaves the loop by the plain break and reaches return false;
         // running out of keywords jumps past it. Matching is case-sensitive, and "血压在正常范围内" is
         // rejected because it contains "正常范围".
         keywordCheck:
         if (!medicalKeywords.isEmpty()) {
            Iterator keywords = medicalKeywords.iterator();

            while(true) {
               if (!keywords.hasNext()) {
                  break keywordCheck;
               }

               if (StringsKt.contains(stripped, (String)keywords.next(), false)) {
                  break;
               }
            }

            return false;
         }

         if (chineseDurationPattern.a(compact)) {
            return false;
         }

         // Every source's numbers go into one pool. Full-width colons become ASCII, so "7：30" in a
         // source and "7:30" in the text compare equal.
         ArrayList sourceNumbers = new ArrayList();
         Iterator sourceIterator = sources.iterator();

         while(sourceIterator.hasNext()) {
            String source = (String)sourceIterator.next();
            Iterator matches = tp7.c(numberPattern, source).iterator();
            Set numbers;
            if (matches.hasNext()) {
               gn5 firstMatch = (gn5)matches.next();
               String firstNumber = firstMatch.c().replace('：', ':');
               if (!matches.hasNext()) {
                  numbers = if8.i(firstNumber);
               } else {
                  LinkedHashSet collected = new LinkedHashSet();
                  collected.add(firstNumber);

                  while(matches.hasNext()) {
                     gn5 nextMatch = (gn5)matches.next();
                     String nextNumber = nextMatch.c().replace('：', ':');
                     collected.add(nextNumber);
                  }

                  numbers = collected;
               }
            } else {
               numbers = mc2.a;
            }

            s31.y(sourceNumbers, (Iterable)numbers);
         }

         // The pool ignores which source a number came from, so numbers spread over several
         // sources all count as known.
         Set knownNumbers = CollectionUtils.F0(sourceNumbers);
         // Numbers are read from the original text, not the compacted one, so "1 2" yields "1" and
         // "2" rather than "12".
         Iterator textMatches = tp7.c(numberPattern, text).iterator();
         Set textNumbers;
         if (!textMatches.hasNext()) {
            textNumbers = mc2.a;
         } else {
            gn5 firstTextMatch = (gn5)textMatches.next();
            String firstTextNumber = firstTextMatch.c().replace('：', ':');
            if (!textMatches.hasNext()) {
               textNumbers = if8.i(firstTextNumber);
            } else {
               LinkedHashSet collectedText = new LinkedHashSet();
               collectedText.add(firstTextNumber);

               while(textMatches.hasNext()) {
                  gn5 nextTextMatch = (gn5)textMatches.next();
                  String nextTextNumber = nextTextMatch.c().replace('：', ':');
                  collectedText.add(nextTextNumber);
               }

               textNumbers = collectedText;
            }
         }

         // Numbers compare as strings. With a source saying "8000", the text "8000步" passes while
         // "8000.0" fails. A text without numbers skips this check.
         numberCheck: {
            if (textNumbers instanceof Collection) {
               if (textNumbers.isEmpty()) {
                  break numberCheck;
               }
            }

            Iterator textNumberIterator = textNumbers.iterator();

            while(textNumberIterator.hasNext()) {
               if (!knownNumbers.contains((String)textNumberIterator.next())) {
                  return false;
               }
            }
         }

         // Quantities are pooled the same way, each match converted by a fresh
         // DispatchFunction(22); the converted values are read as strings in the final check.
         ArrayList sourceQuantities = new ArrayList();
         Iterator quantitySources = sources.iterator();

         while(quantitySources.hasNext()) {
            String quantitySource = (String)quantitySources.next();
            rm2 found = tp7.c(quantityPattern, quantitySource);
            DispatchFunction toQuantity = new DispatchFunction(22);
            Iterator quantityMatches = found.iterator();
            Set quantities;
            if (!quantityMatches.hasNext()) {
               quantities = mc2.a;
            } else {
               Object firstQuantity = toQuantity.g(quantityMatches.next());
               if (!quantityMatches.hasNext()) {
                  quantities = if8.i(firstQuantity);
               } else {
                  LinkedHashSet collectedQuantities = new LinkedHashSet();
                  collectedQuantities.add(firstQuantity);

                  while(quantityMatches.hasNext()) {
                     collectedQuantities.add(toQuantity.g(quantityMatches.next()));
                  }

                  quantities = collectedQuantities;
               }
            }

            s31.y(sourceQuantities, (Iterable)quantities);
         }

         Set knownQuantities = CollectionUtils.F0(sourceQuantities);
         rm2 textFound = tp7.c(quantityPattern, text);
         DispatchFunction toTextQuantity = new DispatchFunction(22);
         Iterator textQuantityMatches = textFound.iterator();
         Set textQuantities = mc2.a;
         if (textQuantityMatches.hasNext()) {
            Object firstTextQuantity = toTextQuantity.g(textQuantityMatches.next());
            if (!textQuantityMatches.hasNext()) {
               textQuantities = if8.i(firstTextQuantity);
            } else {
               LinkedHashSet collectedTextQuantities = new LinkedHashSet();
               textQuantities = collectedTextQuantities;
               collectedTextQuantities.add(firstTextQuantity);

               while(textQuantityMatches.hasNext()) {
                  collectedTextQuantities.add(toTextQuantity.g(textQuantityMatches.next()));
               }
            }
         }

         // A text with no quantity matches goes straight to true. Otherwise each converted text
         // quantity must be in the source pool.
         if (!(textQuantities instanceof Collection) || !textQuantities.isEmpty()) {
            Iterator textQuantityIterator = textQuantities.iterator();

            while(textQuantityIterator.hasNext()) {
               if (!knownQuantities.contains((String)textQuantityIterator.next())) {
                  return false;
               }
            }

            return true;
         }

         return true;
      }

      // Reached for empty or over-long compact text.
      return false;
   }
}
