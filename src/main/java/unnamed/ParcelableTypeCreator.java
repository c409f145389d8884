/*
 * Rebuilds one of nine object types from a Parcel, with the constructor argument kind choosing the
 * type for both createFromParcel and newArray. Every createFromParcel branch has the same shape.
 * It takes a bound from nec.t, then reads an int header per field and dispatches on it to a nec
 * reader, storing each result in a local that starts at a default. Finally it calls nec.j with the
 * bound and passes the locals to the target constructor. Kinds 0 to 7 map to dj1, f7c, g02, ul2,
 * yec, dic, fic and hic, and every other kind, negative ones included, yields RawBucket.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

public final class ParcelableTypeCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. newArray and createFromParcel switch on it with the same numbering,
     * so kind 3 both builds ul2 objects and sizes ul2 arrays.
     */
    public final int kind;

    public ParcelableTypeCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type follows the same kind mapping as createFromParcel, so any kind above 7
        // gives a RawBucket array. For example, kind 2 with size 4 returns a g02 array of length 4
        // with every slot null.
        switch (this.kind) {
            case 0:
                return new dj1[size];
            case 1:
                return new f7c[size];
            case 2:
                return new g02[size];
            case 3:
                return new ul2[size];
            case 4:
                return new yec[size];
            case 5:
                return new dic[size];
            case 6:
                return new fic[size];
            case 7:
                return new hic[size];
            default:
                return new RawBucket[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the value from nec.t. Every branch uses it as the parcel position its field loop
        // must stay below, then hands it to nec.j.
        int metadataStartPosition;
        switch (this.kind) {
            case 0: {
                metadataStartPosition = nec.t(parcel);
                l48 configuration = null;
                boolean hasContents = false;
                boolean isPdfMetadata = false;
                int[] metadataTypes = null;
                int[] metadataBytes = null;
                int currentPosition = 0;
                // Each pass reads one int header and hands it to exactly one call. A field absent
                // from the parcel keeps its initial value here: null, false or 0. A field number
                // that appears twice is read twice, and the later value wins.
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header for choosing the
                    // branch, while the full int still goes to the reader call. A header whose low
                    // 16 bits are 4 selects metadataTypes whatever its upper bits hold.
                    switch ((char) currentValue) {
                        case 1:
                            configuration = (l48) nec.f(parcel, currentValue, l48.CREATOR);
                            break;
                        case 2:
                            hasContents = nec.k(parcel, currentValue);
                            break;
                        case 3:
                            isPdfMetadata = nec.k(parcel, currentValue);
                            break;
                        case 4:
                            metadataTypes = nec.d(parcel, currentValue);
                            break;
                        case 5:
                            currentPosition = nec.n(parcel, currentValue);
                            break;
                        case 6:
                            metadataBytes = nec.d(parcel, currentValue);
                            break;
                        // Any field number without a case, such as 0 or 7, is passed with its full
                        // header to nec.r instead of a value reader.
                        default:
                            nec.r(parcel, currentValue);
                            break;
                    }
                }
                // Called once, after the loop, with the same bound that nec.t returned.
                nec.j(parcel, metadataStartPosition);
                // Arguments follow field numbers 1 to 6 in order.
                return new dj1(configuration, hasContents, isPdfMetadata, metadataTypes, currentPosition, metadataBytes);
            }
            case 1: {
                metadataStartPosition = nec.t(parcel);
                String firstText = null;
                String secondText = null;
                pub firstPart = null;
                pub secondPart = null;
                pub thirdPart = null;
                yec[] entries = null;
                boolean flag = false;
                float floatValue = 0.0f;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    switch ((char) currentValue) {
                        case 2:
                            entries = (yec[]) nec.h(parcel, currentValue, yec.CREATOR);
                            break;
                        case 3:
                            firstPart = (pub) nec.f(parcel, currentValue, pub.CREATOR);
                            break;
                        case 4:
                            secondPart = (pub) nec.f(parcel, currentValue, pub.CREATOR);
                            break;
                        case 5:
                            thirdPart = (pub) nec.f(parcel, currentValue, pub.CREATOR);
                            break;
                        case 6:
                            firstText = nec.g(parcel, currentValue);
                            break;
                        case 7:
                            floatValue = nec.l(parcel, currentValue);
                            break;
                        // '\b' is char 8, and '\n' and '\f' below are 10 and 12, so this switch
                        // covers field numbers 2 through 12 without gaps.
                        case '\b':
                            secondText = nec.g(parcel, currentValue);
                            break;
                        case 9:
                            firstInt = nec.n(parcel, currentValue);
                            break;
                        case '\n':
                            flag = nec.k(parcel, currentValue);
                            break;
                        case 11:
                            secondInt = nec.n(parcel, currentValue);
                            break;
                        case '\f':
                            thirdInt = nec.n(parcel, currentValue);
                            break;
                        // Field 1 has no case in this branch, so like 0 and every number from 13
                        // up it reaches nec.r.
                        default:
                            nec.r(parcel, currentValue);
                            break;
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Arguments run in field order from 2 to 12. Note that field 2 holds a yec array,
                // the type that kind 4 builds.
                return new f7c(entries, firstPart, secondPart, thirdPart, firstText, floatValue, secondText, firstInt, flag, secondInt, thirdInt);
            }
            case 2: {
                metadataStartPosition = nec.t(parcel);
                int capacity = 0;
                int width = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    // The nested tests form a chain: 1, 2, 4, 5 and 6 each pick a reader, and
                    // anything else, field 3 included, goes to nec.r.
                    char c = (char) currentValue;
                    if (c == 1) {
                        firstText = nec.g(parcel, currentValue);
                    } else if (c != 2) {
                        if (c != 4) {
                            if (c != 5) {
                                if (c != 6) {
                                    nec.r(parcel, currentValue);
                                } else {
                                    width = nec.n(parcel, currentValue);
                                }
                            } else {
                                capacity = nec.n(parcel, currentValue);
                            }
                        } else {
                            thirdText = nec.g(parcel, currentValue);
                        }
                    } else {
                        secondText = nec.g(parcel, currentValue);
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Constructor order differs from field order: capacity (field 5) and width (field
                // 6) come first, then the texts from fields 1, 2 and 4. A parcel holding field 5 =
                // 10 and field 1 = "a" yields g02(10, 0, "a", null, null).
                return new g02(capacity, width, firstText, secondText, thirdText);
            }
            case 3: {
                metadataStartPosition = nec.t(parcel);
                String text = null;
                // Boxed so that three states fit: null when field 3 is absent or its size is zero,
                // otherwise TRUE or FALSE.
                Boolean flag = null;
                int number = 0;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    char c = (char) currentValue;
                    if (c == 1) {
                        text = nec.g(parcel, currentValue);
                    } else if (c == 2) {
                        number = nec.n(parcel, currentValue);
                    } else if (c != 3) {
                        nec.r(parcel, currentValue);
                    } else {
                        // The size from nec.q picks between the null path and the value path, with
                        // zero meaning no value. Otherwise nec.u gets that size and 4, which
                        // equals the byte width of the int that readInt consumes next.
                        int size = nec.q(parcel, currentValue);
                        if (size == 0) {
                            flag = null;
                        } else {
                            nec.u(parcel, size, 4);
                            // Any nonzero int counts as true, so 1 and -1 both give TRUE, and only
                            // 0 gives FALSE.
                            flag = Boolean.valueOf(parcel.readInt() != 0);
                        }
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // The constructor takes field 1, then field 2, then the tri-state field 3.
                return new ul2(text, number, flag);
            }
            case 4: {
                metadataStartPosition = nec.t(parcel);
                sac[] entries = null;
                pub firstPart = null;
                pub secondPart = null;
                String firstText = null;
                String secondText = null;
                boolean flag = false;
                float floatValue = 0.0f;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    switch ((char) currentValue) {
                        case 2:
                            entries = (sac[]) nec.h(parcel, currentValue, sac.CREATOR);
                            break;
                        case 3:
                            firstPart = (pub) nec.f(parcel, currentValue, pub.CREATOR);
                            break;
                        case 4:
                            secondPart = (pub) nec.f(parcel, currentValue, pub.CREATOR);
                            break;
                        case 5:
                            firstText = nec.g(parcel, currentValue);
                            break;
                        case 6:
                            floatValue = nec.l(parcel, currentValue);
                            break;
                        case 7:
                            secondText = nec.g(parcel, currentValue);
                            break;
                        case '\b':
                            flag = nec.k(parcel, currentValue);
                            break;
                        default:
                            nec.r(parcel, currentValue);
                            break;
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Arguments run in field order 2 through 8, and field 1 reaches nec.r. The layout
                // matches the f7c branch without its third pub and trailing ints.
                return new yec(entries, firstPart, secondPart, firstText, floatValue, secondText, flag);
            }
            case 5: {
                metadataStartPosition = nec.t(parcel);
                String firstText = null;
                Rect bounds = null;
                String secondText = null;
                ArrayList points = null;
                ArrayList children = null;
                float firstFloat = 0.0f;
                float secondFloat = 0.0f;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    switch ((char) currentValue) {
                        case 1:
                            firstText = nec.g(parcel, currentValue);
                            break;
                        case 2:
                            bounds = (Rect) nec.f(parcel, currentValue, Rect.CREATOR);
                            break;
                        case 3:
                            points = nec.i(parcel, currentValue, Point.CREATOR);
                            break;
                        case 4:
                            secondText = nec.g(parcel, currentValue);
                            break;
                        case 5:
                            firstFloat = nec.l(parcel, currentValue);
                            break;
                        case 6:
                            secondFloat = nec.l(parcel, currentValue);
                            break;
                        case 7:
                            // Children are read with hic.CREATOR, the type that kind 7 builds, so
                            // a dic carries a list of hic entries.
                            children = nec.i(parcel, currentValue, hic.CREATOR);
                            break;
                        default:
                            nec.r(parcel, currentValue);
                            break;
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Both floats lead the call although they are fields 5 and 6. bounds (field 2)
                // precedes firstText (field 1), and points (3), children (7) and secondText (4)
                // are passed out of field order too.
                return new dic(firstFloat, secondFloat, bounds, firstText, secondText, points, children);
            }
            case 6: {
                metadataStartPosition = nec.t(parcel);
                String text = null;
                ArrayList entries = null;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    char c = (char) currentValue;
                    if (c == 1) {
                        text = nec.g(parcel, currentValue);
                    } else if (c != 2) {
                        nec.r(parcel, currentValue);
                    } else {
                        entries = nec.i(parcel, currentValue, aic.CREATOR);
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Field 2 is read with aic.CREATOR. Any field other than 1 and 2 goes to nec.r.
                return new fic(text, entries);
            }
            case 7: {
                metadataStartPosition = nec.t(parcel);
                String text = null;
                Rect bounds = null;
                ArrayList points = null;
                float firstFloat = 0.0f;
                float secondFloat = 0.0f;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    char c = (char) currentValue;
                    if (c == 1) {
                        text = nec.g(parcel, currentValue);
                    } else if (c == 2) {
                        bounds = (Rect) nec.f(parcel, currentValue, Rect.CREATOR);
                    } else if (c == 3) {
                        points = nec.i(parcel, currentValue, Point.CREATOR);
                    } else if (c == 4) {
                        firstFloat = nec.l(parcel, currentValue);
                    } else if (c != 5) {
                        nec.r(parcel, currentValue);
                    } else {
                        secondFloat = nec.l(parcel, currentValue);
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Shares fields 1 to 3 with dic, but its floats are fields 4 and 5 rather than 5
                // and 6, and the constructor takes all five in field order.
                return new hic(text, bounds, points, firstFloat, secondFloat);
            }
            // Reached for every kind outside 0 to 7, matching the default of newArray.
            default: {
                metadataStartPosition = nec.t(parcel);
                ArrayList dataSets = null;
                long firstLong = 0;
                long secondLong = 0;
                ee8 entry = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < metadataStartPosition) {
                    int currentValue = parcel.readInt();
                    switch ((char) currentValue) {
                        case 1:
                            firstLong = nec.p(parcel, currentValue);
                            break;
                        case 2:
                            secondLong = nec.p(parcel, currentValue);
                            break;
                        case 3:
                            entry = (ee8) nec.f(parcel, currentValue, ee8.CREATOR);
                            break;
                        case 4:
                            firstInt = nec.n(parcel, currentValue);
                            break;
                        case 5:
                            dataSets = nec.i(parcel, currentValue, RawDataSet.CREATOR);
                            break;
                        case 6:
                            secondInt = nec.n(parcel, currentValue);
                            break;
                        default:
                            nec.r(parcel, currentValue);
                            break;
                    }
                }
                nec.j(parcel, metadataStartPosition);
                // Constructor order is fields 1, 2, 3 and 4, then the RawDataSet list from field 5
                // and the int from field 6.
                return new RawBucket(firstLong, secondLong, entry, firstInt, dataSets, secondInt);
            }
        }
    }
}
