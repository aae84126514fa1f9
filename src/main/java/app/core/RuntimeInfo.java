package app.core;

import androidx.media3.common.util.Util;

/** Describes the device and library for error reports. */
public final class RuntimeInfo {
    public static final String DESCRIPTION = Util.DEVICE_DEBUG_INFO;

    private RuntimeInfo() {
    }
}
