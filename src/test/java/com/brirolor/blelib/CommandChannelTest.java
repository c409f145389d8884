package com.brirolor.blelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brirolor.blelib.bledata.BleCommandManager;
import com.brirolor.blelib.bledata.PacketBuilder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.watch.StandInWatch;

/**
 * The command channel's framing as the watch sees it: the checksum BleCommandManager puts after the
 * length, frames longer than the link's payload going out in pieces, and a garbled frame answered
 * with a refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandChannelTest {
    private final StandInWatch watch = new StandInWatch("AA:BB:CC:DD:EE:02", "W2");

    @Test
    public void aLongFrameGoesOutInLinkSizedPiecesWithItsChecksumAfterTheLength() {
        WatchRig rig = WatchRig.connected(watch);
        byte[] dial = new byte[30];
        Arrays.fill(dial, (byte) 0x41);

        BleCommandManager.getInstance().sendPacket(PacketBuilder.buildFrame((byte) 0x0F, (byte) 0x01, dial));
        rig.waitFor("the frame", () -> watch.frames.get(watch.frames.size() - 1).length == 39);

        byte[] frame = watch.frames.get(watch.frames.size() - 1);
        int sum = 0;
        for (int i = 0; i < frame.length; i++) {
            sum += i == 3 ? 0 : frame[i];
        }
        assertEquals((byte) sum, frame[3]);
        assertArrayEquals(new byte[]{(byte) 0xDF, 0, 35}, Arrays.copyOf(frame, 3));
        int first = 0;
        while (!(watch.writes.get(first)[0] == (byte) 0xDF && watch.writes.get(first)[2] == 35)) {
            first++;
        }
        assertEquals(23, watch.writes.get(first).length);
        assertEquals(16, watch.writes.get(first + 1).length);
    }

    @Test
    public void aGarbledFrameIsRefusedAndNotActedOn() {
        WatchRig rig = WatchRig.connected(watch);
        // The refusal queues behind any frame still waiting for the watch's acknowledgement.
        rig.waitFor("the link to settle", () -> BleCommandManager.getInstance().obvatoSettingsIdle());
        int acks = watch.acks.size();

        watch.sendGarbled(0x0C, 0x09, null);
        rig.waitFor("the refusal", () -> watch.acks.size() > acks && watch.acks.get(watch.acks.size() - 1)[4] == 0x0C);

        byte[] refusal = watch.acks.get(watch.acks.size() - 1);
        assertArrayEquals(new byte[]{(byte) 0xFD, 0, 5, refusal[3], 0x0C, 0x09, 0, 3, 0}, refusal);
        // 0x0C 0x09 would unbind the watch; garbled, it leaves the worker's link up.
        assertTrue(BleManager.getInstance().isConnect() && rig.reasons().isEmpty());
    }
}
