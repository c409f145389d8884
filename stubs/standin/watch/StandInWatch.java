package standin.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the smart watch (a BLE device, which a JVM run cannot have). It offers the GATT
 * services the watch SDK uses, takes the packets the app writes, and answers them the way the
 * watch does, from its own state: battery level, device information and feature bits, settings,
 * stored history (hourly steps, heart rate, sleep, temperature, blood oxygen, workouts), dials,
 * pairing and bind code, SOS and measurement end, and the OTA answers in firmware (DFU) mode.
 *
 * <p>It reaches the app only through the Android Bluetooth API: {@link #services()} are the
 * services a connected GATT discovers, and {@link #link} wraps the app's GATT callback so that the
 * watch sees every characteristic write and answers with notifications. A test installs both on
 * the GATT that Robolectric's ShadowBluetoothDevice creates for this watch's address.
 *
 * <p>What the wearer and the radio do are methods: confirming the pairing prompt, holding SOS,
 * leaving a heart measurement, the link dropping, a garbled transmission. A running heart
 * measurement reports its first reading a second after it starts. The watch keeps what the app
 * wrote (each GATT write, each frame, each acknowledgement, each firmware-mode command) for a test
 * to look at.
 *
 * <p>Command channel frames (both ways): {@code DF len(2) sum type version sub dataLen(2) data},
 * where len counts the five bytes after the sum plus the data, and sum is the low byte of the sum
 * of every other byte of the frame; acknowledgements are {@code FD 00 05 sum type sub status(2)
 * result}. Answers go out in notifications of at most 20 bytes.
 */
public final class StandInWatch {
    public static final UUID NUS = uuid("6E400001-B5A3-F393-E0A9-E50E24DCCA9F");
    public static final UUID NUS_WRITE = uuid("6E400002-B5A3-F393-E0A9-E50E24DCCA9F");
    public static final UUID NUS_NOTIFY = uuid("6E400003-B5A3-F393-E0A9-E50E24DCCA9F");
    public static final UUID BATTERY = uuid("0000180F-0000-1000-8000-00805F9B34FB");
    public static final UUID BATTERY_LEVEL = uuid("00002A19-0000-1000-8000-00805F9B34FB");
    public static final UUID DEVICE_INFO = uuid("0000180A-0000-1000-8000-00805F9B34FB");
    public static final UUID HARDWARE_REVISION = uuid("00002A27-0000-1000-8000-00805F9B34FB");
    public static final UUID FIRMWARE_REVISION = uuid("00002A26-0000-1000-8000-00805F9B34FB");
    public static final UUID SOFTWARE_REVISION = uuid("00002A28-0000-1000-8000-00805F9B34FB");
    public static final UUID OTA = uuid("0000FF00-0000-1000-8000-00805F9B34FB");
    public static final UUID OTA_NOTIFY = uuid("0000FF01-0000-1000-8000-00805F9B34FB");
    public static final UUID OTA_WRITE = uuid("0000FF02-0000-1000-8000-00805F9B34FB");
    public static final UUID DFU = uuid("000018A8-0000-1000-8000-00805F9B34FB");
    public static final UUID DFU_NOTIFY = uuid("00002AA8-0000-1000-8000-00805F9B34FB");
    public static final UUID DFU_WRITE = uuid("00002AA9-0000-1000-8000-00805F9B34FB");
    public static final UUID CCCD = uuid("00002902-0000-1000-8000-00805F9B34FB");

    private static final int CHUNK = 20;

    public final String address;
    public final String name;
    /** Firmware (DFU) mode: only the DFU service is offered. */
    public boolean dfuMode;
    public int battery = 80;
    public int protocolVersion = 3;
    public String firmware = "1.2.7";
    /** Settings by the sub-command that sets them (0x08 vibration, 0x0D heart test, ...). */
    public final Map<Integer, byte[]> settings = new LinkedHashMap<>();
    public boolean vibration = true;
    public boolean twelveHour;
    public boolean imperial;
    public boolean fahrenheit;
    /** Set by the app's time command, as {year, month, day, hour, minute, second}. */
    public int[] clock;
    public boolean measuringHeart;
    public boolean measuringOxygen;
    public boolean stepAutoUpdate;
    public String bindCode;
    public boolean pairingRequested;
    public int pushSwitches = -1;
    /** Whether the watch's settings include its message reminders (read with the settings). */
    public boolean messageReminders;
    /** Whether the watch measures temperature (a feature bit). */
    public boolean temperature = true;
    /** The acknowledgements the app sent for the frames this watch sent, in order. */
    public final List<byte[]> acks = new ArrayList<>();
    /** What the app wrote to the command channel: each GATT write, and each frame they made up. */
    public final List<byte[]> writes = new ArrayList<>();
    public final List<byte[]> frames = new ArrayList<>();
    /** The commands the app wrote to the firmware-mode (DFU) service, in order. */
    public final List<byte[]> dfuCommands = new ArrayList<>();
    /** The heart rate a running heart measurement reports, a second after it starts. */
    public int liveHeartRate = 76;
    public int liveOxygen = 98;

    /** History for one day: steps per hour (-1 = not recorded), readings as {secondOfDay, value}. */
    public int year = 2025, month = 3, day = 15;
    public final int[] hourlySteps = new int[24];
    public final List<int[]> heartRates = new ArrayList<>();
    public final List<int[]> temperaturesTenths = new ArrayList<>();
    public int[] oxygen = {8 * 3600, 97};
    /** {startMinute, endMinute, light, deep, rem} */
    public int[] sleep = {23 * 60, 7 * 60, 300, 120, 60};
    /** {startMinute, endMinute, stage} */
    public final List<int[]> sleepSegments = new ArrayList<>();
    /** {startTime, durationSeconds, mode, kcal, distance, steps, hr1..hr5} */
    public final List<int[]> workouts = new ArrayList<>();
    /** Dial codes; the first is the one shown. */
    public int[] dials = {0x0101, 0x0102, 0x0103};
    public int customDial = 0x0201;

    /** OTA: the unique code answered to the 5610 identity request, the zk link parameters. */
    public String serial = "SN0001", model = "W1";

    private final Handler radio = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int incomingLength;

    public StandInWatch(String address, String name) {
        this.address = address;
        this.name = name;
        Arrays.fill(hourlySteps, -1);
        hourlySteps[8] = 1200;
        hourlySteps[9] = 800;
        heartRates.add(new int[]{8 * 3600, 72});
        heartRates.add(new int[]{9 * 3600 + 30 * 60, 88});
        temperaturesTenths.add(new int[]{10 * 3600, 365});
        sleepSegments.add(new int[]{23 * 60, 2 * 60, 1});
        sleepSegments.add(new int[]{2 * 60, 7 * 60, 2});
        workouts.add(new int[]{1_700_000_000, 1800, 3, 250, 4000, 5200, 110, 120, 130, 125, 115});
    }

    /**
     * What the watch advertises (the scan record a scan reports): flags, its complete name and the
     * command service's 16-bit alias; in firmware mode the manufacturer data carries the 0x56 0x10
     * marker of the DFU bootloader.
     */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        out.write(new byte[]{3, 0x03, 0x01, 0x00}, 0, 4);
        if (dfuMode) {
            out.write(new byte[]{5, (byte) 0xFF, 0x00, 0x00, 0x56, 0x10}, 0, 6);
        }
        return out.toByteArray();
    }

    /** The services a GATT client discovers, built anew for the current mode. */
    public List<BluetoothGattService> services() {
        services.clear();
        if (dfuMode) {
            BluetoothGattService dfu = new BluetoothGattService(DFU, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            dfu.addCharacteristic(notifying(DFU_NOTIFY, BluetoothGattCharacteristic.PROPERTY_READ));
            dfu.addCharacteristic(writable(DFU_WRITE));
            services.add(dfu);
            return services;
        }
        BluetoothGattService nus = new BluetoothGattService(NUS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        nus.addCharacteristic(writable(NUS_WRITE));
        nus.addCharacteristic(notifying(NUS_NOTIFY, 0));
        services.add(nus);

        BluetoothGattService batteryService = new BluetoothGattService(BATTERY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        batteryService.addCharacteristic(readable(BATTERY_LEVEL, new byte[]{(byte) battery}));
        services.add(batteryService);

        BluetoothGattService info = new BluetoothGattService(DEVICE_INFO, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(readable(HARDWARE_REVISION, ("V" + protocolVersion + ".0").getBytes(StandardCharsets.US_ASCII)));
        info.addCharacteristic(readable(FIRMWARE_REVISION, firmware.getBytes(StandardCharsets.US_ASCII)));
        info.addCharacteristic(readable(SOFTWARE_REVISION, features()));
        services.add(info);

        BluetoothGattService ota = new BluetoothGattService(OTA, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ota.addCharacteristic(notifying(OTA_NOTIFY, 0));
        ota.addCharacteristic(writable(OTA_WRITE));
        services.add(ota);
        return services;
    }

    /**
     * Connects the watch to the app's GATT: the returned callback is what the GATT must call. The
     * watch accepts the connection right after (on the main looper, as the radio would).
     */
    public BluetoothGattCallback link(BluetoothGatt gatt, BluetoothGattCallback appCallback) {
        this.gatt = gatt;
        this.app = appCallback;
        radio.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(g, characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                byte[] written = characteristic.getValue().clone();
                UUID uuid = characteristic.getUuid();
                app.onCharacteristicWrite(g, characteristic, status);
                radio.post(() -> receive(uuid, written));
            }
        };
    }

    // ------------------------------------------------------------------ what the wearer does

    /** The wearer confirms the pairing prompt that the app's pairing request put on the screen. */
    public void confirmPairing() {
        if (pairingRequested) {
            pairingRequested = false;
            send(frame(0xF1, 0x00, new byte[]{1}));
        }
    }

    /** The wearer holds the SOS button. */
    public void pressSos() {
        send(frame(0x1A, 0x13, new byte[]{1}));
    }

    /** The wearer unbinds the watch from the phone on the watch itself. */
    public void unbindOnWatch() {
        send(frame(0x0C, 0x09, null));
    }

    /** The wearer leaves the blood oxygen measurement on the watch. */
    public void exitOxygenMeasurement() {
        measuringOxygen = false;
        send(frame(0x0C, 0x10, null));
    }

    /** The wearer leaves the heart rate measurement on the watch. */
    public void exitHeartMeasurement() {
        measuringHeart = false;
        send(frame(0x0C, 0x05, null));
    }

    /** The watch goes out of range: the link drops. */
    public void dropLink() {
        radio.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** Sends a frame whose checksum byte is off by one, as a garbled transmission would arrive. */
    public void sendGarbled(int type, int sub, byte[] data) {
        byte[] f = frame(type, sub, data);
        f[3]++;
        send(f);
    }

    public void setBattery(int level) {
        battery = level;
        if (!dfuMode && !services.isEmpty()) {
            services.get(1).getCharacteristic(BATTERY_LEVEL).setValue(new byte[]{(byte) level});
        }
    }

    // ------------------------------------------------------------------ protocol

    private void receive(UUID uuid, byte[] bytes) {
        if (uuid.equals(NUS_WRITE)) {
            writes.add(bytes);
            reassemble(bytes);
        } else if (uuid.equals(OTA_WRITE)) {
            answerZkOta(bytes);
        } else if (uuid.equals(DFU_WRITE)) {
            answerDfu(bytes);
        }
    }

    private void reassemble(byte[] bytes) {
        if (incomingLength == 0) {
            if ((bytes[0] & 0xFF) == 0xFD) {
                acks.add(bytes.clone()); // the app's acknowledgement of a frame this watch sent
                return;
            }
            if ((bytes[0] & 0xFF) != 0xDF || bytes.length < 3) {
                return;
            }
            incomingLength = (((bytes[1] & 0xFF) << 8) | (bytes[2] & 0xFF)) + 4;
            incoming.reset();
        }
        incoming.write(bytes, 0, bytes.length);
        if (incoming.size() >= incomingLength) {
            byte[] packet = Arrays.copyOf(incoming.toByteArray(), incomingLength);
            incomingLength = 0;
            incoming.reset();
            frames.add(packet);
            handle(packet);
        }
    }

    private void handle(byte[] p) {
        int type = p[4] & 0xFF;
        int sub = p[6] & 0xFF;
        if ((byte) sum(p) != p[3]) {
            send(ack(type, sub, 0x03, 0));
            return;
        }
        byte[] data = Arrays.copyOfRange(p, 9, p.length);
        switch (type) {
            case 0x02: // settings
                applySetting(sub, data);
                send(ack(type, sub, 0, 1));
                break;
            case 0x03: // bind code: accepted, the link is ready
                bindCode = new String(data, StandardCharsets.US_ASCII);
                send(ack(type, sub, 0, 1));
                send(frame(0x0C, 0x08, null));
                send(frame(0x0F, 0x09, dialInfo()));
                break;
            case 0x05:
                send(ack(type, sub, 0, 1));
                if (sub == 0x01) {
                    sendHistory();
                } else if (sub == 0x06) {
                    stepAutoUpdate = data[0] == 1;
                }
                break;
            case 0x09: // settings request
                send(ack(type, sub, 0, 1));
                send(frame(0x09, 0x00, settingsPayload()));
                break;
            case 0x0F: // custom dial request
                send(ack(type, sub, 0, 1));
                if (sub == 0x04) {
                    send(frame(0x0F, 0x05, customDialInfo()));
                }
                break;
            case 0x12: // message reminders
                send(ack(type, sub, 0, 1));
                if (sub == 0x01 && data.length > 0) {
                    pushSwitches = data[0] & 0xFF;
                } else if (sub == 0x00) {
                    byte[] reminders = new byte[12];
                    Arrays.fill(reminders, (byte) (pushSwitches < 0 ? 0x11 : pushSwitches));
                    send(frame(0x12, 0x00, reminders));
                }
                break;
            case 0xF0: // pairing request: echo the code's check byte and ask the wearer
                send(ack(type, sub, 0, 1));
                int check = 0;
                for (byte b : data) {
                    check += b ^ 0xFF;
                }
                send(frame(0xF0, 0x00, new byte[]{0, (byte) check}));
                break;
            case 0xF1:
                send(ack(type, sub, 0, 1));
                pairingRequested = true;
                break;
            case 0xF3: // chip information
                send(ack(type, sub, 0, 1));
                byte[] chip = name.getBytes(StandardCharsets.US_ASCII);
                byte[] info = firmware.getBytes(StandardCharsets.US_ASCII);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(chip.length);
                out.write(chip, 0, chip.length);
                out.write(info.length);
                out.write(info, 0, info.length);
                send(frame(0xF3, 0x00, out.toByteArray()));
                break;
            default:
                send(ack(type, sub, 0, 1));
                break;
        }
    }

    private void applySetting(int sub, byte[] data) {
        settings.put(sub, data);
        switch (sub) {
            case 0x01: {
                int packed = ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
                clock = new int[]{2000 + (packed >>> 26), (packed >>> 22) & 0xF, (packed >>> 17) & 0x1F,
                        (packed >>> 12) & 0x1F, (packed >>> 6) & 0x3F, packed & 0x3F};
                break;
            }
            case 0x08:
                vibration = data[0] == 1;
                break;
            case 0x0D:
                measuringHeart = data[0] == 1;
                if (measuringHeart) {
                    // The first reading of the measurement, once the sensor has settled.
                    radio.postDelayed(() -> {
                        if (measuringHeart) {
                            List<int[]> reading = new ArrayList<>();
                            reading.add(new int[]{10 * 3600, liveHeartRate});
                            send(frame(0x05, 0x04, readings(reading, false)));
                        }
                    }, 1000);
                }
                break;
            case 0x1C:
                measuringOxygen = data[0] == 1;
                if (measuringOxygen) {
                    radio.postDelayed(() -> {
                        if (measuringOxygen) {
                            send(frame(0x05, 0x0E, oxygenReading(new int[]{10 * 3600, liveOxygen})));
                        }
                    }, 1000);
                }
                break;
            default:
                break;
        }
    }

    /** Feature bits (software revision): SDK pairing, chip info, workouts, OTA, bind-code format 8. */
    private byte[] features() {
        byte[] f = new byte[25];
        f[0] = (byte) 0xAA;
        f[1] = (byte) ((temperature ? 0x10 : 0) | 0x08 | 0x01); // temperature, 12/24 hour, blood oxygen
        f[2] = (byte) (0x80 | 0x40);          // dial set, custom dial
        f[3] = 0x00;
        f[14] = 0x10;                         // SOS
        f[15] = (byte) (0x40 | 0x20 | 0x10 | 0x01 | (messageReminders ? 0x02 : 0)); // pairing, chip info, SDK device, workouts, reminders in the settings
        f[16] = 0x40;                         // OTA
        f[17] = 8;                            // bind-code format
        f[22] = 0x01;                         // 5610 sleep
        return f;
    }

    private byte[] settingsPayload() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[5], 0, 5);
        out.write(new byte[]{2, (byte) (imperial ? 1 : 0), (byte) (fahrenheit ? 1 : 0), 0, 0}, 0, 5);
        out.write(new byte[]{11, (byte) (twelveHour ? 1 : 0)}, 0, 2);
        out.write(new byte[]{12, (byte) (imperial ? 1 : 0)}, 0, 2);
        out.write(new byte[]{13, (byte) (vibration ? 1 : 0)}, 0, 2);
        out.write(new byte[]{14, (byte) (fahrenheit ? 1 : 0)}, 0, 2);
        out.write(new byte[]{15, 1}, 0, 2);
        while (out.size() < 80 - 9) {
            out.write(0);
        }
        return out.toByteArray();
    }

    private byte[] dialInfo() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(dials.length);
        out.write(dials[0] >> 8);
        out.write(dials[0]);
        for (int code : dials) {
            out.write(code >> 8);
            out.write(code);
        }
        putInt(out, 118784);  // wallpaper size
        putInt(out, 266240);  // dial size
        return out.toByteArray();
    }

    private byte[] customDialInfo() {
        return new byte[]{(byte) (customDial >> 8), (byte) customDial, 0, 40, 0, 60, (byte) 0xFF, (byte) 0xFF, 1, 2, 0};
    }

    private void sendHistory() {
        send(frame(0x05, 0x07, null));
        ByteArrayOutputStream steps = date();
        int total = 0, distance = 0, calories = 0;
        for (int s : hourlySteps) {
            if (s < 0) {
                steps.write(new byte[]{(byte) 0xFF, (byte) 0xFF, 0, 0, 0, 0, 0, 0}, 0, 8);
            } else {
                putShort(steps, s);
                putShort(steps, s * 7 / 10);
                putInt(steps, s * 40);
                total += s;
                distance += s * 7 / 10;
                calories += s * 40;
            }
        }
        send(frame(0x05, 0x02, steps.toByteArray()));
        ByteArrayOutputStream latest = new ByteArrayOutputStream();
        putInt(latest, total);
        putInt(latest, distance);
        putInt(latest, calories);
        send(frame(0x05, 0x0C, latest.toByteArray()));
        send(frame(0x05, 0x04, readings(heartRates, false)));
        send(frame(0x05, 0x0D, readings(temperaturesTenths, true)));
        send(frame(0x05, 0x0E, oxygenReading(oxygen)));
        ByteArrayOutputStream night = date();
        putShort(night, sleep[0]);
        putShort(night, sleep[2]);
        putShort(night, sleep[3]);
        putShort(night, sleep[1]);
        putShort(night, sleep[4]);
        send(frame(0x05, 0x09, night.toByteArray()));
        ByteArrayOutputStream segments = date();
        segments.write(sleepSegments.size());
        segments.write(0);
        for (int[] s : sleepSegments) {
            putShort(segments, s[0]);
            putShort(segments, s[1]);
            segments.write(s[2]);
        }
        send(frame(0x05, 0x12, segments.toByteArray()));
        for (int[] w : workouts) {
            ByteArrayOutputStream workout = date();
            putInt(workout, w[0]);
            putInt(workout, w[1]);
            workout.write(w[2]);
            workout.write(0);
            for (int i = 6; i < 11; i++) {
                workout.write(w[i]);
            }
            putInt(workout, w[3]);
            putInt(workout, w[4]);
            putInt(workout, w[5]);
            send(frame(0x05, 0x10, workout.toByteArray()));
        }
        send(frame(0x05, 0x08, null));
    }

    /** A blood oxygen reading: second of the day and percent. */
    private byte[] oxygenReading(int[] reading) {
        ByteArrayOutputStream bo = date();
        bo.write(0);
        bo.write(1);
        putInt(bo, reading[0]);
        bo.write(new byte[]{0, 0, 0, (byte) reading[1]}, 0, 4);
        return bo.toByteArray();
    }

    private byte[] readings(List<int[]> list, boolean tenths) {
        ByteArrayOutputStream out = date();
        out.write(0);
        out.write(list.size());
        for (int[] r : list) {
            putInt(out, r[0]);
            if (tenths) {
                out.write(new byte[]{0, 0, (byte) (r[1] / 10), (byte) (r[1] % 10)}, 0, 4);
            } else {
                out.write(new byte[]{0, 0, 0, (byte) r[1]}, 0, 4);
            }
        }
        return out.toByteArray();
    }

    private ByteArrayOutputStream date() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(((year - 2000) << 1) | (month >> 3));
        out.write(((month & 0x7) << 5) | day);
        return out;
    }

    /** zk OTA: a D5 request is answered with its link parameters (MTU 244, 20 ms, 4 packets, 10 s). */
    private void answerZkOta(byte[] request) {
        if ((request[0] & 0xFF) != 0xD5) {
            return;
        }
        byte[] answer = {(byte) 0xD5, 0, 0, (byte) 0x81, 0, 0, 0, 5, 0, (byte) 244, 0, 20, 4, 2};
        notify(OTA_NOTIFY, answer);
    }

    /** 5610 DFU: a D6 identity request (command 1) is answered with serial number and model. */
    private void answerDfu(byte[] request) {
        dfuCommands.add(request);
        if ((request[0] & 0xFF) != 0xD6 || request.length < 2 || request[1] != 0x01) {
            return;
        }
        byte[] s = serial.getBytes(StandardCharsets.UTF_8);
        byte[] m = model.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[]{1, 0, 0, 0, (byte) s.length}, 0, 5);
        body.write(s, 0, s.length);
        body.write(m.length);
        body.write(m, 0, m.length);
        byte[] payload = body.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0xD6, 0x01, 0, 0x01, 0, 0, 0, 0, (byte) payload.length}, 0, 9);
        out.write(payload, 0, payload.length);
        notify(DFU_NOTIFY, out.toByteArray());
    }

    // ------------------------------------------------------------------ framing

    static byte[] frame(int type, int sub, byte[] data) {
        int n = data == null ? 0 : data.length;
        byte[] f = new byte[9 + n];
        f[0] = (byte) 0xDF;
        f[1] = (byte) ((5 + n) >> 8);
        f[2] = (byte) (5 + n);
        f[4] = (byte) type;
        f[5] = 3;
        f[6] = (byte) sub;
        f[7] = (byte) (n >> 8);
        f[8] = (byte) n;
        if (n > 0) {
            System.arraycopy(data, 0, f, 9, n);
        }
        f[3] = (byte) sum(f);
        return f;
    }

    static byte[] ack(int type, int sub, int status, int result) {
        byte[] a = {(byte) 0xFD, 0, 5, 0, (byte) type, (byte) sub, (byte) (status >> 8), (byte) status, (byte) result};
        a[3] = (byte) sum(a);
        return a;
    }

    /** Sum of every byte but the checksum byte (index 3). */
    static int sum(byte[] frame) {
        int s = 0;
        for (int i = 0; i < frame.length; i++) {
            if (i != 3) {
                s += frame[i];
            }
        }
        return s & 0xFF;
    }

    private void send(byte[] packet) {
        for (int from = 0; from < packet.length; from += CHUNK) {
            notify(NUS_NOTIFY, Arrays.copyOfRange(packet, from, Math.min(packet.length, from + CHUNK)));
        }
    }

    private void notify(UUID uuid, byte[] value) {
        radio.post(() -> {
            BluetoothGattCharacteristic c = characteristic(uuid);
            if (c != null && app != null) {
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c);
            }
        });
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    private static void putShort(ByteArrayOutputStream out, int v) {
        out.write(v >> 8);
        out.write(v);
    }

    private static void putInt(ByteArrayOutputStream out, int v) {
        out.write(v >> 24);
        out.write(v >> 16);
        out.write(v >> 8);
        out.write(v);
    }

    private static BluetoothGattCharacteristic writable(UUID uuid) {
        return new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid, int extra) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | extra, BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    private static BluetoothGattCharacteristic readable(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value);
        return c;
    }

    private static UUID uuid(String s) {
        return UUID.fromString(s);
    }
}
