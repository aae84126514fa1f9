package app.core;

import androidx.lifecycle.MutableLiveData;

/** A value observers are told about each time it is set. */
public class ResultSlot extends MutableLiveData<Object> {
    public ResultSlot() {
        super();
    }

    public ResultSlot(Object value) {
        super(value);
    }
}
