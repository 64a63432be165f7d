package rocks.photosgallery.fbphoto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an album's photos as the Graph API answers "/{album-id}/photos" with the "images"
 * field: the photos under "data", each with its image sizes.
 */
public class FbPhotoModel {

    @SerializedName("data")
    private List<Photo> photos;

    private Object cover;

    public List<Photo> getPhotos() {
        return photos;
    }

    public Object getCover() {
        return cover;
    }

    public static class Photo {
        @SerializedName("images")
        private List<Image> images;

        public List<Image> getImages() {
            return images;
        }
    }

    public static class Image {
        @SerializedName("source")
        private String source;

        public String getSource() {
            return source;
        }
    }
}
