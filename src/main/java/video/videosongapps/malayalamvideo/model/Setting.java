/*
 * Holds app configuration from getSettings: an ad switch and frequency, a local ad's image type,
 * image and click links, an exit-screen image and its click link, and a YouTube API key. Gson
 * fills each field from the JSON key of the same snake_case name, so field names must match the
 * server's keys. Serializable, so the whole object can be passed in an Intent or Bundle.
 */
package video.videosongapps.malayalamvideo.model;

import java.io.Serializable;

public class Setting implements Serializable {
    /**
     * An int, not a boolean; absent keys leave it 0.
     */
    private int ads_visibility;
    private String local_ad_img_type;
    private String local_ad_img_link;
    private String local_ad_click_link;
    /**
     * Left at 0 when the response omits it.
     */
    private int local_ad_frequency;
    private String exit_image_click_link;
    private String exit_image_link;
    /**
     * Comes from the server response, not from app resources.
     */
    private String youtube_api_key;


    public int getAds_visibility() {
        return ads_visibility;
    }


    public String getExit_image_click_link() {
        return exit_image_click_link;
    }

    public String getExit_image_link() {
        return exit_image_link;
    }

    public String getLocal_ad_click_link() {
        return local_ad_click_link;
    }

    public int getLocal_ad_frequency() {
        return local_ad_frequency;
    }

    public String getLocal_ad_img_link() {
        return local_ad_img_link;
    }

    public String getLocal_ad_img_type() {
        return local_ad_img_type;
    }

    public String getYoutube_api_key() {
        return youtube_api_key;
    }

    /**
     * Returns the same int field as getAds_visibility, not a boolean.
     */
    public int isAds_visibility() {
        return ads_visibility;
    }

    public void setAds_visibility(int ads_visibility) {
        this.ads_visibility = ads_visibility;
    }

    public void setExit_image_click_link(String exit_image_click_link) {
        this.exit_image_click_link = exit_image_click_link;
    }

    public void setExit_image_link(String exit_image_link) {
        this.exit_image_link = exit_image_link;
    }

    public void setLocal_ad_click_link(String local_ad_click_link) {
        this.local_ad_click_link = local_ad_click_link;
    }

    public void setLocal_ad_frequency(int local_ad_frequency) {
        this.local_ad_frequency = local_ad_frequency;
    }


    public void setLocal_ad_img_link(String local_ad_img_link) {
        this.local_ad_img_link = local_ad_img_link;
    }

    public void setLocal_ad_img_type(String local_ad_img_type) {
        this.local_ad_img_type = local_ad_img_type;
    }

    public void setYoutube_api_key(String youtube_api_key) {
        this.youtube_api_key = youtube_api_key;
    }
}
