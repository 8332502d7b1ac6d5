/*
 * Calls each ApiService method synchronously with execute() against ApiServer on loopback,
 * checking both the answers and the state the server keeps between calls. start() sets up the
 * server only on its first call, so the tests share its likes, favourites, shares, reports and
 * history. For that reason, most tests use their own user id ("suggest", "liker", "fan",
 * "viewer"), and counters are compared with a reading taken in the same test rather than with
 * fixed numbers.
 */
package video.videosongapps.malayalamvideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.ApiServer;
import video.videosongapps.malayalamvideo.model.Favourite;
import video.videosongapps.malayalamvideo.model.Video;
import video.videosongapps.malayalamvideo.service.ApiClient;
import video.videosongapps.malayalamvideo.service.ApiService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private static final String PACKAGE = "video.videosongapps.malayalamvideo";
    private final ApiService api;

    /**
     * JUnit makes a new instance for each test; after the first time, start() returns without
     * starting another server.
     */
    public ApiServiceTest() throws Exception {
        ApiServer.start();
        api = ApiClient.getClient().create(ApiService.class);
    }

    /**
     * Keeps the order of the videos, so assertions on it check order as well as membership.
     */
    private static List<Integer> ids(List<Video> videos) {
        return videos.stream().map(Video::getVideoid).toList();
    }

    @Test
    public void settingsAreTheDataFiles() throws Exception {
        assertEquals("stub-key", api.getSettings("u", 1, PACKAGE).execute().body().getYoutube_api_key());
    }

    @Test
    public void listsArePagedByOffset() throws Exception {
        // Offset 4 with pages of 4 gives the fifth to eighth videos, ids 5 to 8.
        assertEquals(List.of(5, 6, 7, 8), ids(api.getHomeVideos("u", 4, PACKAGE).execute().body()));
    }

    @Test
    public void searchMatchesTitlesIgnoringCase() throws Exception {
        // Upper case in the keyword still matches, giving ids 1 and 4, the two "Melody" titles.
        assertEquals(List.of(1, 4), ids(api.getSearchVideos("u", "MELODY", 0, PACKAGE).execute().body()));
    }

    @Test
    public void suggestionsAreTheCategorysOtherVideosWithTheUsersState() throws Exception {
        // Liking video 2 first makes the answer's liked flag true. Video 2 is then left out of
        // category 2's videos, leaving 5 and 8.
        api.likeVideo("suggest", 2, PACKAGE).execute();
        Favourite favourite = api.getSuggestedVideos("suggest", 2, 2, PACKAGE).execute().body();
        assertEquals(List.of(5, 8), ids(favourite.getVideos()));
        assertTrue(favourite.isLiked());
        assertFalse(favourite.isFavourite());
    }

    @Test
    public void aSecondLikeTakesTheFirstBack() throws Exception {
        Favourite first = api.likeVideo("liker", 1, PACKAGE).execute().body();
        Favourite second = api.likeVideo("liker", 1, PACKAGE).execute().body();
        assertTrue(first.isLiked() && !second.isLiked());
        // The second like removes the first, so the count drops by one.
        assertEquals(first.getLikes() - 1, second.getLikes());
    }

    @Test
    public void aSecondFavouriteTakesTheFirstBack() throws Exception {
        assertTrue(api.setFavouriteVideo("fan", 3, PACKAGE).execute().body().isFavourite());
        // The favourite on video 6 in between shows that taking 3 back leaves other favourites
        // alone.
        api.setFavouriteVideo("fan", 6, PACKAGE).execute();
        assertFalse(api.setFavouriteVideo("fan", 3, PACKAGE).execute().body().isFavourite());
        assertEquals(List.of(6), ids(api.getFavouriteVideos("fan", PACKAGE).execute().body()));
    }

    @Test
    public void shareCountsAShare() throws Exception {
        // The share count comes back as plain text, and earlier shares of video 5 may exist, so
        // only the step of one is checked.
        int shares = Integer.parseInt(api.shareVideo("u", 5, PACKAGE).execute().body().string());
        assertEquals(shares + 1, Integer.parseInt(api.shareVideo("u", 5, PACKAGE).execute().body().string()));
    }

    @Test
    public void errorReportIsRecorded() throws Exception {
        // Only the end is compared, because the report number at the front depends on how many
        // reports came before.
        assertTrue(api.updateVideoError("no sound", 7, "me", PACKAGE).execute().body().endsWith("video 7 from user me: no sound"));
    }

    @Test
    public void watchedVideosMakeTheHistoryNewestFirst() throws Exception {
        // The answer is the view count as text. Watching video 2 again raises it by one and moves
        // 2 back to the front without a duplicate, so the history reads 2, 8.
        int views = Integer.parseInt(api.insertUserVideo("viewer", "2", "2").execute().body());
        api.insertUserVideo("viewer", "8", "2").execute();
        assertEquals(views + 1, Integer.parseInt(api.insertUserVideo("viewer", "2", "2").execute().body()));
        assertEquals(List.of(2, 8), ids(api.getHistoryVideos("viewer", 0, PACKAGE).execute().body()));
    }

    @Test
    public void anUnknownVideoIsUnsuccessful() throws Exception {
        // An unknown video id gets a 404 reply from ApiServer, so isSuccessful() is false.
        assertFalse(api.likeVideo("u", 99, PACKAGE).execute().isSuccessful());
    }
}
