/*
 * Turns scanned text into a mall link target and moves a scan state flow through checking,
 * image-reading and problem phases. Callers get a MallScanTicket from currentKey, and each later
 * callback checks it with isCurrent. Results from before a reset, or from a different time-source
 * value, are therefore dropped. parseTarget validates the text and matches it against two accepted
 * link forms. It then either publishes a PROBLEM state or calls start, which cancels any running
 * job, publishes CHECKING and launches the photo task. reset cancels work, bumps version and
 * republishes an empty state.
 */
package unnamed;

import java.net.URI;

public final class DeepLinkResolver extends ClosableHolder {
    public final MultiModeHelper repository;
    public final Dispatcher dispatcher;
    public final ValueSupplier3 timeSource;
    public long lastStamp;
    public final mx8 stateHolder;
    public final DelegatingStateFlow uiState;
    /**
     * Round counter carried in every ticket and state. Only reset increments it, which invalidates
     * every ticket issued before that call.
     */
    public long version;
    public LaunchedJob pendingJob;
    public LinkTarget lastTarget;

    public DeepLinkResolver(MultiModeHelper repository, Dispatcher dispatcher, ValueSupplier3 timeSource, CollectStateMachine scanner) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.timeSource = timeSource;
        this.stateHolder = new MutableStateFlow(new MallScanState(null, null, null, false, 0L, 31));
        this.uiState = new DelegatingStateFlow(stateHolder);

        lastStamp = ((Number) timeSource.invoke()).longValue();
        // The HealthSyncCoroutine with the scanner is launched in the view-model scope as soon as
        // the resolver is built.
        CoroutineLauncher.launch(
            SleepParser.getViewModelScope(this),
            null,
            null,
            new HealthSyncCoroutine(scanner, this, null, 15),
            3
        );
    }

    public final void start(LinkTarget target, MallScanTicket ticket) {
        // Only one photo task runs at a time: the previous job is cancelled before the new target
        // is stored and CHECKING is published.
        TaskHandle currentJob = pendingJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.lastTarget = target;

        MallScanState state = new MallScanState(ScanState.CHECKING, null, null, false, version, 14);
        stateHolder.l(null, state);

        pendingJob = CoroutineLauncher.launch(
            SleepParser.getViewModelScope(this),
            null,
            null,
            new PhotoTaskCoroutine(this, ticket, target, null, 18),
            3
        );
    }

    public final void reportImageFailure(MallScanTicket ticket) {
        // Stale tickets are ignored, and so is any phase other than READING_IMAGE, so a late image
        // failure cannot overwrite a newer state. Otherwise the target is cleared and PROBLEM is
        // shown with reason IMAGE.
        if (!isCurrent(ticket)) return;

        if (((MallScanState) uiState.delegate.getValue()).phase == ScanState.READING_IMAGE) {
            lastTarget = null;
            MallScanState state = new MallScanState(ScanState.PROBLEM, null, ProblemReason.IMAGE, false, version, 2);
            stateHolder.l(null, state);
        }
    }

    public final void handleScannedText(String text, MallScanTicket ticket) {
        if (!isCurrent(ticket)) return;

        if (((MallScanState) uiState.delegate.getValue()).phase == ScanState.READING_IMAGE) {
            // A null text means the image held no readable code and is reported as NO_CODE. Any
            // text goes to parseTarget with the same ticket.
            if (text == null) {
                lastTarget = null;
                MallScanState state = new MallScanState(ScanState.PROBLEM, null, ProblemReason.NO_CODE, false, version, 2);
                stateHolder.l(null, state);
            } else {
                parseTarget(text, ticket);
            }
        }
    }

    public final void reset() {
        TaskHandle currentJob = pendingJob;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.pendingJob = null;
        this.lastTarget = null;
        // Incrementing version makes every earlier ticket fail isCurrent, so results of cancelled
        // work that still arrive are discarded.
        version++;
        lastStamp = ((Number) timeSource.invoke()).longValue();

        MallScanState state = new MallScanState(null, null, null, false, version, 15);
        stateHolder.l(null, state);
    }

    public final void parseTarget(String text, MallScanTicket ticket) {
        PathPattern firstPattern = ApiPatterns.unmatchedPattern;
        LinkTarget target = null;

        int length = text.length();
        // Texts of 1 to 2048 characters pass the length check. An empty or longer string goes
        // straight to the UNKNOWN problem.
        boolean validText = 1 <= length && length < 2049;
        if (validText) {
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                // spaces, control characters and backslashes are not accepted in a link
                if (OnboardingUtils.compare(charAt, 32) <= 0 || charAt == '\\') {
                    validText = false;
                    break;
                }
            }
        }

        if (validText) {
            URI uri;
            try {
                uri = new URI(text);
            } catch (Exception ignored) {
                uri = null;
            }

            if (uri != null) {
                boolean hasUnsupportedElements = uri.isOpaque() ||
                    uri.getRawUserInfo() != null ||
                    uri.getRawQuery() != null ||
                    uri.getRawFragment() != null;

                if (!hasUnsupportedElements) {
                    String path = uri.getRawPath();
                    if (path != null) {
                        String scheme = uri.getScheme();
                        String rawAuthority = uri.getRawAuthority();

                        if (Objects2.nullSafeEquals(scheme, "sampleapp") &&
                            Objects2.nullSafeEquals(rawAuthority, "mall")) {

                            // Custom-scheme form: the authority must be exactly mall. The path is
                            // tried against the home path, then against three patterns in order,
                            // and the first match wins. Group 1, plus group 2 for StoreOffer,
                            // become the target ids.
                            if (path.equals("/v1/home")) {
                                target = NoTarget.INSTANCE;
                            } else {
                                gn5 matchResult = ApiPatterns.unmatchedPattern.matchEntire(path);
                                if (matchResult != null) {
                                    target = new CategoryTarget((String) ((GroupValueList) matchResult.a()).get(1));
                                } else {
                                    matchResult = ApiPatterns.productPattern.matchEntire(path);
                                    if (matchResult != null) {
                                        target = new ProductTarget((String) ((GroupValueList) matchResult.a()).get(1), null);
                                    } else {
                                        matchResult = ApiPatterns.fallbackPattern.matchEntire(path);
                                        if (matchResult != null) {
                                            target = new StoreOffer((String) ((GroupValueList) matchResult.a()).get(1), (String) ((GroupValueList) matchResult.a()).get(2));
                                        }
                                    }
                                }
                            }
                        } else if (Objects2.nullSafeEquals(scheme, "https") &&
                            iz.N(new String[]{"api.sample-mall.example", "api.sample-mall.example:443"})
                                .contains(rawAuthority)) {

                            // Reached only for https with the host written with or without :443.
                            // Any other port, host or scheme leaves target null.
                            if (path.equals("/api/v1/public/catalog/mall")) {
                                target = NoTarget.INSTANCE;
                            } else {
                                gn5 matchResult = ApiPatterns.storePattern.matchEntire(path);
                                if (matchResult != null) {
                                    target = new CategoryTarget((String) ((GroupValueList) matchResult.a()).get(1));
                                } else {
                                    matchResult = ApiPatterns.selfProductPattern.matchEntire(path);
                                    if (matchResult != null) {
                                        // Product links of this form carry "self" as the second
                                        // value, whereas the custom-scheme form passes null.
                                        target = new ProductTarget((String) ((GroupValueList) matchResult.a()).get(1), "self");
                                    } else {
                                        matchResult = ApiPatterns.storeOfferPattern.matchEntire(path);
                                        if (matchResult != null) {
                                            target = new StoreOffer((String) ((GroupValueList) matchResult.a()).get(1), (String) ((GroupValueList) matchResult.a()).get(2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (target == null) {
            lastTarget = null;
            MallScanState state = new MallScanState(ScanState.PROBLEM, null, ProblemReason.UNKNOWN, false, version, 2);
            stateHolder.l(null, state);
        } else {
            start(target, ticket);
        }
    }

    public final boolean isCurrent(MallScanTicket ticket) {
        // Both the time-source value and the round must match. For example, a ticket built at
        // version 3 fails once reset has moved version to 4.
        return ticket.epoch == ((Number) timeSource.invoke()).longValue() &&
               ticket.round == version;
    }

    public final MallScanTicket currentKey() {
        return new MallScanTicket(((Number) timeSource.invoke()).longValue(), version);
    }
}
