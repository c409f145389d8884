/*
 * Groups unrelated static helpers: merging a page of cloud sleep history into existing state,
 * keeping only app-kind agreements, and parsing TLS protocol names into TlsVersion. It also holds
 * one shared composable lambda instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProtocolHelpers {
    public static final ComposableLambda10 sharedCache = new ComposableLambda10(-2029882361, false, new DialogActionLambda(13));

    /**
     * Folds a history result into state. A page appends its new nights and sets the tail from its
     * cursor, while UpgradeRequired, FailedResult2 and SignedOut keep the items and change only
     * the tail.
     */
    public static CloudHistoryState mergeResults(final CloudHistoryState state, final HistoryResult result) {
        final List items = state.items;
        if (result instanceof PageResult) {
            final PageResult pageResult = (PageResult)result;
            final ArrayList list = new ArrayList();
            for (final Object next : pageResult.nights) {
                final CloudSleepNight night = (CloudSleepNight)next;
                boolean duplicate = false;
                // Each night is checked only against the items already in state. An empty state
                // therefore admits every night, and two nights with the same recordId in one page
                // are both kept.
                if (items == null || !items.isEmpty()) {
                    final Iterator iterator2 = items.iterator();
                    while (iterator2.hasNext()) {
                        final CloudSleepNight existing = (CloudSleepNight)iterator2.next();
                        if (existing.recordId.equals(night.recordId)) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (!duplicate) {
                    list.add(night);
                }
            }
            // For example, existing ids [a, b] and a page [b, c] give [a, b, c].
            final ArrayList merged = CollectionUtils.plus(items, list);
            final CursorPosition cursor = pageResult.cursor;
            TailState tail;
            // A null cursor gives tail END and any other cursor gives MORE; the cursor itself is
            // stored in the new state either way.
            if (cursor == null) {
                tail = TailState.END;
            }
            else {
                tail = TailState.MORE;
            }
            return new CloudHistoryState(merged, cursor, tail);
        }
        if (result.equals(UpgradeRequired.INSTANCE)) {
            return CloudHistoryState.withTail(state, TailState.UPGRADE_REQUIRED);
        }
        if (result instanceof FailedResult2) {
            return CloudHistoryState.withTail(state, TailState.FAILED);
        }
        if (result.equals(SignedOut.INSTANCE)) {
            return CloudHistoryState.withTail(state, TailState.SIGNED_OUT);
        }
        // Any other result type is reported as unreachable.
        Unreachable.raise();
        return null;
    }


    /**
     * Returns a new list of the entries whose kind is APP, in their original order; getClass
     * throws on a null list.
     */
    public static final ArrayList filterAppEntries(final List list) {
        list.getClass();
        final ArrayList elements = new ArrayList();
        final Iterator iterator = list.iterator();
        while (true) {
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (((RenewalAgreement)next).kind == AgreementKind.APP) {
                    elements.add(next);
                }
            }
            return elements;
        }
    }

    public static TlsVersion parseTlsVersion(final String s) {
        s.getClass();
        final int hashCode = s.hashCode();
        // Switches on the string hash and then confirms with equals, so names match exactly and
        // case-sensitively. For example, "TLSv1.2" gives TLS_1_2, while "tlsv1.2" fails.
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503: {
                        if (s.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    }
                    case -503070502: {
                        if (s.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    }
                    case -503070501: {
                        if (s.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                    }
                }
            }
            else if (s.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        }
        else if (s.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        // Any unmatched name, including one whose hash matches but whose equals check fails,
        // reaches this failure with the name in the message.
        final StringBuilder sb = new StringBuilder();
        sb.append("Unexpected TLS version: ");
        sb.append(s);
        Preconditions2.fail(sb.toString());
        return null;
    }
}
