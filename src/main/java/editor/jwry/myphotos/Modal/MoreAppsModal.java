/*
 * A plain holder with only getters and setters, built empty and filled field by field.
 */
package editor.jwry.myphotos.Modal;

/**
 * One app in the more-apps list: its name and its icon's path in the storage bucket, both null
 * until set.
 */
public class MoreAppsModal {

    /**
     * Package-private, so code in the Modal package can read these fields directly, not only
     * through the getters.
     */
    String name, image;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
