/*
 * Carries a template's element array, timestamp, title, description and tag, and writes them to a
 * Parcel after the part written by ItemInfo.
 */
package com.dorrelin.collagecreator;

import android.os.Parcel;
import android.os.Parcelable;

import app.rateus.TemplateElement;

public class ImageTemplate extends ItemInfo {

    private TemplateElement[] elements;
    private long timestamp;

    private String title;
    private String description;
    private String tag;

    public ImageTemplate() {
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Only the element count goes into the parcel, not the elements; a null array and an empty
        // one both write 0.
        dest.writeInt(elements != null && elements.length > 0 ? elements.length : 0);
        dest.writeLong(timestamp);

        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(tag);
    }

    /**
     * Reads in exactly the order writeToParcel writes, superclass data first, so a change to one
     * side must be mirrored in the other.
     */
    protected ImageTemplate(Parcel in) {
        super(in);
        int elementsLength = in.readInt();
        // A count of 0 leaves elements null; any other count allocates an array of that length
        // whose entries all stay null.
        if (elementsLength > 0) {
            elements = new TemplateElement[elementsLength];
        }

        timestamp = in.readLong();

        title = in.readString();
        description = in.readString();
        tag = in.readString();
    }

    /**
     * Lets a Parcel rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<ImageTemplate> CREATOR = new Parcelable.Creator<ImageTemplate>() {
        @Override
        public ImageTemplate createFromParcel(Parcel in) {
            return new ImageTemplate(in);
        }

        @Override
        public ImageTemplate[] newArray(int size) {
            return new ImageTemplate[size];
        }
    };

}
