/*
 * Resolves Instagram post links to downloadable media and hands them to a download service, and
 * also classifies arbitrary URLs by their response headers for a web view. downloadMedia fetches
 * the post page and stops with a login prompt when getPrivate reports a private account. Otherwise
 * it reads the embedded post JSON into the shared mediaData list and passes a copy to
 * MediaFetchDetail, whose callback shows a selection bottom sheet, writes LinkData and
 * FrequentlyVisited rows, and then either starts the service or only queues NewInProgressTask
 * rows. extractVideo checks a URL's content type and routes it through addVideoToList or
 * addVideosToListFromM3U8, which keep a match in the link field; when the numLinksInspected
 * counter falls to zero, onFinishedInspectingURL posts that link to the WebViewListener.
 * getProfileData and urlsList scan raw page text at fixed offsets, and title, user name and main
 * URL pass between steps through static DownloadManager setters.
 */
package com.ixrovel.videodownloader.instagramdownloder.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.videodownloader.InstaDownloaderApp;
import com.ixrovel.videodownloader.MediaFetchDetail;
import com.ixrovel.videodownloader.R;
import com.ixrovel.videodownloader.downloadmanager.DownloadManager;
import com.ixrovel.videodownloader.downloadmanager.ImageDetailsFetch;
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsFetcher;
import com.ixrovel.videodownloader.downloadmanager.VideoDetailsModel;
import com.ixrovel.videodownloader.instagramdownloder.activity.WebViewActivity;
import com.ixrovel.videodownloader.instagramdownloder.interfaces.InstaDownloadListener;
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.FrequentlyVisited;
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData;
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase;
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewInProgressDao;
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewInProgressTask;
import com.ixrovel.videodownloader.utils.BottomUtilsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import webpage.PageConnector;
import com.ixrovel.datalibrary.utils.Utils;

public class InstagramDownloader {

    /**
     * Mobile browser identity string sent with the page request in downloadMedia; it is public so
     * other code can reuse the same value.
     */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/85.0.4183.121 Mobile Safari/537.36";
    private final Context context;
    /**
     * Holds the last page fetched by downloadMedia and is overwritten on each call; nothing else
     * in this class reads it afterwards.
     */
    private Document page;


    /**
     * Filled from the owner JSON in downloadMedia or by getProfileData, then copied into the
     * FrequentlyVisited and LinkData rows written when the user picks media.
     */
    private boolean verified = false;
    /**
     * Static flag that the login button in showLoginBottomSheet sets to true; nothing in this
     * class sets it back to false, so resetting it is up to its readers.
     */
    public static boolean OPEN_WEB_BROWSER = false;

    /**
     * Shared accumulator for candidate media URLs. getUrl and urlsList skip duplicates but
     * downloadMedia does not, and downloadMedia appends without clearing first, so URLs left by
     * getUrl or urlsList join the next downloadMedia batch. The MediaFetchDetail callback clears
     * it.
     */
    List<String> mediaData = new ArrayList<>();
    private String mediaType;
    private InstaDownloadListener instaDownloadListener;
    /**
     * Local path of the cached profile picture, written from an onFetched callback, so its value
     * when the bottom sheet or database rows read it depends on whether that callback has already
     * run.
     */
    public String pathProfile;

    /**
     * In-flight counter for extractVideo: incremented on entry and decremented on exit, and
     * results are reported when it reaches zero. Two overlapping calls go 1, 2, then back to 1
     * when the first finishes (no report) and 0 when the second finishes (report).
     */
    public int numLinksInspected = 0;
    OnInstaGramDownloaderListener onInstaGramDownloaderListener;
    /**
     * The single most recent link recorded by onVideoFound; a later find overwrites an earlier
     * one, and onFinishedInspectingURL reads it and resets it to null.
     */
    String link;
    private WebViewListener webViewListener;

    public InstagramDownloader(Context context) {
        this.context = context;
    }

    /**
     * Use this constructor for downloadMedia, whose success callback calls
     * onMultiDataFetchComplete on the listener passed here.
     */
    public InstagramDownloader(Context context, OnInstaGramDownloaderListener onInstaGramDownloaderListener) {
        this.context = context;
        this.onInstaGramDownloaderListener = onInstaGramDownloaderListener;
    }

    /**
     * Called once per batch, when MediaFetchDetail returns its results and before the selection
     * bottom sheet is shown.
     */
    public interface OnInstaGramDownloaderListener {
        void onMultiDataFetchComplete();
    }

    /**
     * Receives a link together with the literal "image" or "video", posted on the main thread by
     * onFinishedInspectingURL.
     */
    public interface WebViewListener {
        void notifyLink(String link, String mediaType);
    }

    /**
     * Computes a display name, a final link and a size for one media response, adjusted per host,
     * and maps the content type to an extension. It then records the link through onVideoFound
     * only when the link text contains ".jpg" or ".mp4". Any IOException, including those from the
     * extra connections opened here, ends the method with a log line.
     */
    private void addVideoToList(URLConnection urlConnection, String pageUrl, String varTitle, String varContentType) {
        try {
            String header_contentLength = urlConnection.getHeaderField("content-length");
            // A Location header, when present, replaces the connection URL as the link, so a
            // redirect target is used instead of the requested address.
            String contentDisposition = urlConnection.getHeaderField("Location");
            String varLink = contentDisposition == null ? urlConnection.getURL().toString() : contentDisposition;
            // varContentType is sent in to the method
            String name = varTitle;
            String sizeOfFile = header_contentLength;
            String pageHost = new URL(pageUrl).getHost();
            boolean chunked = false;
            // Twitter transport-stream segments are dropped before anything is named or recorded;
            // Twitter playlists are handled by addVideosToListFromM3U8 instead.
            if (pageHost.contains("twitter.com") && varContentType.equals("video/mp2t"))
                return;
            String source = null;

            // Naming rules: a null title becomes "audio" or "video" depending on the type, and a
            // known title with an audio type gets a prefix. For example, title "Clip" with type
            // "audio/webm" gives "[AUDIO ONLY]Clip".
            if (varTitle == null) {
                name = varContentType.contains("audio") ? "audio" : "video";
            } else if (varContentType.contains("audio")) {
                name = "[AUDIO ONLY]" + varTitle;
            }

            // For YouTube pages or googlevideo links, everything from the last "&range" onward is
            // cut off so the link points at the whole stream, and a fresh connection reads the
            // full content-length. For example, "...&itag=22&range=0-999" becomes "...&itag=22".
            // An index of 0 or -1 leaves the link unchanged.
            if (pageHost.contains("youtube.com") || new URL(varLink).getHost().contains("googlevideo.com")) {
                int rangeStartIndex = varLink.lastIndexOf("&range");
                if (rangeStartIndex > 0)
                    varLink = varLink.substring(0, rangeStartIndex);
                urlConnection = new URL(varLink).openConnection();
                urlConnection.connect();
                sizeOfFile = urlConnection.getHeaderField("content-length");
                if (pageHost.contains("youtube.com")) {
                    //get actual title
                    URL urlYouTubeOEmbed = new URL("https://www.youtube.com/oembed?url=" + pageUrl + "&format=json");
                    try (InputStream is = urlYouTubeOEmbed.openStream();
                         Reader targetReader = new InputStreamReader(is, Charset.defaultCharset())) {
                        StringBuilder videoDetails_JSONString = new StringBuilder();
                        int read;
                        char[] chars = new char[1024];
                        while ((read = targetReader.read(chars)) != -1)
                            videoDetails_JSONString.append(chars, 0, read);
                        JSONObject videoDetails_JSON = new JSONObject(videoDetails_JSONString.toString());
                        name = videoDetails_JSON.getString("title");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The prefix depends on the content type, so separate video and audio streams
                    // of the same page get distinguishable names.
                    if (varContentType.contains("video"))
                        name = "[VIDEO ONLY]" + name;
                    else if (varContentType.contains("audio"))
                        name = "[AUDIO ONLY]" + name;
                }
            } else if (pageHost.contains("dailymotion.com")) {
                // Each "frag(N)" in a Dailymotion link becomes the placeholder "FRAGMENT"
                // (".../frag(3)/v.mp4" turns into ".../FRAGMENT/v.mp4"); the link is marked
                // chunked and the size is dropped because a single fragment's length does not
                // describe the whole file.
                varLink = varLink.replaceAll("(frag\\()+(\\d+)+(\\))", "FRAGMENT");
                chunked = true;
                source = "dailymotion.com";
                sizeOfFile = null;
            } else if (pageHost.contains("vimeo.com") && varLink.endsWith("m4s")) {
                // Vimeo segment links ending in "m4s" get "segment-N" replaced by "SEGMENT"
                // ("segment-12.m4s" becomes "SEGMENT.m4s"); as with Dailymotion, the link is
                // marked chunked and has no size.
                varLink = varLink.replaceAll("(segment-)+(\\d+)", "SEGMENT");
                chunked = true;
                source = "vimeo.com";
                sizeOfFile = null;
            } else if (pageHost.contains("facebook.com")) {
                // A Facebook link with "bytestart" is rebuilt from its "fbcdn" part up to
                // "&bytestart" behind a fixed host prefix, which removes the byte-range
                // parameters, and the link is then reopened to read the full size.
                if (varLink.contains("bytestart")) {
                    int byteStart = varLink.lastIndexOf("&bytestart");
                    int startFbCdn = varLink.indexOf("fbcdn");

                    if (byteStart > 0) {
                        varLink = "https://video.xx." + varLink.substring(startFbCdn, byteStart);
                    }
                    urlConnection = new URL(varLink).openConnection();
                    urlConnection.connect();
                    sizeOfFile = urlConnection.getHeaderField("content-length");
                    source = "facebook.com";
                }
            }

            String fileExtension = null;
            // Content types outside the listed cases leave the extension null; jpeg and jpg images
            // map to "png".
            switch (varContentType) {
                case "video/mp4":
                    fileExtension = "mp4";
                    break;
                case "video/webm":
                case "audio/webm":
                    fileExtension = "webm";
                    break;
                case "video/mp2t":
                    fileExtension = "ts";
                    break;
                case "image/jpeg":
                case "image/png":
                case "image/jpg":
                    fileExtension = "png";
                    break;
            }

            // This substring filter decides what is recorded; links that do not contain ".jpg" or
            // ".mp4" are only logged below.
            if (varLink.toLowerCase().contains(".jpg")
                    || varLink.toLowerCase().contains(".mp4")) {

                onVideoFound(sizeOfFile, fileExtension, varLink, name, pageUrl, chunked, source);
            }

            Log.i("videoFound", "name:" + name + "\n" +
                    "link:" + varLink + "\n" +
                    "type:" + varContentType + "\n" +
                    "size:" + sizeOfFile);

        } catch (IOException e) {
            Log.e("loremarTest", "Exception in adding video to list");
        }
    }

    /**
     * Handles HLS playlists only for Twitter, Metacafe and MySpace pages; any other host is just
     * logged. Each host chooses a base URL, an extension and a source before the playlist is read.
     */
    private void addVideosToListFromM3U8(URLConnection urlConnection, String pageUrl, String videoTitle, String contentType) {
        try {
            String lineInFile;
            String name;
            String fileExtension;
            String baseUrl;
            String source;
            String pageHost = new URL(pageUrl).getHost();
            if (pageHost.contains("twitter.com") || pageHost.contains("metacafe.com") || pageHost.contains("myspace.com")) {
                try (InputStream in = urlConnection.getInputStream();
                     InputStreamReader is = new InputStreamReader(in);
                     BufferedReader br = new BufferedReader(is)) {
                name = (videoTitle != null) ? videoTitle : "video";

                if (pageHost.contains("twitter.com")) {
                    // Twitter playlist lines are treated as host-relative paths, so this fixed
                    // host is put in front of each one.
                    baseUrl = "https://video.twimg.com";
                    source = "twitter.com";
                    fileExtension = "ts";
                } else if (pageHost.contains("metacafe.com")) {
                    String m3u8Url = (urlConnection.getURL().toString());
                    // The Metacafe base is the playlist URL up to and including its last "/", so
                    // "…/a/b/list.m3u8" gives "…/a/b/", and the nested playlist names are resolved
                    // against that directory.
                    baseUrl = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1);
                    source = "metacafe.com";
                    fileExtension = "mp4";
                } else if (pageHost.contains("myspace.com")) {
                    // For MySpace the playlist URL itself is the result, so the method returns
                    // before reading any lines.
                    String videoUrl = urlConnection.getURL().toString();

                    if (videoUrl.toLowerCase().contains(".jpg")
                            || videoUrl.toLowerCase().contains(".mp4")) {

                        onVideoFound(null, "ts", videoUrl, name, pageUrl, true, "myspace.com");
                    }

                    Log.i("videofound_2", "name:" + name + "\n" +
                            "link:" + videoUrl + "\n" +
                            "type:" + contentType + "\n" +
                            "size: null");
                    return;
                } else {
                    baseUrl = null;
                    source = null;
                    fileExtension = null;
                }
                // Only lines ending in ".m3u8", which are nested playlists, are considered; each
                // gets the base prefix and the same ".jpg"/".mp4" filter. Because onVideoFound
                // keeps only one link, the last qualifying line wins.
                while ((lineInFile = br.readLine()) != null) {
                    if (lineInFile.endsWith(".m3u8")) {
                        lineInFile = baseUrl + lineInFile;

                        if (lineInFile.toLowerCase().contains(".jpg")
                                || lineInFile.toLowerCase().contains(".mp4")) {

                            onVideoFound(null, fileExtension, lineInFile, name, pageUrl, true, source);
                        }

                        Log.i("videofound_3", "name:" + name + "\n" +
                                "link:" + lineInFile + "\n" +
                                "type:" + contentType + "\n" +
                                "size: null");
                    }
                }
                }
            } else {
                Log.i("loremarTest", "Content type is " + contentType + " but site is not supported");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts the api JSON string from the source code of the post.
     *
     * @param page Instagram post page
     * @return Instagram Api JSONObject
     * @throws IOException if the api cannot be found
     */

    private JSONObject getJSONFromPage(Document page) throws IOException {
        // Without the shared-data marker, the page is treated as a JSON body wrapped in HTML tags:
        // the tags are stripped and the rest is parsed. If parsing fails, the method continues to
        // the script scan below.
        if (!page.html().contains("window._sharedData =")) {
            try {
                return new JSONObject(stripHTMLTags(page.html()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            // Scans every text/javascript script; the last one containing the marker wins. The
            // assignment prefix is removed and each "};" becomes "}" so the trailing semicolon
            // does not break parsing. Any parse failure is rethrown as an IOException with a fixed
            // message, which downloadMedia then reports.
            Iterator<Element> scriptElems = page.select("script[type=text/javascript]").iterator();
            String sharedDataJson = "";

            while (scriptElems.hasNext()) {
                Element el = scriptElems.next();
                if (el.data().contains("window._sharedData = ")) {
                    sharedDataJson = el.data().replaceAll("window._sharedData = ", "").replaceAll(Pattern.quote("};"), "}");
                }
            }

            return new JSONObject(sharedDataJson);
        } catch (JSONException e) {
            throw new IOException("Could not get JSON from page");
        }
    }

    /**
     * Returns true, meaning private, unless the page proves otherwise. With an "is_private" field
     * it reads the four characters right after the key, so the text is_private":true gives true,
     * while a space after the colon gives false. With only an og:type meta tag, it returns true
     * when that tag's content contains "profile". Missing data and any exception also give true,
     * so downloadMedia falls back to the login prompt.
     */
    private boolean getPrivate(Document page) {
        try {
            String pageText = page.toString();

            if (pageText.contains("is_private")) {
                String privateField = pageText.substring(pageText.indexOf("is_private"), pageText.indexOf("is_private") + 16);
                return "true".equalsIgnoreCase(privateField.substring(12, 16));
            } else if (pageText.contains("og:type")) {
                return page.select("meta[property=og:type]").first().attr("content").contains("profile");
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Reads the four characters after is_verified":, so the text is_verified":true gives true. If
     * the key is missing, indexOf returns -1, substring throws, and the result is false.
     */
    private boolean isVerified(String page) {
        try {
            String verifiedField = page.substring(page.indexOf("is_verified"), page.indexOf("is_verified") + 17);
            return "true".equalsIgnoreCase(verifiedField.substring(13, 17));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the login sheet only when there is a context and its activity is still alive, because
     * inflating or showing a dialog for a finished activity fails. The button sets
     * OPEN_WEB_BROWSER and opens WebViewActivity on the given URL with request code 10, so the
     * result comes back through onActivityResult of that activity.
     */
    private void showLoginBottomSheet(String url) {
        if (context != null) {
            if (ThemeUtils.getActivityIsAlive(ContextKt.getActivity(context))) {
                View view = LayoutInflater.from(context).inflate(R.layout.login_bottom_sheet_view, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.customDialogTheme);
                dialog.setContentView(view);
                view.findViewById(R.id.log_in_to_download_button).setOnClickListener(v -> {
                    OPEN_WEB_BROWSER = true;
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    ContextKt.getActivity(context).startActivityForResult(intent, 10);
                    dialog.dismiss();
                });
                dialog.show();
            }
        }
    }


    /**
     * Recursively removes enclosing tags: while the text starts with "<", it drops everything up
     * to the first ">" and, when a later "<" exists, everything from the last "<" on. For example,
     * "<html><body>{...}</body></html>" becomes "<body>{...}</body>" and then "{...}". Text such
     * as "<abc" with no ">" ends as an empty string, and null gives an empty string.
     */
    public static String stripHTMLTags(String html) {
        if (html == null) return "";
        if (html.startsWith("<")) {
            int openTagEnd = html.indexOf(">");
            int closeTagStart = html.lastIndexOf("<");
            if (closeTagStart > openTagEnd) {
                html = stripHTMLTags(html.substring(openTagEnd + 1, closeTagStart));
            } else {
                html = stripHTMLTags(html.substring(openTagEnd + 1));
            }
        }
        return html.trim();
    }

    /**
     * UI work here is posted to the main looper, so this method can run off the main thread.
     * instaDownloadListener must be set, because the private, IOException and JSONException paths
     * call it unchecked. The callback also needs the listener passed to the two-argument
     * constructor.
     */
    public void downloadMedia(Context varActivity, String link) {
        try {
            // Stored statically because the login sheet and startDownload read the main URL back
            // from DownloadManager rather than receiving it as a parameter.
            DownloadManager.setMainUrl(link);

            page = PageConnector.connect(link).userAgent(USER_AGENT).get();
            boolean isPrivate = getPrivate(page);

            // Reports the failure right away but posts the login sheet to the main looper, since
            // this method may be running on a worker thread.
            if (isPrivate) {
                instaDownloadListener.onUnFetchData("Account is private");
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showLoginBottomSheet(DownloadManager.getMainUrl());
                    }
                });
                return;
            }

            // Expected path: entry_data, then PostPage[0], then graphql.shortcode_media. A missing
            // key throws a JSONException, which the outer catch reports through onUnFetchData.
            JSONObject rootObject = getJSONFromPage(page);
            JSONObject entry_data = rootObject.getJSONObject("entry_data");

            JSONArray posts = entry_data.getJSONArray("PostPage");

            JSONObject media;

            media = posts.getJSONObject(0).getJSONObject("graphql").getJSONObject("shortcode_media");
            JSONObject ownerJSON = media.getJSONObject("owner");

            JSONObject edge_media_to_caption_json = media.getJSONObject("edge_media_to_caption");
            JSONArray myJSONArray = edge_media_to_caption_json.getJSONArray("edges");
            String title;
            // The title is the text of the first caption edge or, if the post has no caption
            // edges, the og:title meta content.
            if (myJSONArray.length() > 0) {
                title = media.getJSONObject("edge_media_to_caption").getJSONArray("edges").getJSONObject(0).getJSONObject("node").getString("text");
            } else {
                title = page.select("meta[property=og:title]").first().attr("content");
            }

            // Title and user name are kept in static DownloadManager fields that the bottom sheet,
            // the database rows and a later selection rename all read back.
            DownloadManager.setTitle(title);
            DownloadManager.setUserName(ownerJSON.getString("username"));

            String profile_pic_url = ownerJSON.getString("profile_pic_url");

            // Starts caching the owner's profile picture; its onFetched callback fills
            // pathProfile, and the empty callbacks leave pathProfile unchanged on failure.
            ImageDetailsFetch imageDetailsFetch = new ImageDetailsFetch();
            imageDetailsFetch.saveImageCache(true);

            imageDetailsFetch.fetchImageDetails(profile_pic_url, new VideoDetailsFetcher.FetchDetailsListenerWithModel() {
                @Override
                public void onPreFetch() {

                }

                @Override
                public void onUnFetched(String error) {

                }

                @Override
                public void onFetched(VideoDetailsModel videoDetailsModel) {
                    pathProfile = videoDetailsModel.imagePath;
                }


            });


            verified = ownerJSON.getBoolean("is_verified");

            // A carousel post adds one URL per child in order, taking video_url for videos and
            // display_url otherwise. Without edge_sidecar_to_children, the single-media fallback
            // below runs, and an error there is swallowed, so the list can stay empty.
            try {
                JSONObject edge_sidecar_to_children = media.getJSONObject("edge_sidecar_to_children");
                JSONArray nodes = edge_sidecar_to_children.getJSONArray("edges");

                for (int i = 0; i < nodes.length(); i++) {
                    JSONObject e = nodes.getJSONObject(i).getJSONObject("node");
                    if (e.getBoolean("is_video")) {
                        mediaData.add(e.getString("video_url"));
                    } else {
                        mediaData.add(e.getString("display_url"));
                    }
                }

            } catch (JSONException e) {
                try {
                    if (media.getBoolean("is_video")) {
                        mediaData.add(media.getString("video_url"));
                    } else {
                        mediaData.add(media.getString("display_url"));
                    }
                } catch (Exception ignored) {

                }
            }

            // With no URLs collected, the method ends without calling any listener.
            if (mediaData != null && mediaData.size() > 0) {
                // MediaFetchDetail works on a copy, so clearing the shared list inside the
                // callback does not affect the batch being resolved. The callback shows the bottom
                // sheet on the UI thread with the first resolved item as its preview.
                new MediaFetchDetail(response -> {
                    onInstaGramDownloaderListener.onMultiDataFetchComplete();

                    mediaData.clear();

                    ContextKt.executeOnUiThread(() -> {
                        BottomUtilsKt.showMultiUrlBottomSheet(varActivity, pathProfile, profile_pic_url, DownloadManager.getUserName(), DownloadManager.getTitle(), response.get(0), name -> {
                            // This time-based id is shared by the LinkData row and every
                            // NewInProgressTask row of the batch, which ties them together.
                            String idDownload = "media_id_" + System.currentTimeMillis();
                            // A non-empty name typed in the bottom sheet replaces the stored title
                            // before any row is written, so the database rows use it.
                            if (!TextUtils.isEmpty(name)) {
                                DownloadManager.setTitle(name);
                            }

                            NewAppDataBase.Companion.insertFrequentlyVisited(varActivity, new FrequentlyVisited(0, DownloadManager.getUserName(), link, pathProfile, profile_pic_url, verified, DownloadManager.getTitle()));

                            // If the download service is not running, the LinkData row goes in at
                            // index 0 and startDownloading queues the tasks and launches the
                            // service. Otherwise the row and tasks are only inserted, without
                            // starting the service again.
                            if (!Utils.isServiceRunning(DownloadManager.class, varActivity)) {
                                // response.size() is the item count and the first item's imagePath
                                // serves as the row's thumbnail.
                                LinkData linkData = new LinkData(0, DownloadManager.getUserName(), link, pathProfile, response.size(), DownloadManager.getTitle(), idDownload, response.get(0).imagePath, verified);
                                NewAppDataBase.Companion.insertWithIndex(varActivity, 0, linkData);
                                startDownloading(varActivity, link, response, idDownload);
                            } else {
                                LinkData linkData = new LinkData(0, DownloadManager.getUserName(), link, pathProfile, response.size(), DownloadManager.getTitle(), idDownload, response.get(0).imagePath, verified);
                                NewAppDataBase.Companion.getAppDataBase(varActivity).getLinkDataDao().insert(linkData);

                                if (instaDownloadListener != null) {
                                    instaDownloadListener.onStartDownloading();
                                }
                                NewInProgressDao newInProgressDao = NewAppDataBase.Companion.getAppDataBase(varActivity).getInProgressDao();

                                for (int i = 0; i < response.size(); i++) {
                                    VideoDetailsModel model = response.get(i);
                                    NewInProgressTask tasks = new NewInProgressTask(0, model.size, model.type, model.link, model.title, link, idDownload);
                                    newInProgressDao.insert(tasks);
                                }
                            }


                            mediaData.clear();
                            return null;
                        });

                        return null;
                    });


                    return null;
                }, new ArrayList<>(mediaData), true).fetchMediaDetails();
            }

        } catch (IOException e) {
            // IOException covers both the page fetch and the "Could not get JSON from page" case
            // from getJSONFromPage.
            e.printStackTrace();
            instaDownloadListener.onUnFetchData(e.getMessage());
        } catch (JSONException e) {
            instaDownloadListener.onUnFetchData(e.getMessage());
        }

    }


    /**
     * Inspects one candidate URL by its response headers. The counter makes sure only the last of
     * several overlapping calls triggers the final report.
     */
    public void extractVideo(String srcUrl, String pageUrl, String pageTitle) {
        numLinksInspected++;
        Log.i("rtr", "retreiving headers from " + srcUrl);
        URLConnection urlConnection = null;
        try {
            URL videoSrc = new URL(srcUrl);
            urlConnection = videoSrc.openConnection();
            urlConnection.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (urlConnection != null) {
            // Video, audio or image types are matched by substring, but the two HLS playlist types
            // must match exactly, so a value such as "application/x-mpegurl; charset=utf-8" falls
            // into the "Not a video" branch.
            String contentType = urlConnection.getHeaderField("content-type");
            if (contentType != null) {
                contentType = contentType.toLowerCase();
                if (contentType.contains("video") || contentType.contains("audio") || contentType.contains("image")) {
                    // Common Video Types:
                    // video/3gpp, video/3gpp2, video/mp4, video/mpeg, video/mp4, video/mp2t, video/MP2T
                    // video/quicktime, video/webm, video/ms-asf, video/msvideo, video/x-msvideo, video/x-sgi-movie
                    // video/x-flv

                    // Not applicable, but if it does happen:
                    // audio/mpeg, audio/x-mpeg, audio/webm
                    addVideoToList(urlConnection, pageUrl, pageTitle, contentType);
                } else if (contentType.equals("application/x-mpegurl") || contentType.equals("application/vnd.apple.mpegurl")) {
                    addVideosToListFromM3U8(urlConnection, pageUrl, pageTitle, contentType);
                } else {
                    Log.i("contenttype", "Not a video. Content type = " + contentType);

                }
            } else {
                Log.i("not found", "no content type");
            }
        } else {
            Log.i("no connecton", "no connection");
        }
        // HTTP connections are disconnected once the headers and any body have been used, to
        // release the socket.
        if (urlConnection instanceof HttpURLConnection) {
            ((HttpURLConnection) urlConnection).disconnect();
        }
        // The report is sent even when this URL produced nothing, so it can deliver a link stored
        // by an earlier overlapping call.
        numLinksInspected--;
        if (numLinksInspected <= 0) {
            // This is the last link. All links have been determined. Send results.
            onFinishedInspectingURL(true);
        }
    }

    /**
     * Reports, and then clears, the last link recorded by onVideoFound. Image extensions are checked first, so a
     * link containing both ".jpg" and ".mp4" counts as an image. webViewListener must be set.
     */
    private void onFinishedInspectingURL(boolean varErrorMessage) {
        if (varErrorMessage) {
            // The field is copied and nulled before posting, so the runnable keeps this value even
            // if another find overwrites the field later, and the same link is not reported twice.
            String link = this.link;
            this.link = null;
            if (!TextUtils.isEmpty(link)) {
                if (link.toLowerCase().contains(".jpg")
                        || link.toLowerCase().contains(".png") || link.toLowerCase().contains(".jpeg")) {

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webViewListener.notifyLink(link, "image");
                        }
                    });

                } else if (link.toLowerCase().contains(".mp4")) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webViewListener.notifyLink(link, "video");
                        }
                    });
                }
            }

            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * Queues one item under a new time-based id, then fills the service intent from the first row
     * returned by getAll rather than from the task object just built, and stops DownloadManager
     * before starting the service with a count of 1. The main URL is sent as both "page" and
     * "website".
     */
    void startDownload(Context context, VideoDetailsModel vl) {
        String idDownload = "media_id_" + System.currentTimeMillis();
        NewInProgressDao newInProgressDao = NewAppDataBase.Companion.getAppDataBase(context).getInProgressDao();
        NewInProgressTask newInProgressTask = new NewInProgressTask(0,  vl.size,  vl.type,  vl.link,  vl.title, DownloadManager.getMainUrl(), idDownload);

        newInProgressDao.insert(newInProgressTask);
        NewInProgressTask newInProgressTask1 = newInProgressDao.getAll().get(0);

        Intent downloadService = InstaDownloaderApp.getDownloadService();
        DownloadManager.stop();
        downloadService.putExtra("link", newInProgressTask1.getMLink());
        downloadService.putExtra("name", newInProgressTask1.getMTitle());
        downloadService.putExtra("type", newInProgressTask1.getMType());
        downloadService.putExtra("size", newInProgressTask1.getMSize());
        downloadService.putExtra("chunked", false);
        downloadService.putExtra("page", newInProgressTask1.getMainUrl());
        downloadService.putExtra("website", newInProgressTask1.getMainUrl());

        downloadService.putExtra("count", 1);

        InstaDownloaderApp.getInstance().startService(downloadService);


        if (instaDownloadListener != null) {
            instaDownloadListener.onStartDownloading();
        }
    }

    /**
     * Resets pathProfile and verified first, so a page without the expected segment leaves both
     * cleared. The text between "viewer_can_reshare" and "blocked_by_viewer" is then sliced at
     * fixed offsets, and any exception is swallowed, keeping whatever was already set.
     */
    public void getProfileData(String page) {
        String refactor;
        pathProfile = null;
        verified = false;
        try {
            if (page.contains("viewer_can_reshare")) {
                refactor = page.substring(page.indexOf("viewer_can_reshare"), page.indexOf("blocked_by_viewer"));
            } else {
                refactor = null;
            }

            if (!TextUtils.isEmpty(refactor)) {
                verified = isVerified(refactor);

                // Skips the key and its ":" characters and stops three characters before
                // "username": in the segment "profile_pic_url":"X","username":"Y"},", the URL
                // slice is X.
                String url = refactor.substring(refactor.indexOf("profile_pic_url") + 18, refactor.indexOf("username") - 3);

                // Starts after username":" and drops the last four characters of the segment, so
                // the same example gives the user name Y.
                DownloadManager.setUserName(refactor.substring(refactor.indexOf("username") + 11, refactor.length() - 4));

                ImageDetailsFetch imageDetailsFetch = new ImageDetailsFetch();
                imageDetailsFetch.saveImageCache(true);

                imageDetailsFetch.fetchImageDetails(url, new VideoDetailsFetcher.FetchDetailsListenerWithModel() {
                    @Override
                    public void onPreFetch() {

                    }

                    @Override
                    public void onUnFetched(String error) {

                    }

                    @Override
                    public void onFetched(VideoDetailsModel videoDetailsModel) {
                        pathProfile = videoDetailsModel.imagePath;
                    }
                });

            }


        } catch (Exception ignored) {

        }




    }

    public void setInstaListener(InstaDownloadListener instaListener) {
        this.instaDownloadListener = instaListener;
    }

    public void setWebListener(WebViewListener webListener) {
        this.webViewListener = webListener;
    }

    /**
     * Reads the medium meta tag and appends the og:image or og:video URL unless it is already
     * listed. Any other medium value is reported through onUnFetchData, which needs
     * instaDownloadListener to be set.
     */
    public void getUrl(Document page) {

        mediaType = page.select("meta[name=medium]").first().attr("content");

        switch (mediaType) {
            case "image":
                String imageUrl = page.select("meta[property=og:image]").first().attr("content");
                if (!mediaData.contains(imageUrl)) {
                    mediaData.add(imageUrl);
                }
                break;

            case "video":
                String videoUrl = page.select("meta[property=og:video]").first().attr("content");
                if (!mediaData.contains(videoUrl)) {
                    mediaData.add(videoUrl);
                }
                break;

            default:

                instaDownloadListener.onUnFetchData("Unable to download media file.");
                break;
        }
    }

    public void newLinkAdd(Context context, String url, VideoDetailsModel vl) {
        newLinkAddForDownload(context, url, vl);
    }

    private void newLinkAddForDownload(Context context, String url, VideoDetailsModel vl) {
    }

    /**
     * Single-item path: delegates to startDownload, which creates its own id and sends a count of
     * 1.
     */
    public void startDownloading(Context context, VideoDetailsModel vl) {
        startDownload(context, vl);
    }

    /**
     * Recursive text scan. Given display_resources":[{"src":"U","config_width, the slice is U. The
     * first "display_resources" and the first three "config_width" are then removed so the
     * recursive call matches the next block. The video_url scan works the same way against
     * "video_view_count".
     */
    public void urlsList(String page) {
        try {
            if (page.contains("display_resources")) {
                String linkUrl = page.substring(page.indexOf("display_resources") + 28, page.indexOf("config_width") - 3);
                String imgLinkClean = page.replaceFirst("display_resources", "");
                String nodeLinkClean = imgLinkClean.replaceFirst("config_width", "");
                String insideNodeUrl = nodeLinkClean.replaceFirst("config_width", "");
                String finalInsideNode = insideNodeUrl.replaceFirst("config_width", "");
                if (!mediaData.contains(linkUrl))
                    mediaData.add(linkUrl);
                urlsList(finalInsideNode);

            }

            // This runs on the unshortened text at every recursion level, so the same video URL
            // can be found several times; the contains check keeps only one copy. Any exception,
            // such as an end index before the start, ends that level silently and keeps what was
            // collected.
            if (page.contains("video_url")) {
                String videoUrlStrip = page.substring(page.indexOf("video_url") + 12, page.indexOf("video_view_count") - 3);
                String videoLinkClean = page.replaceFirst("video_url", "");
                String insideNodeUrl = videoLinkClean.replaceFirst("video_view_count", "");

                if (!mediaData.contains(videoUrlStrip))
                    mediaData.add(videoUrlStrip);
                urlsList(insideNodeUrl);
            }

        } catch (Exception ignored) {

        }

    }


    /**
     * The action argument is stored as each task's main URL (downloadMedia passes the post link),
     * and every task shares idDownload. The service intent comes from the first row returned by
     * getAll, and "count" tells the service how many items the batch holds.
     */
    public void startDownloading(Context context, String action, List<VideoDetailsModel> models, String idDownload) {
        NewInProgressDao newInProgressDao = NewAppDataBase.Companion.getAppDataBase(context).getInProgressDao();

        for (int i = 0; i < models.size(); i++) {
            VideoDetailsModel model = models.get(i);
            NewInProgressTask tasks = new NewInProgressTask(0, model.size, model.type, model.link, model.title, action, idDownload);
            newInProgressDao.insert(tasks);
        }
        NewInProgressTask newInProgressTask1 = newInProgressDao.getAll().get(0);

        Intent downloadService = InstaDownloaderApp.getDownloadService();
        DownloadManager.stop();

        downloadService.putExtra("link", newInProgressTask1.getMLink());
        downloadService.putExtra("name", newInProgressTask1.getMTitle());
        downloadService.putExtra("type", newInProgressTask1.getMType());
        downloadService.putExtra("size", newInProgressTask1.getMSize());
        downloadService.putExtra("chunked", false);
        downloadService.putExtra("page", newInProgressTask1.getMainUrl());
        downloadService.putExtra("website", newInProgressTask1.getMainUrl());

        downloadService.putExtra("count", models.size());

        InstaDownloaderApp.getInstance().startService(downloadService);

        if (instaDownloadListener != null) {
            instaDownloadListener.onStartDownloading();
        }
    }

    /**
     * Only the link is retained, overwriting any earlier one, so the last match recorded before
     * the counter reaches zero is the one onFinishedInspectingURL reports.
     */
    private void onVideoFound(String size, String type, String link, String name, String page, boolean isChunked, String mediaType) {
        this.link = link;
    }
}
