package app.core;

import com.google.android.gms.tasks.Task;

/**
 * The Play services task steps one object serves: continuing after consent is known, running a
 * remote call on a client, dropping a pending callback, and continuing after a task.
 */
public interface Source {
    Task onConsentChanged(Object value);

    void accept(Object client, Object completion);

    void removeCallback(Task result);

    Object then(Task result);
}
