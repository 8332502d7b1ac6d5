/*
 * Result of likeVideo, setFavouriteVideo and getSuggestedVideos: a like count, the user's like and
 * favourite flags, and a video list.
 */
package video.videosongapps.malayalamvideo.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so it can go into an Intent or Bundle.
 */
public class Favourite implements Serializable {

    private int likes;
    private boolean isLiked;
    private boolean isFavourite;
    /**
     * Null until set, or when the response has no videos key; check before iterating.
     */
    private ArrayList<Video> videos;


    public int getLikes() {
        return likes;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }
}
