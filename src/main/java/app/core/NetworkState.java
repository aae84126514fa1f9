package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * What is known of the current network: its type and country, and the transfer samples measured
 * on it. All fields are guarded by this object's monitor.
 */
public final class NetworkState {
    public final Context context;
    public final Object lock = new Object();
    public final BoundedCache cache = new BoundedCache(2000);
    /** The samples recorded, oldest first. */
    public final List<Sample> samples = new ArrayList<>();
    public int networkType;
    public boolean dirty;
    public String countryIso;
    public String networkName;
    public int sampleCount;
    public long lastElapsed;
    public long accumulated;
    public long peakMs;
    public long totalMs;

    public NetworkState(Context context) {
        this.context = context;
    }

    /** The name of a network type as the network constants number them. */
    public String typeToName(int networkType) {
        switch (networkType) {
            case 1:
                return "offline";
            case 2:
                return "wifi";
            case 3:
                return "2g";
            case 4:
                return "3g";
            case 5:
                return "4g";
            case 6:
                return "cellular";
            case 7:
                return "ethernet";
            case 9:
                return "5g-sa";
            case 10:
                return "5g-nsa";
            default:
                return "unknown";
        }
    }

    /** Records one transfer: how long it took, how many bytes moved and on which network. */
    public void recordSample(int elapsedMs, long bytes, String networkName) {
        this.samples.add(new Sample(elapsedMs, bytes, networkName));
        this.sampleCount++;
    }

    public static final class Sample {
        public final int elapsedMs;
        public final long bytes;
        public final String networkName;

        public Sample(int elapsedMs, long bytes, String networkName) {
            this.elapsedMs = elapsedMs;
            this.bytes = bytes;
            this.networkName = networkName;
        }
    }
}
