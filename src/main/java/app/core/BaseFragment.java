package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fragment that shows the given layout and hands its view to onViewCreated(View). tag names
 * this fragment's requests, numbered by counter.
 */
public abstract class BaseFragment extends Fragment {
    public final String tag = UUID.randomUUID().toString();
    public final AtomicInteger counter = new AtomicInteger();
    /** The activity this fragment is attached to, or null while it is not attached. */
    public FragmentHost binding;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.binding = context instanceof BaseActivity ? new FragmentHost((BaseActivity) context) : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.binding = null;
    }

    /** The activity this fragment is in; throws while it is not attached. */
    public final BaseActivity createHolder() {
        return (BaseActivity) requireActivity();
    }
}
