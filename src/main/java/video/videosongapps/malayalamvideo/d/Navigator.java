/*
 * Screen-switching contract, one method per destination screen.
 */
package video.videosongapps.malayalamvideo.d;

public interface Navigator {

    void showHome();
    void showCategory(int categoryId);

}
