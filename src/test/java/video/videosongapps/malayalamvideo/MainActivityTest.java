/*
 * Runs the real MainActivity under Robolectric against ApiServer. Start.screen waits until the
 * list has loaded and reads its rows, or its empty text, and Start.choose waits until the menu has
 * the asked-for position and selects it. HOME holds the titles of the first page of home videos,
 * in the server's order.
 */
package video.videosongapps.malayalamvideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;
import video.videosongapps.malayalamvideo.c.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Start.choose;
import static server.Start.screen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final List<String> HOME = List.of("Monsoon Melody", "Temple Morning", "Backwater Boat Song", "Evening Melody");
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        ApiServer.start();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startsOnHomeListingTheHomeVideos() {
        assertEquals(HOME, screen(activity));
    }

    @Test
    public void categoryListsOnlyItsVideosAndHomeListsHomeAgain() {
        // Waits for home to load first, so the menu choice is not overtaken by the home screen
        // arriving later.
        screen(activity);
        // Position 2 is the second category, because position 0 is Home.
        assertEquals("Devotional", choose(activity, 2));
        assertEquals(List.of("Temple Morning", "Lamp Prayer", "Festival Drums"), screen(activity));
        assertEquals("Home", choose(activity, 0));
        assertEquals(HOME, screen(activity));
    }

    @Test
    public void backOnTheFirstScreenFinishes() {
        screen(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedCallShowsItsMessage() {
        screen(activity);
        // "MyFragment" is the same tag that screen() reads the list from.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("MyFragment");
        // onFailure never reads its call argument, so null is enough here. It replaces the rows
        // with the message as empty text.
        home.onFailure(null, new Exception("no network"));
        assertEquals(List.of("no network"), screen(activity));
    }
}
