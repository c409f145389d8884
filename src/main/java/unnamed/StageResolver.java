/*
 * Turns health-tab and comparison data into display results and Chinese text rows. chooseStatus
 * checks the tab's journey state and plan, then either returns a fixed result or calls
 * buildStatusResult. buildComparisons, buildNotes and buildSummaryItems turn comparison or
 * plan-summary metrics into rows, and formatRecordLine builds each before/after line. Device names
 * come from WatchModels.toWatchCode and HealthSummaryTexts.lookupSourceLabel. The class also holds
 * three static vc8 keys, a protocol-name lookup and a set-removal helper. Every method is static
 * and keeps nothing between calls.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StageResolver {

   public static final vc8 testTagsAsResourceId = new vc8("TestTagsAsResourceId", false, new b78(20));
   public static final vc8 accessibilityClassName;
   public static final vc8 credentialRequest;


   static {
      // The static block builds the other two keys. Of the three, only accessibilityClassName is
      // constructed with true.
      b78 policy = new b78(12);
      accessibilityClassName = new vc8("AccessibilityClassName", true, policy);
      credentialRequest = new vc8("CredentialRequest", false, new b78(21));
   }

   /**
    * Returns UnknownRestFlag(verified) unless the membership section holds a StageInfo with status
    * AVAILABLE. After that, stage.ready picks the result. TRUE gives VerifiedResult when verified
    * and UnknownRestFlag(false) otherwise. FALSE gives UnavailableState or DetailedResult,
    * depending on nextStage. null gives UnknownRestFlag(verified).
    */
   public static Dismissible2 buildStatusResult(HealthTab tab, String planKey, boolean verified) {
      Section membership = tab.membership;
      StageInfo stage = (StageInfo) membership.value;
      if(stage != null) {
         AvailabilityStatus2 status = membership.status;
         String proposalNo = null;
         AvailabilityStatus2 available = AvailabilityStatus2.AVAILABLE;
         // A stage whose section is not AVAILABLE counts as missing, so control falls to the final
         // UnknownRestFlag(verified).
         if(status != available) {
            stage = null;
         }

         if(stage != null) {
            Boolean ready = stage.ready;
            if(Intrinsics.areEqual(ready, Boolean.TRUE)) {
               if(verified) {
                  Section proposal = tab.proposal;
                  ProposalSummary summary = (ProposalSummary) proposal.value;
                  if(summary != null) {
                     // The proposal number is kept only when the proposal section is AVAILABLE and
                     // was based on this planKey. Otherwise VerifiedResult is built with null.
                     if(proposal.status != available || !Intrinsics.areEqual(summary.basedOnPlanNo, planKey)) {
                        summary = null;
                     }

                     if(summary != null) {
                        proposalNo = summary.proposalNo;
                     }
                  }

                  return new VerifiedResult(proposalNo);
               }

               // verified is false on this path, so this gives the same result as the fallback
               // UnknownRestFlag(verified).
               return new UnknownRestFlag(false);
            }

            if(Intrinsics.areEqual(ready, Boolean.FALSE)) {
               if(stage.nextStage == NextStage.NEXT_STAGE_UNAVAILABLE) {
                  return new UnavailableState(verified);
               }

               Detail detail = stage.detail;
               return new DetailedResult(detail, verified);
            }

            if(ready == null) {
               return new UnknownRestFlag(verified);
            }

            // areEqual compares with equals, so the three checks above already cover every Boolean
            // value and null.
            Unreachable.reportUnreachable();
            return null;
         }
      }

      return new UnknownRestFlag(verified);
   }

   /**
    * Works in three passes over result.entries. It drops entries that have neither side and are
    * NOT_SUPPORTED_BY_DEVICE, then collects one label per kept entry, then builds a
    * ComparisonEntry per kept entry. Example: labels ["A","A","B"] give two duplicates of A, which
    * get " · source" appended when a source resolves, while B stays plain.
    */
   public static ArrayList buildComparisons(ComparisonResult result) {
      ArrayList entries = result.entries;
      ArrayList shown = new ArrayList<>();
      int size = entries.size();
      int i = 0;
      while(i < size) {
         Object item = entries.get(i);
         i++;
         MetricItem metric = (MetricItem) item;
         // Entries the device cannot record at all are left out
         if(metric.before == null && metric.after == null && metric.trustFailure == TrustFailureReason.NOT_SUPPORTED_BY_DEVICE) {
            continue;
         }

         shown.add(item);
      }

      // labels runs parallel to shown, index for index. A null label becomes one fixed fallback
      // string, so several unlabelled entries count as duplicates of each other.
      ArrayList labels = new ArrayList<>(ListUtils.h(shown));
      int shownCount = shown.size();
      int j = 0;
      while(j < shownCount) {
         Object item = shown.get(j);
         j++;
         String label = ((MetricItem) item).label;
         if(label == null) {
            label = "\u5176\u4ed6\u8bb0\u5f55";
         }

         labels.add(label);
      }

      ArrayList comparisons = new ArrayList<>(ListUtils.h(shown));
      int total = shown.size();
      int index = 0;
      int position = 0;
      while(position < total) {
         Object item = shown.get(position);
         position++;
         int next = index + 1;
         String unitLine = null;
         // index starts at 0 and rises once per item. It can only go negative by wrapping past
         // Integer.MAX_VALUE, and that case throws.
         if(index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         MetricItem metric = (MetricItem) item;
         String label = (String) labels.get(index);
         int count;
         // The count includes the entry itself, so it is at least 1 for a non-empty list. Each
         // entry rescans all labels, so the cost grows with the square of the shown count.
         if(labels.isEmpty()) {
            count = 0;
         } else {
            int labelCount = labels.size();
            count = 0;
            int k = 0;
            while(k < labelCount) {
               Object other = labels.get(k);
               k++;
               if(Intrinsics.areEqual((String) other, label) && ++count < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }
            }
         }

         // The source is only named when the same label occurs more than once
         boolean duplicate = count > 1;
         // The source is taken from the after side when present, otherwise from the before side.
         ComparisonSide side = metric.after;
         ComparisonSide before = metric.before;
         if(side == null) {
            side = before;
         }

         String sourceLabel;
         // The source label is resolved in this order. A known watch code is looked up. A model id
         // without a code gives a fixed generic text. Otherwise a raw source string is looked up.
         // With none of these the label is null.
         if(side != null) {
            Set watchCodes = WatchModels.watchCodes;
            String modelId = side.modelId;
            String source = side.source;
            String code = WatchModels.toWatchCode(modelId);
            if(code != null) {
               sourceLabel = HealthSummaryTexts.lookupSourceLabel(code);
            } else if(modelId != null) {
               sourceLabel = "\u624b\u8868";
            } else if(source != null) {
               sourceLabel = HealthSummaryTexts.lookupSourceLabel(source);
            } else {
               sourceLabel = null;
            }
         } else {
            sourceLabel = null;
         }

         Map deviceLabels = HealthSummaryTexts.deviceLabels;
         if(!duplicate) {
            sourceLabel = null;
         }

         if(sourceLabel != null) {
            label = Strings.concat3(label, " \u00b7 ", sourceLabel);
         }

         String fact = metric.fact;
         // fact becomes the note only when it is non-null and Strings.Q returns false for it.
         // Otherwise note is null.
         String note = fact != null && !Strings.Q(fact) ? fact : null;
         // Passing true for the before line makes formatRecordLine drop the minimum-days warning.
         // The after line keeps it.
         String beforeLine = formatRecordLine("\u5f00\u59cb\u65f6", before, metric, true);
         String afterLine = formatRecordLine("\u73b0\u5728", metric.after, metric, false);
         boolean sourceMismatch = metric.sourceMismatch;
         String unit = metric.unit;
         if(unit != null) {
            // unitLine stays null when the metric has no unit.
            unitLine = "\u6bd4\u8f83\u5355\u4f4d\uff1a".concat(unit);
         }

         Boolean sufficient = metric.sufficient;
         comparisons.add(new ComparisonEntry(label, note, beforeLine, afterLine, sourceMismatch, unitLine, sufficient));
         index = next;
      }

      return comparisons;
   }

   /**
    * Matches the six names exactly and case-sensitively; "h2" maps to HTTP_2. Any other name goes
    * to ThrowUtils.throwIoException with an "Unexpected protocol: " message. A null argument fails
    * at the first equals call.
    */
   public static mh7 protocolOf(String protocol) {
      if(protocol.equals("http/1.0")) {
         return mh7.HTTP_1_0;
      }

      if(protocol.equals("http/1.1")) {
         return mh7.HTTP_1_1;
      }

      if(protocol.equals("h2_prior_knowledge")) {
         return mh7.H2_PRIOR_KNOWLEDGE;
      }

      if(protocol.equals("h2")) {
         return mh7.HTTP_2;
      }

      if(protocol.equals("spdy/3.1")) {
         return mh7.SPDY_3;
      }

      if(protocol.equals("quic")) {
         return mh7.QUIC;
      }

      ThrowUtils.throwIoException("Unexpected protocol: ".concat(protocol));
      return null;
   }

   /**
    * Returns EmptyResult for a null tab and for every state not handled below. The plan counts
    * only if its key equals result.key. Journey ordinal 6 with an INSUFFICIENT plan gives
    * InsufficientResult. Ordinal 7 with a VERIFIED plan gives a verified status. Ordinal 9 gives
    * an unverified status whatever the plan. The check uses ordinals, so reordering the
    * journeyState enum changes which branch runs.
    */
   public static Dismissible2 chooseStatus(HealthTab tab, ComparisonResult result) {
      String key = result.key;
      if(tab != null) {
         AppConfig plan = (AppConfig) tab.plan.value;
         // If result.key is null, equals returns false and the plan is discarded.
         if(plan == null || !plan.key.equals(key)) {
            plan = null;
         }

         int ordinal = tab.journeyState.ordinal();
         if(ordinal != 6) {
            if(ordinal != 7) {
               if(ordinal == 9) {
                  return buildStatusResult(tab, key, false);
               }
            } else if((plan != null ? plan.status : null) == PlanStatus.VERIFIED) {
               return buildStatusResult(tab, key, true);
            }
         } else if((plan != null ? plan.status : null) == PlanStatus.INSUFFICIENT) {
            return InsufficientResult.INSTANCE;
         }
      }

      return EmptyResult.INSTANCE;
   }

   public static ArrayList buildNotes(ComparisonResult result) {
      // The fixed revocation note is the only possible first element, and it appears only when
      // result.revoked is true.
      boolean revoked = result.revoked;
      List notes = CollectionsKt.listOfNotNull(revoked
            ? "\u6709\u4e00\u90e8\u5206\u8bb0\u5f55\u7684\u4f7f\u7528\u6388\u6743\u5df2\u7ecf\u64a4\u56de\uff0c\u8fd9\u91cc\u53ea\u7528\u4e86\u8fd8\u5728\u6388\u6743\u4e2d\u7684\u8bb0\u5f55\u3002"
            : null);
      ArrayList entries = result.entries;
      String mismatchNote = null;
      int size = entries.size();
      int i = 0;
      // The loop stops at the first entry with sourceMismatch. mismatchNote is used only to filter
      // raw notes equal to it.
      while(i < size) {
         Object item = entries.get(i);
         i++;
         if(((MetricItem) item).sourceMismatch) {
            mismatchNote = "\u524d\u540e\u6765\u6e90\u4e0d\u540c\uff0c\u4ec5\u4f9b\u53c2\u8003";
            break;
         }
      }

      // Notes already covered elsewhere are not repeated
      List covered = iz.z(new String[]{mismatchNote, revoked ? "\u4f9d\u636e\u5df2\u64a4\u56de" : null});
      // Each raw note is passed through Strings.k0 and converted with toString before it is
      // compared.
      ArrayList rawNotes = result.notes;
      ArrayList trimmed = new ArrayList<>(ListUtils.h(rawNotes));
      int rawCount = rawNotes.size();
      int j = 0;
      while(j < rawCount) {
         Object item = rawNotes.get(j);
         j++;
         trimmed.add(Strings.k0((String) item).toString());
      }

      ArrayList extra = new ArrayList<>();
      int trimmedCount = trimmed.size();
      int k = 0;
      while(k < trimmedCount) {
         Object item = trimmed.get(k);
         k++;
         String text = (String) item;
         // A raw note is kept only if it is non-empty and does not equal the revocation note or
         // any text in covered. Duplicates among the raw notes are passed to E0 and A0 below.
         if(text.length() > 0 && !notes.contains(text) && !covered.contains(text)) {
            extra.add(item);
         }
      }

      return CollectionUtils.h0(notes, CollectionUtils.A0(CollectionUtils.E0(extra)));
   }

   /**
    * Builds at most one RetestRow per metric. SELF_RATING metrics and NOT_SUPPORTED_BY_DEVICE
    * metrics produce no row. A metric with an unavailableReason or a non-DEVICE kind gets a single
    * fixed line. A DEVICE metric gets per-source day lines, an optional same-source note, an
    * optional minimum-days line, the enough flag and an optional hint.
    */
   public static ArrayList buildSummaryItems(PlanSummary summary) {
      Iterable metrics = summary.metrics;
      ArrayList rows = new ArrayList<>();
      for(RetestMetric retestMetric : (Iterable<RetestMetric>) metrics) {
         DataSource2 kind = retestMetric.kind;
         String metricKey = retestMetric.metric;
         ArrayList bySource = retestMetric.bySource;
         TrustStatus unavailableReason;
         RetestRow row;
         // unavailableReason is assigned only when kind is not SELF_RATING, because && stops
         // early. When it is not assigned, row is set to null and the variable is never read.
         if(kind != DataSource2.SELF_RATING && (unavailableReason = retestMetric.unavailableReason) != TrustStatus.NOT_SUPPORTED_BY_DEVICE) {
            String label = retestMetric.label;
            if(label == null) {
               label = "\u5176\u4ed6\u8bb0\u5f55";
            }

            if(unavailableReason != null) {
               row = new RetestRow(label,
                     Collections.singletonList("\u6682\u65f6\u6ca1\u6709\u80fd\u7528\u6765\u5bf9\u6bd4\u7684\u8bb0\u5f55\uff0c\u8fd9\u9879\u8fd9\u6b21\u5148\u4e0d\u6bd4"),
                     null, null);
            } else if(kind != DataSource2.DEVICE) {
               row = new RetestRow(label, Collections.singletonList("\u5929\u6570\u8fd8\u6ca1\u6709\u7edf\u8ba1\u51fa\u6765"), null, null);
            } else {
               // An empty bySource skips the day logic and produces the fixed no-records row
               // further down, with enough FALSE.
               boolean empty = bySource.isEmpty();
               String dayHint = "\u6234\u7740\u624b\u8868\u8bb0\u5f55\u4e00\u5929\uff0c\u540c\u6b65\u540e\u56de\u5230\u8fd9\u91cc\u7ee7\u7eed\u3002";
               if(!empty) {
                  Integer minDays = retestMetric.minValidDays;
                  boolean sameSource = retestMetric.comparableSourceRequired;
                  ArrayList lines = new ArrayList<>(ListUtils.h(bySource));
                  int size = bySource.size();
                  int i = 0;
                  while(i < size) {
                     Object item = bySource.get(i);
                     i++;
                     RetestSourceDays source = (RetestSourceDays) item;
                     Map deviceLabels = HealthSummaryTexts.deviceLabels;
                     Set watchCodes = WatchModels.watchCodes;
                     String modelId = source.modelId;
                     String code = WatchModels.toWatchCode(modelId);
                     String device;
                     // Same lookup as the comparison labels, but with no raw-source step. A null
                     // result, including a null from lookupSourceLabel, falls back to the fixed
                     // generic text, so device is never null.
                     if(code != null) {
                        device = HealthSummaryTexts.lookupSourceLabel(code);
                     } else if(modelId != null) {
                        device = "\u624b\u8868";
                     } else {
                        device = null;
                     }

                     if(device == null) {
                        device = "\u624b\u8868";
                     }

                     // A missing before or after count is shown as a fixed not-yet-counted text,
                     // not as a number.
                     Integer beforeDays = source.beforeRecordedDays;
                     Integer afterDays = source.afterRecordedDays;
                     lines.add(Strings.concat5(device, "\uff1a\u5f00\u59cb\u65f6",
                           beforeDays != null ? Strings.concatIntStrings(beforeDays.intValue(), " ", " \u5929\u6709\u8bb0\u5f55")
                           : "\u5929\u6570\u8fd8\u6ca1\u6709\u7edf\u8ba1\u51fa\u6765", "\uff0c\u6700\u8fd1",
                           afterDays != null ? Strings.concatIntStrings(afterDays.intValue(), " ", " \u5929\u6709\u8bb0\u5f55")
                           : "\u5929\u6570\u8fd8\u6ca1\u6709\u7edf\u8ba1\u51fa\u6765"));
                  }

                  boolean needsMoreDays = true;
                  // The same-source note is added only when comparableSourceRequired is set and
                  // more than one source is listed.
                  ArrayList withSourceNote = CollectionUtils.h0(lines,
                        CollectionsKt.listOfNotNull(sameSource && bySource.size() > 1
                        ? "\u524d\u540e\u8981\u7528\u540c\u4e00\u5757\u624b\u8868\u7684\u8bb0\u5f55\u624d\u80fd\u6bd4"
                        : null));
                  // Whether the recorded days reach the minimum, or null when it cannot be told yet
                  Boolean enough;
                  // The labelled blocks set enough. It is null when minDays is null. It is TRUE
                  // when the day counts reach minDays. If they do not, it is null when any source
                  // lacks a before or after count, and FALSE otherwise.
                  decided: {
                     undetermined: {
                        if(minDays != null) {
                           int min = minDays;
                           notMet: {
                              // With sameSource, one source must have both its before and after
                              // counts at or above min. Example, min 3 with sources A(5,2) and
                              // B(1,4): no single source qualifies, so control reaches the notMet
                              // block.
                              if(sameSource) {
                                 if(!bySource.isEmpty()) {
                                    int count = bySource.size();
                                    int k = 0;
                                    while(true) {
                                       if(k >= count) {
                                          break notMet;
                                       }

                                       RetestSourceDays source = (RetestSourceDays) bySource.get(k);
                                       k++;
                                       Integer beforeDays = source.beforeRecordedDays;
                                       if(beforeDays != null && beforeDays.intValue() >= min) {
                                          Integer afterDays = source.afterRecordedDays;
                                          if(afterDays != null && afterDays.intValue() >= min) {
                                             break;
                                          }
                                       }
                                    }

                                    enough = Boolean.TRUE;
                                    break decided;
                                 }
                              } else if(!bySource.isEmpty()) {
                                 int count = bySource.size();
                                 int k = 0;
                                 while(true) {
                                    if(k >= count) {
                                       break notMet;
                                    }

                                    Integer beforeDays = ((RetestSourceDays) bySource.get(k)).beforeRecordedDays;
                                    k++;
                                    if(beforeDays != null && beforeDays.intValue() >= min) {
                                       // bySource is known to be non-empty here. This check only
                                       // guards the inner scan for an after count.
                                       if(bySource.isEmpty()) {
                                          break notMet;
                                       }

                                       int afterCount = bySource.size();
                                       int m = 0;
                                       Integer afterDays;
                                       do {
                                          if(m >= afterCount) {
                                             break notMet;
                                          }

                                          afterDays = ((RetestSourceDays) bySource.get(m)).afterRecordedDays;
                                          m++;
                                       } while(afterDays == null || afterDays.intValue() < min);
                                       break;
                                    }
                                 }

                                 enough = Boolean.TRUE;
                                 break decided;
                              }
                           }

                           // This is reached when the minimum was not met. A single null count
                           // anywhere makes enough null instead of FALSE, since the outcome is
                           // still open.
                           if(!bySource.isEmpty()) {
                              int count = bySource.size();
                              int k = 0;
                              while(k < count) {
                                 RetestSourceDays source = (RetestSourceDays) bySource.get(k);
                                 k++;
                                 if(source.beforeRecordedDays == null || source.afterRecordedDays == null) {
                                    break undetermined;
                                 }
                              }
                           }

                           enough = Boolean.FALSE;
                           break decided;
                        }
                     }

                     enough = null;
                  }

                  // needsMoreDays stays true only when enough is FALSE and no source has an after
                  // count at or above minDays. With sameSource and A(5,2), B(1,4), B's after count
                  // of 4 clears it, so no minimum line or hint is shown, even though enough is
                  // FALSE.
                  checked: {
                     if(Intrinsics.areEqual(enough, Boolean.FALSE) && minDays != null) {
                        if(!bySource.isEmpty()) {
                           int count = bySource.size();
                           int k = 0;
                           Integer afterDays;
                           do {
                              if(k >= count) {
                                 break checked;
                              }

                              afterDays = ((RetestSourceDays) bySource.get(k)).afterRecordedDays;
                              k++;
                           } while((afterDays != null ? afterDays.intValue() : -1) < minDays.intValue());
                           needsMoreDays = false;
                        }
                     } else {
                        needsMoreDays = false;
                     }
                  }

                  String minDaysLine;
                  // The minimum-days line appears only when minDays is set and needsMoreDays is
                  // still true.
                  if(minDays != null) {
                     if(!needsMoreDays) {
                        minDays = null;
                     }

                     if(minDays != null) {
                        Map deviceLabels = HealthSummaryTexts.deviceLabels;
                        minDaysLine = Strings.concatIntStrings(minDays.intValue(), "\u6700\u8fd1\u8fd9\u6bb5\u81f3\u5c11\u8981\u6709 ",
                              " \u5929\u7684\u8bb0\u5f55");
                     } else {
                        minDaysLine = null;
                     }
                  } else {
                     minDaysLine = null;
                  }

                  ArrayList details = CollectionUtils.h0(withSourceNote, CollectionsKt.listOfNotNull(minDaysLine));
                  // The hint appears only when more days are needed. a29.z on metricKey and
                  // "SLEEP" picks between the two fixed hint texts.
                  String hint = needsMoreDays
                        ? a29.z(metricKey, "SLEEP", false)
                        ? "\u6234\u7740\u624b\u8868\u7761\u4e00\u665a\uff0c\u7b2c\u4e8c\u5929\u540c\u6b65\u540e\u56de\u5230\u8fd9\u91cc\u7ee7\u7eed\u3002"
                        : "\u6234\u7740\u624b\u8868\u8bb0\u5f55\u4e00\u5929\uff0c\u540c\u6b65\u540e\u56de\u5230\u8fd9\u91cc\u7ee7\u7eed\u3002"
                        : null;
                  row = new RetestRow(label, details, enough, hint);
               } else {
                  // With no per-source records, enough is always FALSE and a hint is always given.
                  row = new RetestRow(label, Collections.singletonList("\u8fd8\u6ca1\u6709\u8fd9\u9879\u7684\u624b\u8868\u8bb0\u5f55"),
                        Boolean.FALSE,
                        a29.z(metricKey, "SLEEP", false)
                        ? "\u6234\u7740\u624b\u8868\u7761\u4e00\u665a\uff0c\u7b2c\u4e8c\u5929\u540c\u6b65\u540e\u56de\u5230\u8fd9\u91cc\u7ee7\u7eed\u3002"
                        : dayHint);
               }
            }
         } else {
            row = null;
         }

         if(row != null) {
            rows.add(row);
         }
      }

      return rows;
   }

   /**
    * Builds "title：text". With no side, the text comes from the failure reason. reasonCodes maps
    * the reason's ordinal to 1–4 for the fixed texts, and a null reason becomes -1, which uses the
    * default text. With a side, the line joins a date range, a valid-day count, a minimum warning
    * and a source label.
    */
   public static String formatRecordLine(String title, ComparisonSide side, MetricItem metric, boolean isBefore) {
      Integer minDays = metric.minDays;
      if(side == null) {
         Map deviceLabels = HealthSummaryTexts.deviceLabels;
         TrustFailureReason reason = metric.trustFailure;
         int reasonCode;
         if(reason == null) {
            reasonCode = -1;
         } else {
            reasonCode = SwitchMapHolder4.reasonCodes[reason.ordinal()];
         }

         String reasonText;
         switch(reasonCode) {
         case 1:
            reasonText = "\u8fd9\u6b21\u6ca1\u6709\u7528\u624b\u8868\u8bb0\u5f55";
            break;
         case 2:
            reasonText = "\u8bb0\u5f55\u7684\u4f7f\u7528\u6388\u6743\u5df2\u64a4\u56de";
            break;
         case 3:
            reasonText = "\u8fd9\u5757\u624b\u8868\u6ca1\u6709\u8fd9\u9879\u8bb0\u5f55";
            break;
         case 4:
            reasonText = "\u6ca1\u6709\u80fd\u7528\u6765\u5bf9\u6bd4\u7684\u8bb0\u5f55";
            break;
         default:
            // The concat binds only to the second string, so the "at least N days" suffix is added
            // only to the after text, and only when minDays is set.
            reasonText = isBefore
                  ? "\u6ca1\u6709\u8fd9\u9879\u8bb0\u5f55"
                  : "\u8fd8\u9700\u8981\u66f4\u591a\u5929\u7684\u8bb0\u5f55"
                  .concat(minDays != null ? Strings.concatIntStrings(minDays.intValue(), "\uff08\u81f3\u5c11\u8981 ", " \u5929\uff09") : "");
         }

         return Strings.concat3(title, "\uff1a", reasonText);
      }

      Map deviceLabels = HealthSummaryTexts.deviceLabels;
      LocalDate from = side.from;
      LocalDate to = side.to;
      Integer validDays = side.validDays;
      if(isBefore) {
         // Before lines never carry the minimum-days warning. Clearing minDays here turns that
         // part of the list below into null.
         minDays = null;
      }

      Set watchCodes = WatchModels.watchCodes;
      String modelId = side.modelId;
      String source = side.source;
      String code = WatchModels.toWatchCode(modelId);
      String sourceLabel;
      if(code != null) {
         sourceLabel = HealthSummaryTexts.lookupSourceLabel(code);
      } else if(modelId != null) {
         sourceLabel = "\u624b\u8868";
      } else if(source != null) {
         sourceLabel = HealthSummaryTexts.lookupSourceLabel(source);
      } else {
         sourceLabel = null;
      }

      // The date range needs both from and to. The minimum part appears only when validDays is
      // below minDays; for example, validDays 2 and minDays 3 on an after line add the "at least 3
      // days" text.
      List parts = iz.z(new String[]{
            from != null && to != null ? Strings.concat3(HealthSummaryTexts.formatMonthDay(from), "\u2013", HealthSummaryTexts.formatMonthDay(to)) : null,
            validDays != null ? HashUtils.countPhrase(validDays.intValue(), " \u5929\u6709\u8bb0\u5f55") : null,
            validDays != null && minDays != null && validDays.intValue() < minDays.intValue() ? "\u81f3\u5c11\u8981 " + minDays + " \u5929" : null,
            sourceLabel != null ? "\u6765\u81ea ".concat(sourceLabel) : null});
      // When the list from iz.z is empty, a single fixed fallback word is used in its place before
      // the parts are joined with a full-width comma.
      return Strings.concat3(title, "\uff1a",
            CollectionUtils.V(parts.isEmpty() ? Collections.singletonList("\u6709\u8bb0\u5f55") : parts, "\uff0c", null, null, null, 62));
   }

   /**
    * Returns true when at least one element was removed from set. A gpb argument is first replaced
    * by its zza() result.
    */
   public static boolean removeAll(olb set, Collection collection) {
      if(collection instanceof gpb) {
         collection = ((gpb) collection).zza();
      }

      boolean isSet = collection instanceof Set;
      boolean changed = false;
      // Iterating the smaller side is cheaper when the collection is a set
      if(isSet && collection.size() > set.size()) {
         Iterator iterator = set.iterator();
         while(iterator.hasNext()) {
            if(collection.contains(iterator.next())) {
               iterator.remove();
               changed = true;
            }
         }

         return changed;
      }

      for(Object element : collection) {
         // Duplicate elements in collection do no harm. Later remove calls for an element already
         // removed return false and leave changed unchanged.
         changed |= set.remove(element);
      }

      return changed;
   }
}
