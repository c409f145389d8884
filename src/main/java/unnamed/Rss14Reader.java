/*
 * Decodes RSS-14 barcodes from single pixel rows. On each half of the row it finds a finder
 * pattern and decodes the two data characters beside it into one half value. decodeRow scans the
 * row forwards for the left half and reversed for the right half. It keeps every decoded half in
 * outsidePairs or insidePairs across calls and returns once a left and a right half with
 * retryCount above 1 pass the mod-79 checksum. The scratch arrays inherited from
 * FinderRatioTracker are shared by all methods, so a reader handles one row at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class Rss14Reader extends FinderRatioTracker {
    /**
     * Per-group tables indexed by the group computed in decodeDataCharacter. Multiplier and offset
     * build the character value; the subset index gives the widest element allowed for the left
     * widths, and the right widths get 9 minus it. Outside tables have five groups, inside tables
     * four.
     */
    public static final int[] OUTSIDE_MULTIPLIERS = {1, 10, 34, 70, 126};
    public static final int[] INSIDE_MULTIPLIERS = {4, 20, 48, 81};
    public static final int[] OUTSIDE_OFFSETS = {0, 161, 961, 2015, 2715};
    public static final int[] INSIDE_OFFSETS = {0, 336, 1036, 1516};
    public static final int[] OUTSIDE_SUBSET_INDICES = {8, 6, 4, 3, 1};
    public static final int[] INSIDE_SUBSET_INDICES = {2, 4, 6, 8};
    /**
     * Nine four-element width ratios; the index of the first one matched in parseFinderPattern
     * becomes the finder value.
     */
    public static final int[][] FINDER_PATTERNS;

    static {
        FINDER_PATTERNS = new int[][]{
                {3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}, {3, 1, 9, 1}, {2, 7, 4, 1}, {2, 5, 6, 1}, {2, 3, 8, 1}, {1, 5, 7, 1}, {1, 3, 9, 1}
        };
    }

    /**
     * Left halves and right halves decoded so far, kept across decodeRow calls until reset.
     */
    public final ArrayList outsidePairs = new ArrayList();
    public final ArrayList insidePairs = new ArrayList();

    /**
     * Null results from a failed decodePair are dropped. A value already present only has its
     * retryCount raised, so each value appears once and its count grows each time it is decoded
     * again.
     */
    public static void addOrIncrementPair(ArrayList arrayList, BoundedRange boundedRange) {
        if (boundedRange == null) {
            return;
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object object = arrayList.get(index);
            ++index;
            BoundedRange existing = (BoundedRange) object;
            if (existing.value == boundedRange.value) {
                ++existing.retryCount;
                return;
            }
        }
        arrayList.add(boundedRange);
    }

    @Override
    public final Result decodeRow(int rowNumber, BitVector bitVector, Map map) throws NotFoundException {
        BoundedRange leftPair = this.decodePair(bitVector, false, rowNumber, map);
        ArrayList outside = this.outsidePairs;
        Rss14Reader.addOrIncrementPair(outside, leftPair);
        // The right half is decoded on the reversed row so the same left-to-right search finds its
        // finder; the row is reversed again afterwards to restore the caller's data.
        bitVector.reverse();
        BoundedRange rightPair = this.decodePair(bitVector, true, rowNumber, map);
        ArrayList inside = this.insidePairs;
        Rss14Reader.addOrIncrementPair(inside, rightPair);
        bitVector.reverse();
        int outsideCount = outside.size();
        // Only pairings in which both halves have retryCount above 1 are tried.
        for (int outsideIndex = 0; outsideIndex < outsideCount; ++outsideIndex) {
            BoundedRange outsidePair = (BoundedRange) outside.get(outsideIndex);
            if (outsidePair.retryCount <= 1) {
                continue;
            }
            int insideCount = inside.size();
            for (int insideIndex = 0; insideIndex < insideCount; ++insideIndex) {
                BoundedRange pair = (BoundedRange) inside.get(insideIndex);
                if (pair.retryCount <= 1) {
                    continue;
                }
                // The halves' checksum parts must agree mod 79 with a target built from their
                // finder ids as 9*left+right, lowered by one above 72 and again above 8. For
                // example, ids 8 and 8 give 80, then 79, then 78.
                int checksum = (outsidePair.position + 16 * pair.position) % 79;
                int targetChecksum = 9 * outsidePair.callbacks.id + pair.callbacks.id;
                if (targetChecksum > 72) {
                    --targetChecksum;
                }
                if (targetChecksum > 8) {
                    --targetChecksum;
                }
                if (checksum != targetChecksum) {
                    continue;
                }
                // The left value is weighted by 4537077 and added to the right value; the digits
                // are then left-padded with zeros to 13.
                String digits = String.valueOf(4537077L * (long) outsidePair.value + (long) pair.value);
                StringBuilder stringBuilder = new StringBuilder(14);
                for (int padding = 13 - digits.length(); padding > 0; --padding) {
                    stringBuilder.append('0');
                }
                stringBuilder.append(digits);
                int weightedSum = 0;
                // Mod-10 check digit with positions 0, 2, ... weighted by 3. For 0000000000001
                // only the last digit, at position 12, counts: the sum is 3 and the check digit 7,
                // giving 00000000000017. A sum ending in 0 gives 0.
                for (int position = 0; position < 13; ++position) {
                    int digit = stringBuilder.charAt(position) - 48;
                    if ((position & 1) == 0) {
                        digit *= 3;
                    }
                    weightedSum += digit;
                }
                int checkDigit = 10 - weightedSum % 10;
                stringBuilder.append(checkDigit == 10 ? 0 : checkDigit);
                // The result points are the first two stops of each half's finder pattern.
                BoundRange[] outsidePoints = outsidePair.callbacks.stops;
                BoundRange[] insidePoints = pair.callbacks.stops;
                BoundRange[] points = new BoundRange[4];
                String text = stringBuilder.toString();
                points[0] = outsidePoints[0];
                points[1] = outsidePoints[1];
                points[2] = insidePoints[0];
                points[3] = insidePoints[1];
                Result result = new Result(text, null, points, BarcodeFormat.RSS_14);
                result.putMetadata(ResultMetadataKey.SYMBOLOGY_IDENTIFIER, "");
                return result;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Reads the element widths of one data character next to the finder. The outside character is
     * read backwards from the finder's start, the inside one forwards from its end. Returns the
     * character's value and its checksum part, or throws NotFoundException when the widths cannot
     * be made consistent.
     */
    public final IntPair decodeDataCharacter(BitVector bitVector, GradientStops gradientStops, boolean outsideChar) throws NotFoundException {
        int[] counters = this.histogram;
        Arrays.fill(counters, 0);
        int[] offsets = gradientStops.offsets;
        if (outsideChar) {
            RssUtils.recordPatternInReverse(offsets[0], bitVector, counters);
        } else {
            RssUtils.recordPattern(offsets[1], bitVector, counters);
            // Recorded forwards from the finder end; reverse it so it reads towards the finder, as the outside character does
            int last = counters.length - 1;
            for (int first = 0; first < last; ++first, --last) {
                int swap = counters[first];
                counters[first] = counters[last];
                counters[last] = swap;
            }
        }
        // Each width is divided by the module width (total over 16 or 15 modules), rounded and
        // clamped to 1..8. Even positions go to leftSums and odd positions to rightSums, and each
        // rounding error is kept for the correction step.
        int numModules = outsideChar ? 16 : 15;
        float elementWidth = (float) StyleUtils.sum(counters) / (float) numModules;
        float[] deviations = this.deviations;
        float[] centers = this.centers;
        int[] rightSums = this.rightSums;
        int[] leftSums = this.leftSums;
        for (int index = 0; index < counters.length; ++index) {
            float scaled = (float) counters[index] / elementWidth;
            int rounded = (int) (0.5f + scaled);
            if (rounded < 1) {
                rounded = 1;
            } else if (rounded > 8) {
                rounded = 8;
            }
            int slot = index / 2;
            if ((index & 1) == 0) {
                leftSums[slot] = rounded;
                centers[slot] = scaled - (float) rounded;
            } else {
                rightSums[slot] = rounded;
                deviations[slot] = scaled - (float) rounded;
            }
        }
        int leftSum = StyleUtils.sum(leftSums);
        int rightSum = StyleUtils.sum(rightSums);
        boolean incrementLeft = false;
        boolean decrementLeft = false;
        boolean incrementRight = false;
        boolean decrementRight = false;
        // A side whose sum lies outside its allowed range is flagged for one module of correction
        // in the direction that brings it back.
        if (outsideChar) {
            if (leftSum > 12) {
                decrementLeft = true;
            } else if (leftSum < 4) {
                incrementLeft = true;
            }
            if (rightSum > 12) {
                decrementRight = true;
            } else if (rightSum < 4) {
                incrementRight = true;
            }
        } else {
            if (leftSum > 11) {
                decrementLeft = true;
            } else if (leftSum < 5) {
                incrementLeft = true;
            }
            if (rightSum > 10) {
                decrementRight = true;
            } else if (rightSum < 4) {
                incrementRight = true;
            }
        }
        // mismatch counts how many modules the rounded widths are over or under. Together with the
        // expected parities (outside left even, inside left odd, right even), it picks which side
        // gains or loses a module. When mismatch is zero and both parities are wrong, one module
        // moves from the larger sum to the smaller. Any case that one module cannot fix throws.
        int mismatch = leftSum + rightSum - numModules;
        boolean leftParityBad = (leftSum & 1) == (outsideChar ? 1 : 0);
        boolean rightParityBad = (rightSum & 1) == 1;
        if (mismatch == -1) {
            if (leftParityBad) {
                if (rightParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incrementLeft = true;
            } else {
                if (!rightParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incrementRight = true;
            }
        } else if (mismatch == 0) {
            if (leftParityBad) {
                if (!rightParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (leftSum < rightSum) {
                    incrementLeft = true;
                    decrementRight = true;
                } else {
                    decrementLeft = true;
                    incrementRight = true;
                }
            } else if (rightParityBad) {
                throw NotFoundException.getNotFoundInstance();
            }
        } else if (mismatch == 1) {
            if (leftParityBad) {
                if (rightParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decrementLeft = true;
            } else {
                if (!rightParityBad) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decrementRight = true;
            }
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
        // A side flagged both to grow and to shrink cannot be fixed and throws; otherwise the
        // element chosen from the rounding errors changes by one.
        if (incrementLeft) {
            if (decrementLeft) {
                throw NotFoundException.getNotFoundInstance();
            }
            FinderRatioTracker.incrementMaxBin(leftSums, centers);
        }
        if (decrementLeft) {
            FinderRatioTracker.decrementMinBin(leftSums, centers);
        }
        if (incrementRight) {
            if (decrementRight) {
                throw NotFoundException.getNotFoundInstance();
            }
            FinderRatioTracker.incrementMaxBin(rightSums, centers);
        }
        if (decrementRight) {
            FinderRatioTracker.decrementMinBin(rightSums, deviations);
        }
        // Reads the widths as base-9 numbers with index 0 as the lowest digit; for example,
        // [1,2,3,4] gives 4*729+3*81+2*9+1 = 3178. The checksum part is right*3+left.
        int leftChecksum = 0;
        int leftTotal = 0;
        for (int index = leftSums.length - 1; index >= 0; --index) {
            int count = leftSums[index];
            leftChecksum = leftChecksum * 9 + count;
            leftTotal += count;
        }
        int rightChecksum = 0;
        int rightTotal = 0;
        for (int index = rightSums.length - 1; index >= 0; --index) {
            int count = rightSums[index];
            rightChecksum = rightChecksum * 9 + count;
            rightTotal += count;
        }
        int checksumPortion = rightChecksum * 3 + leftChecksum;
        if (outsideChar) {
            // For the outside character the left total must be even and within 4..12, and group =
            // (12-total)/2. A total of 8 gives group 2: widest 4 on the left, 5 on the right, and
            // value left*34+right+961.
            if ((leftTotal & 1) != 0 || leftTotal > 12 || leftTotal < 4) {
                throw NotFoundException.getNotFoundInstance();
            }
            int group = (12 - leftTotal) / 2;
            int leftWidest = OUTSIDE_SUBSET_INDICES[group];
            int leftValue = MessageUtils.countPartitions(leftSums, leftWidest, false);
            int rightValue = MessageUtils.countPartitions(rightSums, 9 - leftWidest, true);
            int multiplier = OUTSIDE_MULTIPLIERS[group];
            int offset = OUTSIDE_OFFSETS[group];
            return new IntPair(leftValue * multiplier + rightValue + offset, checksumPortion);
        }
        // For the inside character the right total must be even and within 4..10, and the right
        // count is weighted by the group's multiplier instead of the left.
        if ((rightTotal & 1) != 0 || rightTotal > 10 || rightTotal < 4) {
            throw NotFoundException.getNotFoundInstance();
        }
        int group = (10 - rightTotal) / 2;
        int leftWidest = INSIDE_SUBSET_INDICES[group];
        int leftValue = MessageUtils.countPartitions(leftSums, leftWidest, true);
        int rightValue = MessageUtils.countPartitions(rightSums, 9 - leftWidest, false);
        int multiplier = INSIDE_MULTIPLIERS[group];
        int offset = INSIDE_OFFSETS[group];
        return new IntPair(rightValue * multiplier + leftValue + offset, checksumPortion);
    }

    /**
     * Decodes one half of the row; a NotFoundException from finding, parsing or decoding yields
     * null, which addOrIncrementPair ignores.
     */
    public final BoundedRange decodePair(BitVector bitVector, boolean right, int rowNumber, Map map) {
        try {
            int[] startEnd = this.findFinderPattern(bitVector, right);
            GradientStops finderPattern = this.parseFinderPattern(bitVector, rowNumber, right, startEnd);
            if (map != null && map.get(BarcodeHintType.NEED_RESULT_POINT_CALLBACK) != null) {
                throw new ClassCastException();
            }
            IntPair outsideCharacter = this.decodeDataCharacter(bitVector, finderPattern, true);
            IntPair insideCharacter = this.decodeDataCharacter(bitVector, finderPattern, false);
            // The half's value is outside*1597+inside, and its checksum part is inside*4+outside.
            return new BoundedRange(outsideCharacter.first * 1597 + insideCharacter.first, insideCharacter.second * 4 + outsideCharacter.second, finderPattern);
        } catch (NotFoundException notFoundException) {
            return null;
        }
    }

    /**
     * Scans for four adjacent runs matching the finder ratio. The scan starts at the first set bit
     * for the left half and at the first unset bit for the reversed right half. Returns the start
     * of the runs and the index just past the fourth run.
     */
    public final int[] findFinderPattern(BitVector bitVector, boolean right) throws NotFoundException {
        int[] counters = this.stateCounts;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = bitVector.size;
        int i = 0;
        boolean isWhite = false;
        for (; i < width; ++i) {
            isWhite = !bitVector.getBit(i);
            if (right == isWhite) {
                break;
            }
        }
        int counterPosition = 0;
        int patternStart = i;
        for (; i < width; ++i) {
            if (bitVector.getBit(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                // When the fourth run ends without a match, the window slides by two runs: the
                // first two widths are dropped and the start moves past them.
                if (counterPosition == 3) {
                    if (FinderRatioTracker.isFinderRatio(counters)) {
                        return new int[]{patternStart, i};
                    }
                    patternStart += counters[0] + counters[1];
                    counters[0] = counters[2];
                    counters[1] = counters[3];
                    counters[2] = 0;
                    counters[3] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // A colour change starts the next run at width 1.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final GradientStops parseFinderPattern(BitVector bitVector, int rowNumber, boolean right, int[] startEnd) throws NotFoundException {
        // Walks left from the found start across the run of the other colour just before it, to
        // measure the element preceding the found runs.
        boolean firstIsBlack = bitVector.getBit(startEnd[0]);
        int firstElementStart;
        for (firstElementStart = startEnd[0] - 1; firstElementStart >= 0 && firstIsBlack != bitVector.getBit(firstElementStart); --firstElementStart) {
        }
        int start = firstElementStart + 1;
        int firstCounter = startEnd[0] - start;
        int[] counters = this.stateCounts;
        // Shifts the run widths up one slot, dropping the last, and puts the preceding element
        // first, so the widths compared start with it.
        System.arraycopy(counters, 0, counters, 1, counters.length - 1);
        counters[0] = firstCounter;
        for (int value = 0; value < 9; ++value) {
            // The first of the nine patterns within the variance limits gives the finder value.
            if (RssUtils.patternMatchVariance(counters, FINDER_PATTERNS[value], 0.45f) < 0.2f) {
                int end = startEnd[1];
                int patternEnd;
                int patternStart;
                // For the reversed right half, start and end are mapped back to unreversed
                // coordinates as last minus position. The offsets array keeps scan coordinates,
                // which decodeDataCharacter uses on the same reversed row.
                if (right) {
                    int last = bitVector.size - 1;
                    patternEnd = last - end;
                    patternStart = last - start;
                } else {
                    patternEnd = end;
                    patternStart = start;
                }
                return new GradientStops(value, patternStart, patternEnd, rowNumber, new int[]{start, end});
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Clears the halves gathered by decodeRow; otherwise they persist and can pair with halves
     * from later rows.
     */
    @Override
    public final void reset() {
        this.outsidePairs.clear();
        this.insidePairs.clear();
    }
}
