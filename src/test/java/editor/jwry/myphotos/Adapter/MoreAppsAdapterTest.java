/*
 * Checks that MoreAppsAdapter, shown in a RecyclerView inside a real MainActivity, makes one row
 * per item showing its name. It must request an icon only for items that have an image and hand
 * the tapped row's item to the MoreAppClick callback. Glide gets a loader for String addresses
 * that records each address and returns no fetcher. This keeps the network out and lets the
 * addresses be compared as plain strings.
 */
package editor.jwry.myphotos.Adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.jwry.myphotos.R;

import editor.jwry.myphotos.Interface.MoreAppClick;
import editor.jwry.myphotos.MainActivity;
import editor.jwry.myphotos.Modal.MoreAppsModal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The more-apps list in a RecyclerView, with Glide's addresses read here, not fetched. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsAdapterTest {

    /**
     * Builds an item through the setters, as MoreAppsModal has no constructor that takes values.
     */
    private static MoreAppsModal app(String name, String image) {
        MoreAppsModal app = new MoreAppsModal();
        app.setName(name);
        app.setImage(image);
        return app;
    }

    @Test
    public void rowsShowNamesLoadIconsAndPassTheTappedItem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final List<String> addresses = new ArrayList<>();
        // Registering for String to InputStream replaces Glide's own loader for string models, so
        // every address the adapter loads reaches this recorder.
        Glide.get(activity).register(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(String address, int width, int height) {
                        addresses.add(address);
                        // No fetcher is returned: the test needs only the address, not the image
                        // data.
                        return null;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
        ArrayList<MoreAppsModal> apps = new ArrayList<>();
        apps.add(app("First", "first.png"));
        apps.add(app("Second", "second.png"));
        // A null image checks that the adapter asks for no address when an item has no icon.
        apps.add(app("No icon", null));
        final List<MoreAppsModal> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MoreAppsAdapter(activity, apps, new MoreAppClick() {
            @Override
            public void clickMoreApp(MoreAppsModal moreAppsModal) {
                tapped.add(moreAppsModal);
            }
        }));
        // Setting the list as the content attaches it, so the layout manager can lay out rows.
        activity.setContentView(list);
        // Runs pending main-looper work so the layout pass and Glide's load requests happen before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // All three rows exist as children in item order; the loop relies on child i showing item
        // i.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < apps.size(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_more_apps_item);
            assertEquals(apps.get(i).getName(), name.getText().toString());
        }
        // Sorting makes the check independent of the order in which Glide requests the addresses.
        Collections.sort(addresses);
        String bucket = "https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/";
        // Two addresses for three items: bucket prefix plus image path plus "?alt=media", for
        // example "first.png" becomes bucket + "first.png?alt=media", and the null image adds
        // none.
        assertEquals(List.of(bucket + "first.png?alt=media", bucket + "second.png?alt=media"), addresses);

        // Tapping the click area of the second row must pass exactly that item, once.
        list.getChildAt(1).findViewById(R.id.rl_more_apps_click).performClick();
        assertEquals(List.of(apps.get(1)), tapped);
    }
}
