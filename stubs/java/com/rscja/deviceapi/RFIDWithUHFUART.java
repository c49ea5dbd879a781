/*
 * Stand-in for the UHF reader device SDK (com.rscja.deviceapi, a vendor jar that no registry
 * serves; it drives the reader built into the maker's handhelds). A plain reader with no radio:
 * the tags "in range" are set by whoever runs it (a test through putTag/removeTag/clearTags, or the
 * system property rfid.standin.tags = "EPC:RSSI[:MIN_POWER],..."). While inventorying it reports
 * each tag in range through the inventory callback every 100 ms with its EPC and RSSI; a tag
 * answers only when the transmit power is at least its MIN_POWER. The location call reports, for
 * a tag in range, a proximity of 0..100 drawn from its RSSI. It keeps the power it is set to.
 * Only the members the RFID screens call.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RFIDWithUHFUART {

    /** Called for every tag read while inventorying. */
    public interface InventoryCallback {
        void callback(UHFTAGInfo tagInfo);
    }

    /** Called while locating: value 0..100 (nearer is higher), valid = the tag answers. */
    public interface LocationCallback {
        void getLocationValue(int value, boolean valid);
    }

    public enum ConnectionStatus { CONNECTED, DISCONNECTED }

    private static final long READ_PERIOD_MS = 100;
    private static final int MIN_POWER = 1;
    private static final int MAX_POWER = 30;

    private static final class Tag {
        final String epc;
        final double rssi;
        final int minPower;

        Tag(String epc, double rssi, int minPower) {
            this.epc = epc;
            this.rssi = rssi;
            this.minPower = minPower;
        }
    }

    private static final Map<String, Tag> TAGS_IN_RANGE = new ConcurrentHashMap<>();
    private static RFIDWithUHFUART instance;

    static {
        String tags = System.getProperty("rfid.standin.tags", "");
        for (String item : tags.split(",")) {
            String[] parts = item.trim().split(":");
            if (parts.length < 2) continue;
            putTag(parts[0], Double.parseDouble(parts[1]), parts.length > 2 ? Integer.parseInt(parts[2]) : MIN_POWER);
        }
    }

    /** Puts a tag in front of the reader: it answers at any power from minPower up. */
    public static void putTag(String epc, double rssi, int minPower) {
        TAGS_IN_RANGE.put(epc, new Tag(epc, rssi, minPower));
    }

    public static void removeTag(String epc) {
        TAGS_IN_RANGE.remove(epc);
    }

    public static void clearTags() {
        TAGS_IN_RANGE.clear();
    }

    public static synchronized RFIDWithUHFUART getInstance() {
        if (instance == null) instance = new RFIDWithUHFUART();
        return instance;
    }

    private volatile boolean connected;
    private volatile int power = 20;
    private volatile InventoryCallback inventoryCallback;
    private volatile Thread inventoryThread;
    private volatile Thread locationThread;

    private RFIDWithUHFUART() {
    }

    public synchronized boolean init() {
        connected = true;
        return true;
    }

    public synchronized boolean free() {
        stopInventory();
        stopLocation();
        connected = false;
        return true;
    }

    public ConnectionStatus getConnectStatus() {
        return connected ? ConnectionStatus.CONNECTED : ConnectionStatus.DISCONNECTED;
    }

    public int getErrCode() {
        return 0;
    }

    public int getPower() {
        return power;
    }

    public boolean setPower(int power) {
        if (!connected || power < MIN_POWER || power > MAX_POWER) return false;
        this.power = power;
        return true;
    }

    public void setInventoryCallback(InventoryCallback callback) {
        inventoryCallback = callback;
    }

    public boolean isInventorying() {
        return inventoryThread != null;
    }

    public synchronized boolean startInventoryTag() {
        if (!connected || locationThread != null) return false;
        if (inventoryThread != null) return true;
        Thread thread = new Thread(() -> {
            while (Thread.currentThread() == inventoryThread) {
                InventoryCallback callback = inventoryCallback;
                for (Tag tag : TAGS_IN_RANGE.values()) {
                    if (callback != null && answers(tag)) {
                        callback.callback(new UHFTAGInfo("", tag.epc, "", String.format(Locale.US, "%.2f", tag.rssi)));
                    }
                }
                if (!pause()) return;
            }
        }, "rfid-inventory");
        inventoryThread = thread;
        thread.start();
        return true;
    }

    public synchronized boolean stopInventory() {
        if (!connected) return false;
        Thread thread = inventoryThread;
        inventoryThread = null;
        if (thread != null) thread.interrupt();
        return true;
    }

    public synchronized boolean startLocation(Context context, String epc, int bank, int ptr, LocationCallback callback) {
        if (!connected || inventoryThread != null) return false;
        stopLocation();
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            while (Thread.currentThread() == locationThread) {
                Tag tag = TAGS_IN_RANGE.get(epc);
                boolean valid = tag != null && answers(tag);
                // -90 dBm and weaker is 0, -30 dBm and stronger is 100
                int value = valid ? (int) Math.max(0, Math.min(100, (tag.rssi + 90) * 100 / 60)) : 0;
                main.post(() -> callback.getLocationValue(value, valid));
                if (!pause()) return;
            }
        }, "rfid-location");
        locationThread = thread;
        thread.start();
        return true;
    }

    public synchronized boolean stopLocation() {
        Thread thread = locationThread;
        locationThread = null;
        if (thread != null) thread.interrupt();
        return true;
    }

    private boolean answers(Tag tag) {
        return power >= tag.minPower;
    }

    private static boolean pause() {
        try {
            Thread.sleep(READ_PERIOD_MS);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
