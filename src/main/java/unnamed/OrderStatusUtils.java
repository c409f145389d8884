/*
 * Groups static helpers for text handling and order display. orderStatusLabel maps a session
 * status and a fulfillment status to a display label and can add an after-sale suffix.
 * buildFormat1 renders an ISO instant in a fixed zone and falls back to fixed text on failure.
 * allMatched and describeItem work together: allMatched first demands that all offers have
 * distinct piece keys, then calls describeItem for each key. describeItem resolves the key to
 * exactly one piece and exactly one seat option of the account. The static initializer builds two
 * ComposableLambda10 instances, over dispatchers 3 and 4.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OrderStatusUtils {

    public static final ComposableLambda10 composableVariant3;
    public static final ComposableLambda10 composableVariant4;

    static {
        ComposableDispatcher dispatcher3 = new ComposableDispatcher(3);
        composableVariant3 = new ComposableLambda10(1347344263, false, dispatcher3);
        ComposableDispatcher dispatcher4 = new ComposableDispatcher(4);
        composableVariant4 = new ComposableLambda10(1447590053, false, dispatcher4);
    }

    /**
     * Accepts radix 2 through 36 inclusive. For example, 1 and 37 both throw
     * IllegalArgumentException, with the valid range appended to the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder message = new StringBuilder("radix ");
            message.append(radix);
            message.append(" was not in valid range ");
            message.append(new df4(2, 36, 1));
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Equal chars match at once, and without ignoreCase any difference is final. With ignoreCase,
     * both chars are uppercased first, so 'a' and 'A' match. The lowercase check on the uppercased
     * forms also catches chars whose uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean charEquals(char aChar, char bChar, boolean ignoreCase) {
        boolean equal = true;
        if (aChar == bChar) {
            return equal;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperA = Character.toUpperCase(aChar);
            char upperB = Character.toUpperCase(bChar);
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
        }
    }

    /**
     * A char counts as blank if either Character test accepts it. For example, the no-break space
     * U+00A0 fails isWhitespace but passes isSpaceChar, so it is blank.
     */
    public static boolean isBlankChar(char aChar) {
        boolean blank;
        blank = true;
        if (!Character.isWhitespace(aChar) && !Character.isSpaceChar(aChar)) {
            blank = false;
        }
        return blank;
    }

    /**
     * Copies the reader in 8192-char chunks until read returns -1, so an empty reader yields an
     * empty string. The reader is not closed here; the caller still owns it.
     */
    public static final String readText(BufferedReader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];

        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }

        String text = writer.toString();
        text.getClass();
        return text;
    }

    /**
     * Returns null for null input. Otherwise it returns the time formatted in the Asia/Shanghai
     * zone plus a zone suffix, or fixed fallback text when anything fails.
     */
    public static String buildFormat1(String backendTime) {
        ZoneId systemZone = ZoneId.systemDefault();
        systemZone.getClass();
        if (backendTime != null) {
            Object result;
            try {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm");
                ZoneId shanghai = ZoneId.of("Asia/Shanghai");
                formatter = formatter.withZone(shanghai);
                Instant instant = Instant.parse(backendTime);
                backendTime = formatter.format(instant);
                shanghai = ZoneId.of("Asia/Shanghai");
                shanghai.getClass();
                // The suffix depends on how the fixed zone compares with the device's default
                // zone, which is read once at the start.
                result = TimeFormatUtils.zoneSuffixIfDifferent(shanghai, systemZone);
                StringBuilder builder = new StringBuilder();
                builder.append(backendTime);
                builder.append(result);
                result = builder.toString();
            } catch (Throwable e) {
                result = new FailureResult(e);
            }

            // Any failure, such as a string Instant.parse rejects because it lacks a zone
            // designator, turns into the fixed fallback text instead of an exception.
            if (result instanceof FailureResult) {
                result = "\u65f6\u95f4\u5f85\u6838\u67e5\uff0c\u8bf7\u5237\u65b0\u5904\u7406\u8fdb\u5ea6";
            }

            return (String) result;
        } else {
            return null;
        }
    }

    /**
     * True only when offers is non-empty, no two offers share a piece key, and describeItem
     * returns a description for every offer's key.
     */
    public static final boolean allMatched(Account account, List items, String sessionId, List offers) {
        items.getClass();
        sessionId.getClass();
        offers.getClass();
        if (!offers.isEmpty()) {
            ArrayList keys = new ArrayList(CollectionSizes.sizeOrDefault(offers));

            for (Object offer : offers) {
                keys.add(((MallTradeOfferAmount) offer).getPieceKey());
            }

            // every offer must have its own piece key
            if (TextUtils3.countDistinct(keys) == offers.size()) {
                if (!offers.isEmpty()) {
                    for (Object offer : offers) {
                        // A single offer without a description makes the whole check false.
                        String description = describeItem(account, items, sessionId, ((MallTradeOfferAmount) offer).getPieceKey());
                        if (description == null) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Chooses a label from the combination of session status and fulfillment status. Any
     * combination not listed below gets the generic label, and the after-sale suffix is added at
     * the end when afterSaleStatus is true.
     */
    public static final String orderStatusLabel(String sessionStatus, String fulfillmentStatus, boolean afterSaleStatus) {
        sessionStatus.getClass();
        fulfillmentStatus.getClass();

        // This starting label survives only for PAID with RECEIVED and for COMPLETED with RECEIVED
        // during after-sale handling.
        String label = "\u5df2\u6536\u8d27";
        resolved:
        {
            unmatched:
            switch (sessionStatus.hashCode()) {
                case -1031784143:
                    // A cancelled session only gets the cancelled label while fulfillment has not
                    // started.
                    if (!sessionStatus.equals("CANCELLED") || !fulfillmentStatus.equals("NOT_STARTED")) {
                        break;
                    }
                    label = "\u5df2\u53d6\u6d88";
                    break resolved;
                case 2448076:
                    if (!sessionStatus.equals("PAID")) {
                        break;
                    }
                    switch (fulfillmentStatus) {
                        case "UNSHIPPED":
                            label = "\u5f85\u53d1\u8d27";
                            break;
                        case "SHIPPED":
                            label = "\u5df2\u53d1\u8d27";
                            break;
                        case "PARTIALLY_SHIPPED":
                            label = "\u90e8\u5206\u5546\u54c1\u5df2\u53d1\u8d27";
                            break;
                        case "RECEIVED":
                            break;
                        case "REFUNDED":
                            label = "\u9000\u6b3e\u8fdb\u5ea6\u5f85\u6838\u67e5";
                            break;
                        default:
                            // A PAID session with any other fulfillment status leaves the outer
                            // switch and gets the generic label.
                            break unmatched;
                    }
                    break resolved;
                case 74702359:
                    if (!sessionStatus.equals("REFUNDED")) {
                        break;
                    }
                    // The completed-refund label requires fulfillment REFUNDED and no after-sale
                    // handling. Every other REFUNDED session gets the in-progress refund label.
                    label = fulfillmentStatus.equals("REFUNDED") && !afterSaleStatus ? "\u9000\u6b3e\u5df2\u5b8c\u6210"
                            : "\u9000\u6b3e\u5904\u7406\u4e2d";
                    break resolved;
                case 931009310:
                    if (!sessionStatus.equals("PENDING_PAYMENT") || !fulfillmentStatus.equals("NOT_STARTED")) {
                        break;
                    }
                    label = "\u5f85\u4ed8\u6b3e";
                    break resolved;
                case 1383663147:
                    if (!sessionStatus.equals("COMPLETED") || !fulfillmentStatus.equals("RECEIVED")) {
                        break;
                    }
                    // during after-sale handling a completed order keeps the "received" label
                    if (afterSaleStatus) {
                        break resolved;
                    }
                    label = "\u5df2\u5b8c\u6210";
                    break resolved;
                case 1584523413:
                    if (!sessionStatus.equals("CLOSING")) {
                        break;
                    }
                    label = "\u6b63\u5728\u53d6\u6d88\uff0c\u8bf7\u7a0d\u5019";
                    break resolved;
                case 1958726708:
                    if (!sessionStatus.equals("COMPENSATING")) {
                        break;
                    }
                    label = "\u6b3e\u9879\u6b63\u5728\u539f\u8def\u9000\u56de";
                    break resolved;
                default:
                    break;
            }

            // Reached only by a plain break out of the switch; each matched case skips this step
            // with break resolved.
            label = "\u8ba2\u5355\u5904\u7406\u4e2d";
        }

        // The suffix is added to every label, including the generic one, whenever afterSaleStatus
        // is true.
        return label.concat(afterSaleStatus ? " \u00b7 \u552e\u540e\u5904\u7406\u4e2d" : "");
    }

    /**
     * Returns null unless the account exists, its session id equals sessionId, and pieceKey is
     * non-blank. The key must then resolve to exactly one piece and one seat option.
     */
    public static final String describeItem(Account account, List items, String sessionId, String pieceKey) {
        items.getClass();
        sessionId.getClass();
        if (account != null && Objects2.nullSafeEquals(account.getSessionId(), sessionId) && pieceKey != null && !Strings.isBlank(pieceKey)) {
            // the piece key has to match exactly one piece
            MallPiece piece = null;
            boolean pieceFound = false;
            Iterator pieceIterator = items.iterator();
            while (pieceIterator.hasNext()) {
                MallPiece candidate = (MallPiece) pieceIterator.next();
                if (!Objects2.nullSafeEquals(candidate.getPieceKey(), pieceKey)) {
                    continue;
                }

                // A second piece with the same key clears the match, so duplicate keys give null
                // rather than an arbitrary piece.
                if (pieceFound) {
                    piece = null;
                    break;
                }

                piece = candidate;
                pieceFound = true;
            }

            if (piece == null) {
                return null;
            }

            // The key must equal sessionId:optionId:ordinal, and the ordinal must be at least 1.
            // For example, session s1, option o2 and ordinal 3 require the key s1:o2:3.
            if (Objects2.nullSafeEquals(piece.getPieceKey(), account.getSessionId() + ":" + piece.getOptionId() + ":" + piece.getOrdinal())
                    && piece.getOrdinal() >= 1) {
                // the option id has to match exactly one seat option
                PieceOption option = null;
                boolean optionFound = false;
                Iterator optionIterator = account.getSeatState().getOptions().iterator();
                while (optionIterator.hasNext()) {
                    PieceOption candidate = (PieceOption) optionIterator.next();
                    if (!Objects2.nullSafeEquals(candidate.getOptionId(), piece.getOptionId())) {
                        continue;
                    }

                    // As with pieces, two options sharing the option id make the lookup fail.
                    if (optionFound) {
                        option = null;
                        break;
                    }

                    option = candidate;
                    optionFound = true;
                }

                if (option == null) {
                    return null;
                }

                // The ordinal may not exceed the option's quantity; ordinal 3 with quantity 2
                // returns null. A blank title or subtitle also gives null.
                if (piece.getOrdinal() <= option.getQuantity() && !Strings.isBlank(option.getTitle()) && !Strings.isBlank(option.getSubtitle())) {
                    // The result is the title, a newline, then the subtitle followed by the
                    // ordinal inside the suffix text.
                    return option.getTitle() + "\n" + option.getSubtitle() + " \u00b7 \u7b2c" + piece.getOrdinal() + "\u4ef6";
                }

                return null;
            }

            return null;
        } else {
            return null;
        }
    }

}
