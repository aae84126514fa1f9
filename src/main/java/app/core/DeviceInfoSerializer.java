/*
 * Writes a device description as nine named fields, from architecture to model class, to an
 * encoder output. The field keys are built once in the static initializer, and encode copies each
 * value from a DeviceInfoImpl under its key.
 */
package app.core;

import java.io.IOException;

public final class DeviceInfoSerializer implements ValueEncoder {
    public static final DeviceInfoSerializer INSTANCE;
    public final static EncodedField ARCH;
    public final static EncodedField MODEL;
    public final static EncodedField CORES;
    public final static EncodedField RAM;
    public final static EncodedField DISK_SPACE;
    public final static EncodedField SIMULATOR;
    public final static EncodedField STATE;
    public final static EncodedField MANUFACTURER;
    public final static EncodedField MODEL_CLASS;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other object types throw
        // ClassCastException.
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        EncoderOutput objectWriter = (EncoderOutput) obj2;
        DeviceInfoImpl info = (DeviceInfoImpl) deviceInfo;
        // Fields are written in the declared order; the nine keys match the static initializer one
        // for one.
        objectWriter.add(ARCH, info.arch);
        objectWriter.add(MODEL, info.model);
        objectWriter.add(CORES, info.cores);
        objectWriter.add(RAM, info.ram);
        objectWriter.add(DISK_SPACE, info.diskSpace);
        objectWriter.add(SIMULATOR, info.simulator);
        objectWriter.add(STATE, info.state);
        objectWriter.add(MANUFACTURER, info.manufacturer);
        objectWriter.add(MODEL_CLASS, info.modelClass);
    }

    static {
        // A shared stateless instance, with the field keys built once at class load; the strings
        // passed in are the names that appear in the output.
        INSTANCE = new DeviceInfoSerializer();
        ARCH = EncodedField.of("arch");
        MODEL = EncodedField.of("model");
        CORES = EncodedField.of("cores");
        RAM = EncodedField.of("ram");
        DISK_SPACE = EncodedField.of("diskSpace");
        SIMULATOR = EncodedField.of("simulator");
        STATE = EncodedField.of("state");
        MANUFACTURER = EncodedField.of("manufacturer");
        MODEL_CLASS = EncodedField.of("modelClass");
    }
}
