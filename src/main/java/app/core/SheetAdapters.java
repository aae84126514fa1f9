package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Shows an icon list in a sheet: a horizontal row that loads its items once it is bound. */
public final class SheetAdapters {
    private SheetAdapters() {
    }

    /** Adds the row; the items load in scope when it is a CoroutineScope, else app-wide. */
    public static void attachAdapter(BottomSheetBuilder sheet, IconListAdapter adapter, Object scope) {
        sheet.addLayoutTile(R.layout.dialog_tile_recycler_view_horizontal, new SuspendBlock() {
            @Override
            public Object invoke(Object view, Object argument) {
                RecyclerView list = ((View) view).findViewById(R.id.recycler_view);
                list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
                list.setAdapter(adapter);
                reload(adapter, list.getContext(), scope);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /** Loads the adapter's items again, on the main thread, when the context is an activity of the app. */
    public static void reload(IconListAdapter adapter, Object context, Object scope) {
        if (context instanceof BaseActivity) {
            CoroutineScope launchScope = scope instanceof CoroutineScope ? (CoroutineScope) scope : GlobalScope.INSTANCE;
            BuildersKt.launch(launchScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (receiver, continuation) -> adapter.loadItems((BaseActivity) context, (kotlin.coroutines.Continuation) continuation));
        }
    }
}
