/*
 * Read-only set of header name and value pairs kept in one flat array, where pair i sits in slots
 * 2i and 2i+1. Name lookups ignore case: get returns the last matching value and values returns
 * every match in order. getDate first tries a shared standard date format that must consume the
 * whole text, then a lazily built list of fallback formats guarded by one lock. Iteration takes a
 * snapshot of the pairs, and toString masks the values of headers flagged sensitive.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Headers2 implements Iterable<Pair2>, KMappedMarker {
    public final String[] namesAndValues;

    public Headers2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    // Scans the name/value pairs from the last one backwards.
    public final String get(String str) {
        str.getClass();
        String[] strArr = this.namesAndValues;
        // The search starts at the last name slot and steps back two at a time down to the bound
        // from lastElement: with three pairs (length 6) it checks 4, 2, then 0, and a match at 2
        // returns slot 3.
        int i = strArr.length - 2;
        int last = Progressions.lastElement(i, 0, -2);
        // A negative start, as with an empty array, returns null without touching the array.
        if (last <= i) {
            for (; !str.equalsIgnoreCase(strArr[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            i++;
            return strArr[i];
        }
        return null;
    }

    public final Date getDate(String str) {
        String str2 = get(str);
        if (str2 == null) {
            return null;
        }
        DateFormatHolder standardFormat = DateParsing.standardFormat;
        // An empty value yields null without any parsing.
        if (str2.length() == 0) {
            return null;
        }
        ParsePosition parsePosition = new ParsePosition(0);
        Date parse = ((DateFormat) DateParsing.standardFormat.get()).parse(str2, parsePosition);
        // The standard format counts only when it consumes the entire string; anything left over
        // falls through to the fallback formats.
        if (parsePosition.getIndex() == str2.length()) {
            return parse;
        }
        String[] strArr = DateParsing.formatStrings;
        // SimpleDateFormat is not thread-safe and the fallback array is filled lazily, so both the
        // creation and the use of those formats happen under this one lock.
        synchronized (strArr) {
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                DateFormat[] dateFormatArr = DateParsing.formats;
                DateFormat dateFormat = dateFormatArr[i];
                if (dateFormat == null) {
                    // Each missing fallback format is created once with US locale and UTC time
                    // zone, then reused.
                    dateFormat = new SimpleDateFormat(DateParsing.formatStrings[i], Locale.US);
                    dateFormat.setTimeZone(BoundsChecker.UTC);
                    dateFormatArr[i] = dateFormat;
                }
                parsePosition.setIndex(0);
                Date parse2 = dateFormat.parse(str2, parsePosition);
                // Unlike the standard format, a fallback is accepted as soon as it parses any
                // prefix of the text.
                if (parsePosition.getIndex() != 0) {
                    return parse2;
                }
            }
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Headers2) && Arrays.equals(this.namesAndValues, ((Headers2) obj).namesAndValues);
    }

    public final String name(int i) {
        return this.namesAndValues[i * 2];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final HeaderBuilder newBuilder() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        // The builder gets every name and value slot in order, so later changes to it do not touch
        // this instance's array.
        ListUtils.addAll(headerBuilder.headers, this.namesAndValues);
        return headerBuilder;
    }

    @Override
    public final Iterator iterator() {
        // Pairs are copied into an array now, so the iterator reflects the headers at the moment
        // it was made.
        int size = size();
        Pair2[] pair2Arr = new Pair2[size];
        for (int i = 0; i < size; i++) {
            pair2Arr[i] = new Pair2(name(i), value(i));
        }
        return new ReadOnlyIterator(pair2Arr);
    }

    public final String value(int i) {
        return this.namesAndValues[(i * 2) + 1];
    }

    public final List values(String str) {
        int size = size();
        ArrayList arrayList = null;
        for (int i = 0; i < size; i++) {
            String name = name(i);
            if (str.equalsIgnoreCase(name)) {
                // The list is created only on the first match; no match returns the shared
                // EmptyList instead.
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                }
                arrayList.add(value(i));
            }
        }
        if (arrayList == null) {
            return EmptyList.INSTANCE;
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        unmodifiableList.getClass();
        return unmodifiableList;
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = name(i);
            String value = value(i);
            sb.append(name);
            sb.append(": ");
            // Sensitive headers keep their name but show a fixed mask in place of the value.
            if (BoundsChecker.isSensitiveHeader(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
