/*
 * Callback through which sticker grid cells report a share tap.
 */
package rocks.EventsStickers;

interface StickerClickListener {
    void onStickerClick(String url, int position);
}
