/*
 * The README's start command: MainActivity under Robolectric against ApiServer, printing what
 * the screen lists at start, after choosing the first category, and after choosing Home.
 */
package server;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;

import video.videosongapps.malayalamvideo.MainActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        ApiServer.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Home: " + screen(activity));
        System.out.println(choose(activity, 1) + ": " + screen(activity));
        System.out.println(choose(activity, 0) + ": " + screen(activity));
    }

    /** The rows that the screen lists once loaded, or the message it shows instead. */
    public static List<String> screen(FragmentActivity activity) {
        return await(() -> {
            ListFragment fragment = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag("MyFragment");
            ListAdapter adapter = fragment == null ? null : fragment.getListAdapter();
            if (adapter == null)
                return null;
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++)
                rows.add(adapter.getItem(i).toString());
            if (rows.isEmpty())
                rows.add(((TextView) fragment.getListView().getEmptyView()).getText().toString());
            return rows;
        });
    }

    /** Chooses the options menu item at this position; returns its title. */
    public static String choose(FragmentActivity activity, int position) {
        Menu menu = await(() -> {
            Menu options = new RoboMenu(activity);
            activity.onCreateOptionsMenu(options);
            return options.size() > position ? options : null;
        });
        activity.onOptionsItemSelected(menu.getItem(position));
        return menu.getItem(position).getTitle().toString();
    }

    /** Runs the main looper until the value is there, for at most ten seconds. */
    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null)
                return result;
            LockSupport.parkNanos(10_000_000);
        }
        throw new AssertionError("nothing showed within ten seconds");
    }
}
