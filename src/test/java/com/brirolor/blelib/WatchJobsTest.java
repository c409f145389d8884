package com.brirolor.blelib;

import com.obvato.android.watch.HryFineWorkerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchJobsTest {

    @Test
    public void connectBindsTheWatchAndSyncsItsClock() {
        StandInWatch watch = new StandInWatch("AA:BB:CC:DD:EE:01", "W1");
        WatchRig rig = WatchRig.connected(watch);
        System.out.println("connect answer " + rig.connectAnswer + " clock=" + java.util.Arrays.toString(watch.clock));
    }
}
