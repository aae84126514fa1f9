package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** State of the home screen's search list, shared by the list and its fast scrollbar. */
public final class ScreenState {
    public final SearchScreenPresenter presenter;
    public final Flow searchFlowA;
    public final Flow flowB;
    public final Flow flowC;
    public final Flow flowD;
    /** Holds the pending job (an ActiveJob) of the scrollbar tutorial, or null. */
    public final MutableStateFlow screenModel = StateFlowKt.MutableStateFlow(null);
    public final Set<Object> activeOwners = new LinkedHashSet<>();
    public FlingHandler flingHandler;
    public boolean isOpen;

    public ScreenState(SearchScreenPresenter presenter, Flow searchFlowA, Flow flowB, Flow flowC, Flow flowD) {
        this.presenter = presenter;
        this.searchFlowA = searchFlowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
        // The scrollbar's sections follow the rows the presenter's list shows.
        presenter.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                publishSections();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                publishSections();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                publishSections();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                publishSections();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                publishSections();
            }
        });
        publishSections();
    }

    /**
     * Hands the fast scrollbar (searchFlowA) one section per category name of the listed rows, in
     * list order, each at the position of its first row.
     */
    public final void publishSections() {
        List rows = presenter.adapter.items;
        List sections = new ArrayList();
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            ItemCategory category = row instanceof ViewAction ? ((ViewAction) row).category : null;
            String name = category != null ? category.getName() : null;
            if (name != null && names.add(name)) {
                sections.add(new ScrollSection(i, new TextSectionItem(name)));
            }
        }
        // Sections compare by value, so a list like the last one is not handed on again.
        ((MutableStateFlow) searchFlowA).setValue(sections);
    }

    public final void refresh() {
        presenter.reloadResults();
    }

    public final void setActive(Object owner, boolean active) {
        if (active) {
            activeOwners.add(owner);
        } else {
            activeOwners.remove(owner);
        }
    }

    /** The screen model's current value. */
    public final Object getValue() {
        return screenModel.getValue();
    }

    public final void setValue(Object value) {
        screenModel.setValue(value);
    }
}
