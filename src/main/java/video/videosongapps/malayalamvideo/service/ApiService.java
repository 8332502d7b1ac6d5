/*
 * Declares Retrofit GET endpoints, each a PHP script resolved against ApiClient.BASE_URL with
 * appid fixed in the path string and other arguments appended as query parameters in parameter
 * order. Retrofit generates the implementation, and each method returns a Call that does nothing
 * until executed or enqueued. Bodies are parsed by ApiClient's Gson converter into the model
 * classes; the String results rely on that Gson being lenient to read a bare text body.
 */
package video.videosongapps.malayalamvideo.service;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import video.videosongapps.malayalamvideo.model.Category;
import video.videosongapps.malayalamvideo.model.Favourite;
import video.videosongapps.malayalamvideo.model.Setting;
import video.videosongapps.malayalamvideo.model.Video;

public interface ApiService {

    /**
     * Interface fields are implicitly static final constants, which annotation values need;
     * changing it changes appid on every endpoint.
     */
    static String name = "general_malayalamvideo";

    /**
     * Example: getSettings("u1", 3, "pkg") requests
     * getSettings.php?appid=general_malayalamvideo&userid=u1&count=3&package=pkg; the Java
     * parameter version is sent as count.
     */
    @GET("getSettings.php?appid="+name)
    Call<Setting> getSettings(@Query("userid") String userid, @Query("count") int version,
                              @Query("package") String appPackageName);

    @GET("getHomeVideos.php?appid="+name)
    Call<ArrayList<Video>> getHomeVideos(@Query("userid") String userid, @Query("offset") int offset,
                                         @Query("package") String appPackageName);

    /**
     * Query order follows the parameters here: offset, categoryid, userid, package.
     */
    @GET("getVideosByCategoryId.php?appid="+name)
    Call<ArrayList<Video>> getHomeVideosByCategoryId(@Query("offset") int offset,
                                                     @Query("categoryid") int categoryid,
                                                     @Query("userid") String userid,
                                                     @Query("package") String appPackageName);

    @GET("getSearchVideos.php?appid="+name)
    Call<ArrayList<Video>> getSearchVideos(@Query("userid") String userid, @Query("keyword") String keyword,
                                         @Query("offset") int offset, @Query("package") String appPackageName);

    /**
     * Returns a Favourite, not a list: the suggestions come in its videos field with the like and
     * favourite state.
     */
    @GET("getSuggestedVideos.php?appid="+name)
    Call<Favourite> getSuggestedVideos(@Query("userid") String userid, @Query("videoid") int videoid,
                                        @Query("categoryid") int categoryid,
                                        @Query("package") String appPackageName);

    /**
     * The only call without a userid.
     */
    @GET("getCategories.php?appid="+name)
    Call<ArrayList<Category>> getCategories(@Query("package") String appPackageName);

    @GET("getFavouriteVideos.php?appid="+name)
    Call<ArrayList<Video>> getFavouriteVideos(@Query("userid") String userid, @Query("package") String appPackageName);

    @GET("likeVideo.php?appid="+name)
    Call<Favourite> likeVideo(@Query("userid") String userid, @Query("videoid") int videoid, @Query("package") String appPackageName);

    @GET("setFavouriteVideo.php?appid="+name)
    Call<Favourite> setFavouriteVideo(@Query("userid") String userid, @Query("videoid") int videoid, @Query("package") String appPackageName);

    /**
     * ResponseBody skips Gson conversion; the caller must close it to free the connection.
     */
    @GET("shareVideo.php?appid="+name)
    Call<ResponseBody> shareVideo(@Query("userid") String userid, @Query("videoid") int videoid, @Query("package") String appPackageName);

    /**
     * The parameter android_id is sent as deviceid.
     */
    @GET("getUserId.php?appid="+name)
    Call<String> getUserId(@Query("deviceid") String android_id, @Query("package") String appPackageName);

    /**
     * The parameter message is sent as reason.
     */
    @GET("updateVideoError.php?appid="+name)
    Call<String> updateVideoError(@Query("reason") String message, @Query("videoid") int videoid,
                                        @Query("userid") String userid, @Query("package") String appPackageName);

    /**
     * Takes ids as Strings and sends no package parameter; Retrofit omits any query whose value is
     * null.
     */
    @GET("insertUserVideo.php?appid="+name)
    Call<String> insertUserVideo(@Query("userid") String userid,
                                      @Query("videoid") String videoid,
                                      @Query("catid") String categoryid);

    @GET("getHistoryVideos.php?appid="+name)
    Call<ArrayList<Video>> getHistoryVideos(@Query("userid") String userid,
                                      @Query("offset") int offset,
                                      @Query("package") String appPackageName);



}
