/*
 * Holds the running experiments as a list of string maps. The list is replaced whole while the
 * instance lock is held.
 */
package app.core;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps the experiments that the last activated config is running. */
public final class ExperimentManager {
    public List<Map<String, String>> experiments = new ArrayList<>();

    public synchronized void replaceExperiments(List<Map<String, String>> experiments) throws AbtException {
        if (experiments == null) {
            throw new AbtException("The replacement experiment list is null.");
        }
        // A shallow copy, so later changes to the caller's list do not reach the stored one; the
        // maps inside are still shared.
        this.experiments = new ArrayList<>(experiments);
    }
}
