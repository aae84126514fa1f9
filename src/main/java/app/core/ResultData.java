package app.core;

import android.content.Intent;

/** The result a started screen returned: its code and data. */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
