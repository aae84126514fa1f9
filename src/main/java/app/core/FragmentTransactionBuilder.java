package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Builds one fragment transaction on a fragment manager and commits it. */
public final class FragmentTransactionBuilder {
    public final FragmentTransaction transaction;

    public FragmentTransactionBuilder(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds a fragment of the class, with its arguments, under tag and without a container. */
    public FragmentTransactionBuilder add(Bundle args, Class<? extends Fragment> fragmentClass, String tag) {
        this.transaction.add(fragmentClass, args, tag);
        return this;
    }

    public int commit() {
        return this.transaction.commit();
    }
}
