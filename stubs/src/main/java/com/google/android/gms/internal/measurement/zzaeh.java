// Stand-in for the measurement library's internal invalid-protobuf error, which no served package
// provides. Only what the app's callers use.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public zzaeh(String message) {
        super(message);
    }
}
