package app.core;

import androidx.lifecycle.MutableLiveData;

/** Whether a search query is showing; the toolbar search box hides while it is true. */
public final class QueryModel {
    public final MutableLiveData<Boolean> queryLive = new MutableLiveData<>(Boolean.FALSE);
}
