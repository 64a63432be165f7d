/*
 * Holds one sticker's image URL and a selection flag; the repository always creates models with
 * the flag false.
 */
package com.ixrovel.EventsStickers;

public class StickersModel {
    /**
     * Stickers model class
     */
    public String url;
    boolean isSelected;

    public StickersModel(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;

    }
}
