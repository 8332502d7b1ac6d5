/*
 * One video record as listed by the ApiService calls: ids, title and description, two source
 * strings, and like, share and view counters. Gson fills fields by name from the JSON, and
 * Serializable lets a video travel in an Intent or Bundle.
 */
package video.videosongapps.malayalamvideo.model;

import java.io.Serializable;

public class Video implements Serializable {

    private int videoid;
    private String title;
    private String description;
    /**
     * Same kind of id as Category's categoryid and the categoryid query parameter in ApiService.
     */
    private int categoryid;
    /**
     * ytcode and videolink are separate strings; either is null when the response leaves it out.
     */
    private String ytcode;
    private String videolink;
    /**
     * Counters stay 0 when their keys are missing; setters only change this copy, not the server's
     * count.
     */
    private int likes;
    private int shares;
    private int views;

    public int getCategoryid() {
        return categoryid;
    }

    public String getDescription() {
        return description;
    }

    public int getLikes() {
        return likes;
    }

    public int getShares() {
        return shares;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoid() {
        return videoid;
    }

    public String getVideolink() {
        return videolink;
    }

    public int getViews() {
        return views;
    }

    public String getYtcode() {
        return ytcode;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public void setVideolink(String videolink) {
        this.videolink = videolink;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setYtcode(String ytcode) {
        this.ytcode = ytcode;
    }
}
