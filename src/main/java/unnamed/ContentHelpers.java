/*
 * Three independent static helpers: a label chosen by the runtime type of a key, a SHA-256
 * fingerprint of a sleep payload's JSON text, and a down-arrow vector icon that is built once and
 * then cached. The helpers share no state apart from the icon cache.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public abstract class ContentHelpers {
    /**
     * Null until the first call to keyboardArrowDownIcon, which stores the built icon here; later
     * calls return it without rebuilding.
     */
    public static ImageVector cachedIcon;

    public static final String labelFor(Keyed keyed) {
        // Tab ordinals 0 to 4 each return from one of the branches below, and ordinals 2 and 3
        // share one branch; any other ordinal reaches Unreachable.fail().
        if (keyed instanceof TabKey) {
            int ordinal = ((TabKey) keyed).tab.ordinal();
            if (ordinal == 0) {
                return "";
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return "";
                        }
                        Unreachable.fail();
                        return null;
                    }
                }
                return "";
            }
            return "";
        }
        if (keyed instanceof PageKey) {
            ContentTarget contentTarget = ((PageKey) keyed).target;
            if (Objects2.nullSafeEquals(contentTarget, MessageListTarget.INSTANCE)) {
                return "返回消息中心";
            }
            if (Objects2.nullSafeEquals(contentTarget, ReplyTarget.INSTANCE)) {
                return "";
            }
            if (contentTarget instanceof Detection) {
                // Only a PHOTO_ANALYSIS detection returns here; any other Detection falls through
                // to the final return of this branch.
                if (((Detection) contentTarget).source == SensorType.PHOTO_ANALYSIS) {
                    return "";
                }
            } else if (Objects2.nullSafeEquals(contentTarget, OtherTarget.INSTANCE)) {
                return "";
            }
            return "";
        }
        // instanceof is false for null, so a null key reaches this check only after both type
        // tests have failed.
        if (keyed == null) {
            return "";
        }
        Unreachable.fail();
        return null;
    }

    public static String fingerprint(SleepPayload payload) throws IOException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider offers SHA-256, and the
        // method's signature passes that exception on.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        // The digest covers the UTF-8 bytes of the payload's JSON text, so two payloads that
        // serialize to identical JSON get identical fingerprints.
        byte[] digest = TextUtils4.digest(SleepParser.toJson(payload).toString(), Charsets.UTF_8, messageDigest);
        StringBuilder a = TextUtils3.newBuilder("");
        int length = digest.length;
        int i = 0;
        byte b;
        // appendFormatted writes byte b and returns the next index, and the separator is added
        // only from the second byte on, so the 32-byte SHA-256 digest gets 31 separators.
        for (int index = 0; index < length; index = TextUtils4.appendFormatted(new Object[]{b}, 1, "", a, index, 1)) {
            b = digest[index];
            i++;
            if (i > 1) {
                a.append((CharSequence) "");
            }
        }
        a.append((CharSequence) "");
        return a.toString();
    }

    public static final ImageVector keyboardArrowDownIcon() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Both the viewport and the default size are 24 by 24 units.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        SolidBrush brush = new SolidBrush(Color2.Black);
        ArrayList arrayList = new ArrayList(32);
        // Traced, the path runs (7.41,8.59) to (12,13.17), to (16.59,8.59), to (18,10), to
        // (12,16), to (6,10), and back to (7.41,8.59). This closes the chevron.
        arrayList.add(new MoveToSegment(7.41f, 8.59f));
        arrayList.add(new LineToSegment(12.0f, 13.17f));
        arrayList.add(new RelativeLineTo(4.59f, -4.58f));
        arrayList.add(new LineToSegment(18.0f, 10.0f));
        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
        arrayList.add(FixedIntProvider.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, brush);
        ImageVector build = imageVectorBuilder.build();
        // Stored before returning, so a second call skips the whole build.
        cachedIcon = build;
        return build;
    }
}
