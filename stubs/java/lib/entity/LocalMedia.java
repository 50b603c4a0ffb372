// Stand-in for the in-house picture selector (no registry serves it): one picked file.
package lib.entity;

public class LocalMedia {
    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }

    /** The picker hands files on as they are: nothing is compressed. */
    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return path;
    }
}
