/*
 * Scores one epoch of exactly 480000 signed 16-bit samples as asleep, awake or unknown.
 * classifyEpoch first derives a validity mask and a quality report (received and valid counts,
 * longest gap, valid 400-sample frames), and rejects low-quality input. For accepted input it
 * builds a 227-value feature vector from band-energy modulation, spectral flux, segment-energy
 * envelopes, BandAnalysis summary values and per-band log-energy statistics. The recomputed
 * quality counts must match those the EpochInput carries, otherwise the result is flagged
 * QUALITY_DISAGREES. Matching input with features is scored by the logistic members held in
 * scalers, and their mean probability is compared with threshold; the static name lists are built
 * once at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import kotlin.ranges.IntProgressionIterator;

/**
 * All per-epoch state lives in locals of classifyEpoch; the fields only hold configuration set
 * once in the constructor.
 */
public final class SleepEpochClassifier {
   /**
    * Twenty-two names: each of the eleven base statistics gives its _mean name followed by its
    * _std name, built in the static block.
    */
   public static final ArrayList statsFeatureNames;
   /**
    * Twelve names in the same order as the envelope values classifyEpoch appends: lag, correlation
    * and contrast for each of three windows, then the three whole-epoch energy measures.
    */
   public static final ArrayList envelopeFeatureNames;
   public final ModelMetadata settings;
   /**
    * Read during scoring as EnsembleMember objects, each supplying a per-feature mean and scale
    * and at least 228 weights, with the bias at index 227.
    */
   public final ArrayList scalers;
   public final ArrayList models;
   public final QualityPolicy calibration;
   public final PhoneUseRule stageConfig;
   public final ContextSpec schema;
   public final int epochSamples;
   /**
    * Cut-off on the members' mean probability: an average at or above it gives ASLEEP, anything
    * below gives AWAKE.
    */
   public final double threshold;

   static {
      // Each base name expands to a pair, e.g. log_energy becomes log_energy_mean then
      // log_energy_std, so the list alternates mean and std names.
      Iterable statNames = CollectionBuilders.listOf(new String[]{"log_energy", "zero_crossing_rate", "normalized_centroid",
            "spectral_flatness", "log_relative_band_0_80", "log_relative_band_80_250", "log_relative_band_250_500",
            "log_relative_band_500_1000", "log_relative_band_1000_2000", "log_relative_band_2000_4000",
            "log_relative_band_4000_8000"});
      ArrayList names = new ArrayList<>();
      Iterator nameIterator = statNames.iterator();
      while (nameIterator.hasNext()) {
         String[] pair = new String[2];
         String name = (String) nameIterator.next();
         pair[0] = JsonBuilder.concat(name, "_mean");
         pair[1] = JsonBuilder.concat(name, "_std");
         MutableCollectionOps.addAll(names, CollectionBuilders.listOf(pair));
      }
      statsFeatureNames = names;
      // Window prefixes are combined with the three peak measures window by window, e.g. first12s
      // produces envelope_first12s_peak_lag_seconds first.
      Iterable windows = CollectionBuilders.listOf(new String[]{"first12s", "last12s", "last24s"});
      ArrayList envelopeNames = new ArrayList<>();
      for (String window : (Iterable<String>) windows) {
         Iterable peakNames = CollectionBuilders.listOf(new String[]{"peak_lag_seconds", "peak_correlation", "peak_contrast"});
         ArrayList prefixed = new ArrayList<>(CollectionBuilders.expectedSize(peakNames));
         Iterator peakIterator = peakNames.iterator();
         while (peakIterator.hasNext()) {
            prefixed.add("envelope_" + window + "_" + (String) peakIterator.next());
         }
         MutableCollectionOps.addAll(envelopeNames, prefixed);
      }
      // The three whole-epoch measures follow the nine windowed names, giving twelve entries in
      // total.
      envelopeFeatureNames = CollectionOps.plus(envelopeNames,
            CollectionBuilders.listOf(new String[]{"envelope_log_energy_std", "envelope_adjacent_absolute_difference",
            "envelope_5s_means_std"}));
   }

   /**
    * Stores the references as given; nothing is validated here, so the array sizes of the scaler
    * members are relied on only during classification.
    */
   public SleepEpochClassifier(ModelMetadata settings, ArrayList scalers, ArrayList models, QualityPolicy calibration, PhoneUseRule stageConfig, ContextSpec schema, int epochSamples, double threshold) {
      this.settings = settings;
      this.scalers = scalers;
      this.models = models;
      this.calibration = calibration;
      this.stageConfig = stageConfig;
      this.schema = schema;
      this.epochSamples = epochSamples;
      this.threshold = threshold;
   }

   /**
    * Returns null after logging when the sample or mask length is not 480000, or when a feature or
    * logit is non-finite. Otherwise it returns an EpochEstimate: with a stage when the quality
    * counts agree with the input, and with the QUALITY_DISAGREES note and no stage when they do
    * not.
    */
   public final EpochEstimate classifyEpoch(int epochIndex, EpochInput input, short[] samples, boolean[] received) {
      int[] lags = StageDataUtils.sampleSizes;
      PayloadFactory math = PayloadFactory.INSTANCE;
      // Both arrays must cover exactly 480000 samples; any other length falls through to the
      // EXACT_EPOCH_REQUIRED rejection at the end.
      if (samples.length == 480000 && received.length == 480000 && received.length == 480000) {
         for (int index = 0; index < 480000; index++) {
            boolean isReceived = received[index];
            if (!isReceived && isReceived) {
               Logger.reject("VALID_WITHOUT_RECEIVED");
               return null;
            }
         }

         // Received runs of at least 1600 exact zeros are treated as invalid samples.
         boolean[] valid = Arrays.copyOf(received, received.length);
         // The valid mask starts as a copy of received, so samples that never arrived are already
         // invalid. Received zero runs are then checked: a run of 1599 zeros stays valid, while a
         // run of 1600 marks all 1600 positions invalid.
         int position = 0;
         while (position < samples.length) {
            if (samples[position] == 0 && received[position]) {
               int runEnd;
               // Finds the exclusive end of the current zero run; position then jumps past it, so
               // each run is examined only once.
               for (runEnd = position; runEnd < samples.length && samples[runEnd] == 0 && received[runEnd]; runEnd++) {
               }
               if (runEnd - position >= 1600) {
                  for (; position < runEnd; position++) {
                     valid[position] = false;
                  }
               }
               position = runEnd;
               continue;
            }
            position++;
         }

         String[] initialReasons = new String[0];
         TreeSet reasons = new TreeSet<>();
         ArrayOps.toCollection(initialReasons, reasons);
         // A single pass counts received and valid samples and tracks the longest run of
         // consecutive missing samples; gap resets on every received sample.
         int maxGap = 0;
         int validSamples = 0;
         boolean anyReceived = false;
         int gap = 0;
         int receivedSamples = 0;
         boolean allSilent = true;
         for (int index = 0; index < 480000; index++) {
            if (received[index]) {
               receivedSamples++;
               if (samples[index] != 0) {
                  allSilent = false;
               }
               gap = 0;
               anyReceived = true;
            } else {
               gap++;
               if (gap > maxGap) {
                  maxGap = gap;
               }
            }
            if (valid[index]) {
               validSamples++;
            }
         }
         // Input that was received but holds only zeros gets a reason, and since acceptance needs
         // an empty reason set, such input is always rejected.
         if (anyReceived && allSilent) {
            reasons.add("INPUT_SILENCED");
         }

         // Prefix counts of invalid samples, used to test whole frames at once.
         int[] invalidPrefix = new int[480001];
         // invalidPrefix[i] counts the invalid samples before index i, so a frame's invalid count
         // is a difference of two entries. For example, frame 3 covers samples 480 to 879 and is
         // valid when invalidPrefix[880] equals invalidPrefix[480].
         for (int index = 0; index < 480000; index++) {
            invalidPrefix[index + 1] = invalidPrefix[index] + (!valid[index] ? 1 : 0);
         }
         // Frames of 400 samples with a hop of 160; a frame is valid when it holds no invalid sample.
         boolean[] frameValid = new boolean[2998];
         // 2998 frames fit because (480000 - 400) / 160 + 1 = 2998; the last frame starts at
         // 479520 and ends before 479920.
         for (int frame = 0; frame < 2998; frame++) {
            int start = frame * 160;
            frameValid[frame] = invalidPrefix[start + 400] == invalidPrefix[start];
         }
         int validFrames = 0;
         for (int frame = 0; frame < 2998; frame++) {
            if (frameValid[frame]) {
               validFrames++;
            }
         }
         // Acceptance needs no reason, at least 95% valid samples (456000 of 480000), no gap
         // longer than 3200 samples, and at least 95% valid frames (2848.1 of 2998, so 2849). The
         // products are taken in long arithmetic so the percentages compare as integers.
         boolean accepted = reasons.isEmpty() && validSamples > 0 && validFrames > 0 && validSamples * 100L >= 45600000L && maxGap <= 3200 && validFrames * 100L >= 284810L;
         // The generic reason is added only when no specific one exists, so the two reasons never
         // appear together.
         if (!accepted && reasons.isEmpty()) {
            reasons.add("INPUT_QUALITY_REJECTED");
         }
         // The TreeSet hands the reasons over sorted and without duplicates.
         List reasonList = CollectionOps.toList(reasons);
         QualityReport quality = new QualityReport(receivedSamples, validSamples, maxGap, validFrames, reasonList);
         ExtensionRequest computed;
         if (accepted) {
            // Samples are scaled into [-1, 1) by dividing by 32768, e.g. -32768 becomes -1.0 and
            // 16384 becomes 0.5.
            double[] signal = new double[480000];
            for (int index = 0; index < 480000; index++) {
               signal[index] = samples[index] / 32768.0;
            }
            // Only valid frame indices go to BandAnalysis, so its rows follow frameIndices in
            // ascending order, possibly with gaps.
            NumberProgression frameRange = RangeOps.until(0, 2998);
            ArrayList validFrameList = new ArrayList<>();
            Iterator frameIterator = frameRange.iterator();
            while (true) {
               IntProgressionIterator cursor = (IntProgressionIterator) frameIterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object frame = cursor.next();
               if (frameValid[((Number) frame).intValue()]) {
                  validFrameList.add(frame);
               }
            }
            int[] frameIndices = CollectionOps.toIntArray(validFrameList);
            BandAnalysis analysis = new BandAnalysis(signal, frameIndices);
            // bandEnergies is row-major with 24 bands per analysed frame: row r, band b sits at r
            // * 24 + b.
            double[] bandEnergies = (double[]) analysis.bandEnergies;
            int frameCount = analysis.frameCount;
            double[] features = new double[227];
            double[] groupedBands = new double[frameCount * 6];
            // smoothed carries one running level per band from row to row; the first row always
            // restarts and overwrites it, so its initial zeros are never used.
            double[] smoothed = new double[24];
            double[] compressed = new double[24];
            double sqrtTwo = Math.sqrt(2.0);
            // Starting at -2 forces a restart on the first row, because no frame index equals -1.
            int previousFrame = -2;
            for (int row = 0; row < frameCount; row++) {
               // Smoothing restarts after a gap in the frame sequence.
               boolean restart = frameIndices[row] != previousFrame + 1;
               // Each band keeps a slow running level, taking 2.5% of the new energy per frame,
               // and the energy is compressed against that level. On a restart with energy 1.0 the
               // level is also 1.0, giving about sqrt(3) - sqrt(2) = 0.318; zero energy gives 0.
               for (int band = 0; band < 24; band++) {
                  double energy = bandEnergies[row * 24 + band] * 1E06;
                  double level;
                  if (restart) {
                     level = energy;
                  } else {
                     level = 0.025 * energy + smoothed[band] * 0.975;
                  }
                  smoothed[band] = level;
                  compressed[band] = Math.sqrt(energy / Math.pow(level + 1e-06, 0.98) + 2.0) - sqrtTwo;
               }
               previousFrame = frameIndices[row];
               // The 24 compressed bands are averaged in fixed groups of four (bands 0-3, 4-7 and
               // so on), giving six values per frame.
               for (int group = 0; group < 6; group++) {
                  int firstBand = group * 4;
                  groupedBands[row * 6 + group] = (compressed[firstBand] + 0.0 + compressed[firstBand + 1] + compressed[firstBand + 2] + compressed[firstBand + 3]) / 4.0;
               }
            }

            // Average the grouped bands over 300 bins of ten frames each.
            double[][] binMeans = new double[300][];
            for (int bin = 0; bin < 300; bin++) {
               binMeans[bin] = new double[6];
            }
            boolean[] binValid = new boolean[300];
            int[] binCounts = new int[300];
            // Frame f falls into bin f * 160 / 1600, which is f / 10 with integer division; e.g.
            // frame 25 goes to bin 2, and bin 299 receives only frames 2990 to 2997.
            for (int row = 0; row < frameCount; row++) {
               int bin = frameIndices[row] * 160 / 1600;
               binCounts[bin]++;
               for (int group = 0; group < 6; group++) {
                  binMeans[bin][group] += groupedBands[row * 6 + group];
               }
            }
            // Empty bins keep zero means and are marked invalid; later statistics either skip them
            // or give them zero weight.
            for (int bin = 0; bin < 300; bin++) {
               boolean filled = binCounts[bin] > 0;
               binValid[bin] = filled;
               if (filled) {
                  for (int group = 0; group < 6; group++) {
                     binMeans[bin][group] /= (double) binCounts[bin];
                  }
               }
            }
            ArrayList bandBins = StageDataUtils.bandBins;
            ArrayList modulationFeatures = new ArrayList<>(141);
            NumberProgression binRange = new NumberRange(0, 299, 1);
            ArrayList validBins = new ArrayList<>();
            Iterator binIterator = binRange.iterator();
            while (true) {
               IntProgressionIterator cursor = (IntProgressionIterator) binIterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object bin = cursor.next();
               if (binValid[((Number) bin).intValue()]) {
                  validBins.add(bin);
               }
            }
            // Invalid bins get weight zero, so they drop out of the weighted mean and of the
            // centred series used for the spectrum.
            double[] binWeights = new double[300];
            for (int bin = 0; bin < 300; bin++) {
               binWeights[bin] = StageDataUtils.segmentWeights[bin] * (binValid[bin] ? 1.0 : 0.0);
            }
            double weightSum = PayloadFactory.sumWithDefaults(math, binWeights, 0, 0, 14);
            // For each of the six groups, the 300-bin series yields summary statistics, a
            // modulation spectrum and lagged autocorrelations, appended in a fixed order.
            for (int group = 0; group < 6; group++) {
               double[] series = new double[300];
               for (int bin = 0; bin < 300; bin++) {
                  series[bin] = binMeans[bin][group];
               }
               int validCount = validBins.size();
               double[] values = new double[validCount];
               for (int i = 0; i < validCount; i++) {
                  values[i] = series[((Number) validBins.get(i)).intValue()];
               }
               // Quantiles read a sorted copy, while the unsorted values feed the mean and the
               // deviation.
               double[] sorted;
               if (validCount == 0) {
                  sorted = values;
               } else {
                  sorted = Arrays.copyOf(values, validCount);
                  if (sorted.length > 1) {
                     Arrays.sort(sorted);
                  }
               }
               double p10 = PayloadFactory.quantile(sorted, 0.1);
               double median = PayloadFactory.quantile(sorted, 0.5);
               double p90 = PayloadFactory.quantile(sorted, 0.9);
               double p99 = PayloadFactory.quantile(sorted, 0.99);
               double deviation = PayloadFactory.standardDeviation(values);
               // A pair (i, i + 1), up to bin 298, is kept only when both bins are valid, so
               // differences never span an empty bin.
               NumberProgression pairRange = RangeOps.until(0, 299);
               ArrayList adjacentBins = new ArrayList<>();
               Iterator pairIterator = pairRange.iterator();
               while (true) {
                  IntProgressionIterator cursor = (IntProgressionIterator) pairIterator;
                  if (!cursor.hasNext()) {
                     break;
                  }
                  Object bin = cursor.next();
                  int binIndex = ((Number) bin).intValue();
                  if (binValid[binIndex] && binValid[binIndex + 1]) {
                     adjacentBins.add(bin);
                  }
               }
               ArrayList differences = new ArrayList<>(CollectionBuilders.expectedSize(adjacentBins));
               int adjacentCount = adjacentBins.size();
               for (int i = 0; i < adjacentCount; i++) {
                  int binIndex = ((Number) adjacentBins.get(i)).intValue();
                  differences.add(Double.valueOf(Math.abs(series[binIndex + 1] - series[binIndex])));
               }
               double[] differenceArray = CollectionOps.toDoubleArray(differences);
               // The weight sum is floored at 1e-12, so a series with all-zero weights still gets
               // a finite mean.
               double weightedMean = PayloadFactory.dot(series, binWeights) / Math.max(weightSum, 1e-12);
               double[] centered = new double[300];
               for (int bin = 0; bin < 300; bin++) {
                  centered[bin] = (series[bin] - weightedMean) * binWeights[bin];
               }

               // Power spectrum of the weighted, centred series.
               DftTable dft = StageDataUtils.dftTable;
               double[] power = new double[151];
               // A direct 300-point transform over frequencies 0 to 150, with the phase index
               // wrapping modulo 300; e.g. bin 200 at frequency 2 uses table entry 100.
               for (int frequency = 0; frequency < 151; frequency++) {
                  double real = 0.0;
                  double imaginary = 0.0;
                  for (int bin = 0; bin < 300; bin++) {
                     int phase = (int) ((long) bin * frequency % 300L);
                     double value = centered[bin];
                     real = ((double[]) dft.cosines)[phase] * value + real;
                     imaginary -= value * ((double[]) dft.sines)[phase];
                  }
                  power[frequency] = imaginary * imaginary + real * real;
               }
               // Only the bins listed in bandBins make up the total that normalises the whole
               // spectrum, so the normalised values over bandBins sum to 1 when the total is not
               // negligible.
               int bandBinCount = bandBins.size();
               double[] bandPower = new double[bandBinCount];
               for (int i = 0; i < bandBinCount; i++) {
                  bandPower[i] = power[((Number) bandBins.get(i)).intValue()];
               }
               double totalPower = PayloadFactory.sumWithDefaults(math, bandPower, 0, 0, 14);
               double[] normalizedPower = new double[151];
               for (int frequency = 0; frequency < 151; frequency++) {
                  normalizedPower[frequency] = power[frequency] / Math.max(totalPower, 1e-12);
               }
               // Each entry of bandGroups is a list of spectrum indices whose normalised power is
               // summed into one feature.
               ArrayList bandGroups = StageDataUtils.bandGroups;
               ArrayList groupPowers = new ArrayList<>(CollectionBuilders.expectedSize(bandGroups));
               int groupCount = bandGroups.size();
               for (int g = 0; g < groupCount; g++) {
                  List groupBins = (List) bandGroups.get(g);
                  int groupSize = groupBins.size();
                  double[] groupPower = new double[groupSize];
                  for (int i = 0; i < groupSize; i++) {
                     groupPower[i] = normalizedPower[((Number) groupBins.get(i)).intValue()];
                  }
                  groupPowers.add(Double.valueOf(PayloadFactory.sumWithDefaults(math, groupPower, 0, 0, 14)));
               }
               int spectrumSize = bandBins.size();
               double[] spectrum = new double[spectrumSize];
               for (int i = 0; i < spectrumSize; i++) {
                  spectrum[i] = normalizedPower[((Number) bandBins.get(i)).intValue()];
               }
               // Picks the first largest entry; on a tie the lower index is kept.
               int peak = 0;
               for (int i = 0; i < spectrumSize; i++) {
                  if (spectrum[i] > spectrum[peak]) {
                     peak = i;
                  }
               }
               // The peak feature is the listed frequency of the winning bin divided by 5, or 0
               // when the spectrum carries almost no power.
               double peakFrequency = totalPower > 1e-12 ? StageDataUtils.binFrequencies[((Number) bandBins.get(peak)).intValue()] / 5.0 : 0.0;
               double entropy;
               // The entropy is divided by the log of the number of band bins, so a flat spectrum
               // gives 1 and a single peak gives 0, because zero shares contribute 0 despite the
               // 1e-12 floor.
               if (totalPower > 1e-12) {
                  double[] terms = new double[spectrumSize];
                  for (int i = 0; i < spectrumSize; i++) {
                     double share = spectrum[i];
                     terms[i] = Math.log(Math.max(share, 1e-12)) * share;
                  }
                  entropy = -PayloadFactory.sumWithDefaults(math, terms, 0, 0, 14) / Math.log(spectrumSize);
               } else {
                  entropy = 0.0;
               }
               // Per-group features are the mean, the deviation, four quantiles, the mean adjacent
               // change, the tail ratio (p99 - median) / deviation and the share of bins above
               // median + deviation. With median 0.4 and deviation 0.1, a value of 0.55 counts as
               // above the 0.5 level.
               double highLevel = median + deviation;
               modulationFeatures.add(Double.valueOf(PayloadFactory.mean(values)));
               modulationFeatures.add(Double.valueOf(deviation));
               modulationFeatures.add(Double.valueOf(p10));
               modulationFeatures.add(Double.valueOf(median));
               modulationFeatures.add(Double.valueOf(p90));
               modulationFeatures.add(Double.valueOf(p99));
               modulationFeatures.add(Double.valueOf(differenceArray.length == 0 ? 0.0 : PayloadFactory.mean(differenceArray)));
               modulationFeatures.add(Double.valueOf((p99 - median) / (deviation + 1e-12)));
               int aboveCount = 0;
               for (int i = 0; i < validCount; i++) {
                  if (values[i] > highLevel) {
                     aboveCount++;
                  }
               }
               // validCount is at least one here, since acceptance requires a valid frame and
               // every valid frame fills a bin.
               modulationFeatures.add(Double.valueOf((double) aboveCount / validCount));
               modulationFeatures.addAll(groupPowers);
               modulationFeatures.add(Double.valueOf(peakFrequency));
               modulationFeatures.add(Double.valueOf(entropy));

               // Autocorrelation of the series at fixed lags.
               int[] lagValues = StageDataUtils.sampleSizes;
               // Six lags come from StageDataUtils.sampleSizes; for each, only pairs (i, i + lag)
               // with both bins valid feed the correlation.
               for (int l = 0; l < 6; l++) {
                  int lag = lagValues[l];
                  NumberProgression lagRange = RangeOps.until(0, 300 - lag);
                  ArrayList lagPairs = new ArrayList<>();
                  Iterator lagIterator = lagRange.iterator();
                  while (true) {
                     IntProgressionIterator cursor = (IntProgressionIterator) lagIterator;
                     if (!cursor.hasNext()) {
                        break;
                     }
                     Object bin = cursor.next();
                     int binIndex = ((Number) bin).intValue();
                     if (binValid[binIndex + lag] && binValid[binIndex]) {
                        lagPairs.add(bin);
                     }
                  }
                  int pairCount = lagPairs.size();
                  double[] shifted = new double[pairCount];
                  for (int i = 0; i < pairCount; i++) {
                     shifted[i] = series[((Number) lagPairs.get(i)).intValue() + lag];
                  }
                  int baseCount = lagPairs.size();
                  double[] base = new double[baseCount];
                  for (int i = 0; i < baseCount; i++) {
                     base[i] = series[((Number) lagPairs.get(i)).intValue()];
                  }
                  modulationFeatures.add(Double.valueOf(StageDataUtils.correlation(shifted, base)));
               }
            }

            // Correlation between each pair of band groups.
            int nextGroup;
            // Fifteen pairs, (0,1) through (4,5), are visited in order, each correlating the two
            // groups' bin means over valid bins only.
            for (int groupA = 0; groupA < 6; groupA = nextGroup) {
               nextGroup = groupA + 1;
               for (int groupB = nextGroup; groupB < 6; groupB++) {
                  int leftCount = validBins.size();
                  double[] left = new double[leftCount];
                  for (int i = 0; i < leftCount; i++) {
                     left[i] = binMeans[((Number) validBins.get(i)).intValue()][groupA];
                  }
                  int rightCount = validBins.size();
                  double[] right = new double[rightCount];
                  for (int i = 0; i < rightCount; i++) {
                     right[i] = binMeans[((Number) validBins.get(i)).intValue()][groupB];
                  }
                  modulationFeatures.add(Double.valueOf(StageDataUtils.correlation(left, right)));
               }
            }
            // Modulation values fill the start of the vector: 6 times (17 + the size of
            // bandGroups) group values, followed by the 15 pair correlations.
            double[] modulationArray = CollectionOps.toDoubleArray(modulationFeatures);
            int featureIndex = 0;
            for (int i = 0; i < modulationArray.length; i++) {
               features[featureIndex] = modulationArray[i];
               featureIndex++;
            }

            // Spectral flux between consecutive frames.
            double[] normalizedBands = new double[frameCount * 24];
            // Each frame's bands are divided by that frame's total energy, floored at 1e-12, so
            // flux follows changes in spectral shape rather than loudness.
            for (int row = 0; row < frameCount; row++) {
               int offset = row * 24;
               double total = Math.max(PayloadFactory.sumWithDefaults(math, bandEnergies, offset, 24, 8), 1e-12);
               for (int band = 0; band < 24; band++) {
                  int index = offset + band;
                  normalizedBands[index] = bandEnergies[index] / total;
               }
            }
            ArrayList fluxValues = new ArrayList<>();
            double[] rises = new double[24];
            int lastRow = frameCount - 1;
            int next;
            // Flux is measured only between frames whose indices differ by exactly one, and a gap
            // skips that pair. Only rises count: a band whose share drops contributes zero.
            for (int row = 0; row < lastRow; row = next) {
               int[] analysedFrames = (int[]) analysis.frameIndices;
               next = row + 1;
               if (analysedFrames[next] - analysedFrames[row] == 1) {
                  for (int band = 0; band < 24; band++) {
                     double rise = Math.max(normalizedBands[next * 24 + band] - normalizedBands[row * 24 + band], 0.0);
                     rises[band] = rise * rise;
                  }
                  fluxValues.add(Double.valueOf(Math.sqrt(PayloadFactory.sumWithDefaults(math, rises, 0, 0, 14))));
               }
            }
            double[] fluxFeatures;
            // With no adjacent frame pair, all four flux features are zero; otherwise they are the
            // mean, the deviation and the 95th and 99th percentiles.
            if (fluxValues.isEmpty()) {
               fluxFeatures = new double[4];
            } else {
               double[] flux = CollectionOps.toDoubleArray(fluxValues);
               double[] sortedFlux;
               if (flux.length == 0) {
                  sortedFlux = flux;
               } else {
                  sortedFlux = Arrays.copyOf(flux, flux.length);
                  if (sortedFlux.length > 1) {
                     Arrays.sort(sortedFlux);
                  }
               }
               fluxFeatures = new double[]{PayloadFactory.mean(flux), PayloadFactory.standardDeviation(flux), PayloadFactory.quantile(sortedFlux, 0.95), PayloadFactory.quantile(sortedFlux, 0.99)};
            }
            for (int i = 0; i < fluxFeatures.length; i++) {
               features[featureIndex] = fluxFeatures[i];
               featureIndex++;
            }

            // Log energy of 600 segments of 800 samples; segments with any invalid sample are skipped.
            Double zero = 0.0;
            // Skipped segments keep NaN energy; later steps read only segments marked in
            // segmentValid.
            double[] segmentEnergies = new double[600];
            for (int s = 0; s < 600; s++) {
               segmentEnergies[s] = Double.NaN;
            }
            boolean[] segmentValid = new boolean[600];
            double[] segment = new double[800];
            // 600 segments of 800 samples cover the 480000 samples exactly; the scan of a segment
            // stops at its first invalid sample.
            for (int s = 0; s < 600; s++) {
               int start = s * 800;
               NumberProgression sampleRange = RangeOps.until(start, start + 800);
               boolean allValid = true;
               Iterator sampleIterator = sampleRange.iterator();
               while (true) {
                  IntProgressionIterator cursor = (IntProgressionIterator) sampleIterator;
                  if (!cursor.hasNext()) {
                     break;
                  }
                  if (!valid[cursor.nextInt()]) {
                     allValid = false;
                     break;
                  }
               }
               if (!allValid) {
                  continue;
               }
               segmentValid[s] = true;
               System.arraycopy(signal, start, segment, 0, 800);
               // Energy is the log of the segment's variance about its own mean, floored at 1e-12,
               // so a constant segment gives log(1e-12), about -27.63.
               double segmentMean = PayloadFactory.sumWithDefaults(math, segment, 0, 0, 14) / 800.0;
               for (int i = 0; i < 800; i++) {
                  double offset = segment[i] - segmentMean;
                  segment[i] = offset * offset;
               }
               segmentEnergies[s] = Math.log(Math.max(PayloadFactory.sumWithDefaults(math, segment, 0, 0, 14) / 800.0, 1e-12));
            }
            ArrayList envelopeFeatures = new ArrayList<>(12);
            // Each window's start and end are segment indices from sampleSizeRanges, and the
            // offset limit below makes the end exclusive.
            int[][] ranges = StageDataUtils.sampleSizeRanges;
            ArrayList windows = new ArrayList<>(3);
            for (int w = 0; w < 3; w++) {
               int[] range = ranges[w];
               Integer rangeStart = range[0];
               Integer rangeEnd = range[1];
               windows.add(new ValuePair(rangeStart, rangeEnd));
            }
            int windowCount = windows.size();
            for (int w = 0; w < windowCount; w++) {
               ValuePair window = (ValuePair) windows.get(w);
               int windowStart = ((Number) window.first).intValue();
               int windowLength = ((Number) window.second).intValue() - windowStart;
               ArrayList correlations = new ArrayList<>();
               ArrayList lagsFound = new ArrayList<>();
               // Lags of 30 to 120 segments are tried, which at 0.05 seconds per segment spans 1.5
               // to 6 seconds.
               for (int lag = 30; lag < 121; lag++) {
                  // Offsets stop at windowLength - lag, so the lagged segment always stays inside
                  // the window.
                  NumberProgression offsetRange = RangeOps.until(0, windowLength - lag);
                  ArrayList offsets = new ArrayList<>();
                  Iterator offsetIterator = offsetRange.iterator();
                  while (true) {
                     IntProgressionIterator cursor = (IntProgressionIterator) offsetIterator;
                     if (!cursor.hasNext()) {
                        break;
                     }
                     Object offset = cursor.next();
                     int segmentIndex = ((Number) offset).intValue() + windowStart;
                     if (segmentValid[segmentIndex] && segmentValid[segmentIndex + lag]) {
                        offsets.add(offset);
                     }
                  }
                  // A lag is scored only with at least two valid pairs and non-zero spread on both
                  // sides; the Pearson correlation is clamped to [-1, 1] against rounding.
                  if (offsets.size() >= 2) {
                     int leftCount = offsets.size();
                     double[] left = new double[leftCount];
                     for (int i = 0; i < leftCount; i++) {
                        left[i] = segmentEnergies[((Number) offsets.get(i)).intValue() + windowStart];
                     }
                     int rightCount = offsets.size();
                     double[] right = new double[rightCount];
                     for (int i = 0; i < rightCount; i++) {
                        right[i] = segmentEnergies[((Number) offsets.get(i)).intValue() + windowStart + lag];
                     }
                     double leftMean = PayloadFactory.mean(left);
                     double rightMean = PayloadFactory.mean(right);
                     for (int i = 0; i < leftCount; i++) {
                        left[i] -= leftMean;
                        right[i] -= rightMean;
                     }
                     double leftNorm = PayloadFactory.dot(left, left);
                     double norm = Math.sqrt(PayloadFactory.dot(right, right) * leftNorm);
                     if (norm > 1e-12) {
                        correlations.add(Double.valueOf(RangeOps.coerceIn(PayloadFactory.dot(left, right) / norm, -1.0, 1.0)));
                        lagsFound.add(Integer.valueOf(lag));
                     }
                  }
               }
               // A window with no scorable lag contributes three zeros, so the feature count stays
               // fixed.
               if (correlations.isEmpty()) {
                  envelopeFeatures.add(zero);
                  envelopeFeatures.add(zero);
                  envelopeFeatures.add(zero);
               } else {
                  int correlationCount = correlations.size();
                  // The strongest correlation wins, with the earliest lag kept on ties. Contrast
                  // is its margin over the mean of all scored lags, e.g. correlations 0.2, 0.5 and
                  // 0.8 give 0.8 - 0.5 = 0.3.
                  int best = 0;
                  for (int i = 0; i < correlationCount; i++) {
                     if (((Number) correlations.get(i)).doubleValue() > ((Number) correlations.get(best)).doubleValue()) {
                        best = i;
                     }
                  }
                  // Each segment step is 0.05 seconds.
                  envelopeFeatures.add(Double.valueOf(((Number) lagsFound.get(best)).intValue() * 0.05));
                  envelopeFeatures.add(correlations.get(best));
                  envelopeFeatures.add(Double.valueOf(((Number) correlations.get(best)).doubleValue() - PayloadFactory.mean(CollectionOps.toDoubleArray(correlations))));
               }
            }
            // Three whole-epoch measures follow: the deviation of valid segment energies, the mean
            // absolute change between adjacent valid segments, and the deviation of block means.
            NumberProgression energyRange = RangeOps.until(0, 600);
            ArrayList validSegments = new ArrayList<>();
            Iterator energyIterator = energyRange.iterator();
            while (true) {
               IntProgressionIterator cursor = (IntProgressionIterator) energyIterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object s = cursor.next();
               if (segmentValid[((Number) s).intValue()]) {
                  validSegments.add(s);
               }
            }
            double energyDeviation;
            if (!validSegments.isEmpty()) {
               int count = validSegments.size();
               double[] energies = new double[count];
               for (int i = 0; i < count; i++) {
                  energies[i] = segmentEnergies[((Number) validSegments.get(i)).intValue()];
               }
               energyDeviation = PayloadFactory.standardDeviation(energies);
            } else {
               energyDeviation = 0.0;
            }
            envelopeFeatures.add(Double.valueOf(energyDeviation));
            NumberProgression adjacentRange = RangeOps.until(0, 599);
            ArrayList adjacentSegments = new ArrayList<>();
            Iterator adjacentIterator = adjacentRange.iterator();
            while (true) {
               IntProgressionIterator cursor = (IntProgressionIterator) adjacentIterator;
               if (!cursor.hasNext()) {
                  break;
               }
               Object s = cursor.next();
               int segmentIndex = ((Number) s).intValue();
               if (segmentValid[segmentIndex] && segmentValid[segmentIndex + 1]) {
                  adjacentSegments.add(s);
               }
            }
            double meanChange;
            if (!adjacentSegments.isEmpty()) {
               int count = adjacentSegments.size();
               double[] changes = new double[count];
               for (int i = 0; i < count; i++) {
                  changes[i] = Math.abs(segmentEnergies[((Number) adjacentSegments.get(i)).intValue() + 1]
                        - segmentEnergies[((Number) adjacentSegments.get(i)).intValue()]);
               }
               meanChange = PayloadFactory.mean(changes);
            } else {
               meanChange = 0.0;
            }
            envelopeFeatures.add(Double.valueOf(meanChange));

            // Mean energy of each block of 100 segments.
            NumberProgression blockStarts = RangeOps.step(100, RangeOps.until(0, 600));
            // A block with no valid segment is left out rather than counted as zero, so the
            // deviation uses at most six block means.
            ArrayList blockMeans = new ArrayList<>();
            Iterator blockIterator = blockStarts.iterator();
            while (true) {
               IntProgressionIterator cursor = (IntProgressionIterator) blockIterator;
               if (!cursor.hasNext()) {
                  break;
               }
               int blockStart = cursor.nextInt();
               NumberProgression blockRange = RangeOps.until(blockStart, blockStart + 100);
               ArrayList blockSegments = new ArrayList<>();
               Iterator segmentIterator = blockRange.iterator();
               while (true) {
                  IntProgressionIterator segmentCursor = (IntProgressionIterator) segmentIterator;
                  if (!segmentCursor.hasNext()) {
                     break;
                  }
                  Object s = segmentCursor.next();
                  if (segmentValid[((Number) s).intValue()]) {
                     blockSegments.add(s);
                  }
               }
               Double blockMean;
               if (blockSegments.isEmpty()) {
                  blockMean = null;
               } else {
                  int count = blockSegments.size();
                  double[] energies = new double[count];
                  for (int i = 0; i < count; i++) {
                     energies[i] = segmentEnergies[((Number) blockSegments.get(i)).intValue()];
                  }
                  blockMean = PayloadFactory.mean(energies);
               }
               if (blockMean != null) {
                  blockMeans.add(blockMean);
               }
            }
            envelopeFeatures.add(Double.valueOf(!blockMeans.isEmpty() ? PayloadFactory.standardDeviation(CollectionOps.toDoubleArray(blockMeans)) : 0.0));
            // These twelve envelope values come in the order of envelopeFeatureNames.
            double[] envelopeArray = CollectionOps.toDoubleArray(envelopeFeatures);
            for (int i = 0; i < envelopeArray.length; i++) {
               features[featureIndex] = envelopeArray[i];
               featureIndex++;
            }
            // The analysis summary values are copied as they stand; their count is fixed by
            // BandAnalysis and is checked only through the 227 total below.
            double[] summaryFeatures = (double[]) analysis.summaryFeatures;
            for (int i = 0; i < summaryFeatures.length; i++) {
               features[featureIndex] = summaryFeatures[i];
               featureIndex++;
            }

            // Mean and deviation of the per-frame centred log band energies.
            int rows = analysis.frameCount;
            // Subtracting each frame's mean log energy removes its overall level, so the
            // statistics describe spectral shape; rows is at least one for accepted input.
            double[] centeredLogBands = new double[rows * 24];
            double[] logBands = new double[24];
            for (int row = 0; row < rows; row++) {
               for (int band = 0; band < 24; band++) {
                  logBands[band] = Math.log(Math.max(((double[]) analysis.bandEnergies)[row * 24 + band], 1e-12));
               }
               double logMean = (PayloadFactory.sumRange(logBands, 0, logBands.length) + 0.0) / 24.0;
               for (int band = 0; band < 24; band++) {
                  centeredLogBands[row * 24 + band] = logBands[band] - logMean;
               }
            }
            // The per-band mean and population deviation (divided by rows, not rows - 1) give 48
            // values, all means first.
            double[] bandMeans = new double[24];
            for (int row = 0; row < rows; row++) {
               for (int band = 0; band < 24; band++) {
                  bandMeans[band] += centeredLogBands[row * 24 + band];
               }
            }
            for (int band = 0; band < 24; band++) {
               bandMeans[band] /= (double) rows;
            }
            double[] squaredDeviation = new double[24];
            for (int row = 0; row < rows; row++) {
               for (int band = 0; band < 24; band++) {
                  double offset = centeredLogBands[row * 24 + band] - bandMeans[band];
                  squaredDeviation[band] = offset * offset + squaredDeviation[band];
               }
            }
            double[] bandDeviations = new double[24];
            for (int band = 0; band < 24; band++) {
               bandDeviations[band] = Math.sqrt(squaredDeviation[band] / rows);
            }
            double[] bandStatistics = Arrays.copyOf(bandMeans, 48);
            System.arraycopy(bandDeviations, 0, bandStatistics, 24, 24);
            for (int i = 0; i < bandStatistics.length; i++) {
               features[featureIndex] = bandStatistics[i];
               featureIndex++;
            }
            // The vector must be filled exactly; any other count means one of the blocks above
            // produced a different number of values.
            if (featureIndex != 227) {
               Logger.fail("INVALID_FEATURES");
               return null;
            }
            for (int i = 0; i < 227; i++) {
               // The negated comparison also catches NaN, which fails every comparison, as well as
               // both infinities.
               if (!(Math.abs(features[i]) <= Double.MAX_VALUE)) {
                  Logger.fail("INVALID_FEATURES");
                  return null;
               }
            }
            // computed pairs the quality report with the features, or with null features when the
            // input was rejected.
            computed = new ExtensionRequest(quality, features);
         } else {
            computed = new ExtensionRequest(quality, null);
         }

         QualityReport report = (QualityReport) computed.first;
         // Every recomputed quality count must equal the one the input reports, and the input must
         // expect 2998 frames. Any mismatch returns an estimate with no stage and the
         // QUALITY_DISAGREES note.
         if (report.receivedSamples == input.receivedSamples && report.validSamples == input.validSamples && report.maxConsecutiveMissing == input.maxConsecutiveMissing && 2998 == input.expectedFrames && report.validFrames == input.validFrames) {
            double[] computedFeatures = (double[]) computed.second;
            double[] featureCopy;
            if (computedFeatures != null) {
               featureCopy = Arrays.copyOf(computedFeatures, computedFeatures.length);
            } else {
               featureCopy = null;
            }
            EnsembleResult ensemble;
            if (featureCopy != null) {
               if (featureCopy.length != 227) {
                  Logger.reject("INVALID_FEATURES");
                  return null;
               }
               for (int i = 0; i < featureCopy.length; i++) {
                  if (!(Math.abs(featureCopy[i]) <= Double.MAX_VALUE)) {
                     Logger.reject("INVALID_FEATURES");
                     return null;
                  }
               }
               // Each member standardises every feature with its own mean and scale, clips the
               // result to [-5, 5], and sums the weighted terms plus the bias weight at index 227.
               // For example, value 3 with mean 1 and scale 0.5 gives 4, while value 10 would give
               // 18 and be clipped to 5.
               ArrayList members = this.scalers;
               ArrayList probabilities = new ArrayList<>(CollectionBuilders.expectedSize(members));
               int memberCount = members.size();
               for (int m = 0; m < memberCount; m++) {
                  EnsembleMember member = (EnsembleMember) members.get(m);
                  double[] weights = member.weights;
                  if (featureCopy.length != 227) {
                     Logger.reject("Failed requirement.");
                     return null;
                  }
                  double[] terms = new double[227];
                  for (int i = 0; i < 227; i++) {
                     terms[i] = RangeOps.coerceIn((featureCopy[i] - member.mean[i]) / member.scale[i], -5.0, 5.0) * weights[i];
                  }
                  double logit = PayloadFactory.sumWithDefaults(math, terms, 0, 0, 14) + weights[227];
                  if (!(Math.abs(logit) <= Double.MAX_VALUE)) {
                     Logger.fail("NONFINITE_LOGIT");
                     return null;
                  }
                  // Numerically stable logistic function.
                  double probability;
                  // Each branch calls exp only on a non-positive argument, so a large-magnitude
                  // logit cannot overflow; e.g. logit -800 evaluates exp(-800), about 0, rather
                  // than exp(800).
                  if (logit >= 0.0) {
                     probability = 1.0 / (Math.exp(-logit) + 1.0);
                  } else {
                     double exp = Math.exp(logit);
                     probability = exp / (1.0 + exp);
                  }
                  probabilities.add(Double.valueOf(probability));
               }
               int probabilityCount = probabilities.size();
               double total = 0.0;
               for (int i = 0; i < probabilityCount; i++) {
                  total += ((Number) probabilities.get(i)).doubleValue();
               }
               // The stage is decided on the unweighted mean of member probabilities, e.g. 0.6,
               // 0.7 and 0.8 average to 0.7, which is ASLEEP for a threshold of 0.5.
               double average = total / members.size();
               StageKind stage = average >= this.threshold ? StageKind.ASLEEP : StageKind.AWAKE;
               Double averageValue = average;
               ensemble = new EnsembleResult(stage, probabilities, averageValue);
            } else {
               // Rejected input still yields an estimate, marked UNKNOWN and carrying no
               // probabilities.
               StageKind stage = StageKind.UNKNOWN;
               ensemble = new EnsembleResult(stage, null, null);
            }
            return new EpochEstimate(epochIndex, report, ensemble, null);
         }
         return new EpochEstimate(epochIndex, report, null, "QUALITY_DISAGREES");
      }
      // Reached only when the sample or mask length differs from 480000.
      Logger.reject("EXACT_EPOCH_REQUIRED");
      return null;
   }
}
