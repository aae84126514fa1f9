/*
 * Carries the device facts of a report as fields set once by the constructor.
 */
package app.core;

/**
 * The device a report was made on.
 */
public class DeviceInfoImpl {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    /**
     * Arguments go into fields in declaration order and are not checked, so null strings or
     * negative sizes are kept as given.
     */
    public DeviceInfoImpl(int arch, String model, int cores, long ram, long diskSpace,
                          boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }
}
