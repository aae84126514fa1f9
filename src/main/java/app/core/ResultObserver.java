package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** Receives a fragment's result; the fragment result call hands on to finishWithResult. */
public interface ResultObserver extends FragmentResultListener {
    void finishWithResult(Bundle result, String requestKey);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        finishWithResult(result, requestKey);
    }
}
