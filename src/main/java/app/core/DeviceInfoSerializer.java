package app.core;

import java.io.IOException;

/**
 * Encodes DeviceInfo fields under named keys through the shared INSTANCE.
 */
public final class DeviceInfoSerializer implements EntryEncoder {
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
    public final void writeDeviceInfo(Object obj, Object obj2) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        FieldWriter objectWriter = (FieldWriter) obj2;
        DeviceInfoImpl info = (DeviceInfoImpl) deviceInfo;
        // Fields are written in this fixed order, one per key.
        objectWriter.writeInt(ARCH, info.arch);
        objectWriter.writeObject(MODEL, info.model);
        objectWriter.writeInt(CORES, info.cores);
        objectWriter.writeLong(RAM, info.ram);
        objectWriter.writeLong(DISK_SPACE, info.diskSpace);
        objectWriter.writeBoolean(SIMULATOR, info.simulator);
        objectWriter.writeInt(STATE, info.state);
        objectWriter.writeObject(MANUFACTURER, info.manufacturer);
        objectWriter.writeObject(MODEL_CLASS, info.modelClass);
    }

    static {
        // The key strings are the names written to the output, so renaming one changes the encoded
        // form.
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
