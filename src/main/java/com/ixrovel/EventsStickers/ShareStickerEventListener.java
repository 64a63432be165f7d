/*
 * Callbacks the sticker grid uses to ask its host to share a sticker.
 */
package com.ixrovel.EventsStickers;

interface ShareStickerEventListener {
    public void shareSticker(String shareUrl, int position);
    public void onMultiSelectShareEnable(int size);
}
