/*
 * Public static, non-final string values used as keys and as folder or type names, plus one
 * boolean flag defaulting to false.
 */
package app.media3;

public class PrefKeys {
    public static boolean enabled;
    public static String collageFolder = "Collage";
    public static String privateType = "private";
    public static String createAlbumAction = "createAlbum";
    public static String fileTypeKey = "file_type";
    public static String videosFolder = "Videos";
    public static String imageType = "image";

}
