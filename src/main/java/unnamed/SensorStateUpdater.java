/*
 * Callback that pushes repository data into the live state of SensorViewModel. The mode given at
 * construction decides how invoke reads its argument. Mode 0 takes a SensorSample, mode 1 a
 * nullable sample id, and any other mode a record id. Records and samples found by id are
 * published only when the view model's discovery manager accepts their device.
 */
package unnamed;

import kotlin.Unit;

public final class SensorStateUpdater implements Callback {
    public final int mode;
    public final SensorViewModel source;

    public SensorStateUpdater(SensorViewModel source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Unit unit = UnitValue.INSTANCE;
        SensorViewModel viewModel = this.source;
        switch (mode) {
            case 0: {
                HeartRateRepository mHeartRateRepository = viewModel.repository;
                SensorSample sample = (SensorSample) arg;
                int mode2 = sample.mode;
                Number mId = viewModel.getSelectedId();
                if (mId != null) {
                    long id = mId.longValue();
                    // Looks up the selected record, then loads the record its baseId points to and
                    // publishes that one.
                    HeartRateRecord config = mHeartRateRepository.getRecord(mHeartRateRepository.getRecord(id).baseId);
                    if (viewModel.discoveryManager.accepts(config.device)) viewModel.recordState.setValue(config);
                }
                // The incoming sample is always published, even when no id is selected or the
                // device is rejected.
                viewModel.sensorSampleState.setValue(sample);
                return unit;
            }
            case 1: {
                Long id = (Long) arg;
                MutableLiveValue liveUser = viewModel.heartRateSampleState;
                if (id != null) {
                    HeartRateRepository recordRepo = viewModel.repository;
                    HeartRateSample sample = recordRepo.getSample(id);
                    if (viewModel.discoveryManager.accepts(sample.device)) {
                        liveUser.setValue(sample);
                    } else {
                        // Clears the state when the device is rejected or the id is null, so no
                        // stale sample remains.
                        liveUser.setValue(null);
                    }
                } else {
                    liveUser.setValue(null);
                }
                return unit;
            }
            default: {
                // Unboxes the argument, so a null id here throws a NullPointerException.
                long recordId = ((Long) arg).longValue();
                HeartRateRecord heartRateRecord = viewModel.repository.getRecord(recordId);
                if (viewModel.discoveryManager.accepts(heartRateRecord.device)) {
                    viewModel.recordState.setValue(heartRateRecord);
                }
                return unit;
            }
        }
    }
}
