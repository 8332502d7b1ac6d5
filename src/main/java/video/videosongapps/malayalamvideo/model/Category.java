/*
 * Plain holder for one category record: an integer id, a display name and an icon string, set by
 * the constructor or the setters.
 */
package video.videosongapps.malayalamvideo.model;

public class Category {

    /**
     * Gson maps JSON keys to these field names, so renaming a field breaks parsing of
     * getCategories results.
     */
    private int categoryid;
    private String categoryname;
    /**
     * A String, not a number; nothing here parses it.
     */
    private String iconid;

    public Category(int categoryid, String categoryname, String iconid) {
        this.categoryid = categoryid;
        this.categoryname = categoryname;
        this.iconid = iconid;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getIconid() {
        return iconid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setIconid(String iconid) {
        this.iconid = iconid;
    }
}
