package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The search screen, set current by the presenter, lists the installed apps in the home list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchControllerTest {
    @Test
    public void listsTheInstalledAppsByLabel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String label : new String[]{"Notes", "Camera", "Maps"}) {
            InstalledApps.add(context, "org.example." + label, label);
        }
        ItemRepository repository = new ItemRepository(context, Database.inMemory(context));
        SearchScreenPresenter presenter = new SearchScreenPresenter(null, null, new AppSelectionHolder(), null, null, null,
                null, new ActionEvent() { }, new ScreenTracker(context), null, new TileHost() { }, new ImageLoader(context),
                new AnalyticsTracker(), new ListUpdater() { }, new NotificationAccessState(context), new DefaultEventLogger());
        presenter.controller = new SearchController(presenter.adapter, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, repository, null);
        presenter.currentScreen = new ScreenModel(null, LauncherState.NONE, new int[0], 8);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(presenter.adapter);
        activity.setContentView(list);

        presenter.submitQuery();
        for (int i = 0; i < 100 && presenter.adapter.items.size() < 3; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((DefaultTile) list.getChildViewHolder(list.getChildAt(i))).titleView.getText().toString());
        }
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), rows);
    }
}
