/*
 * A template entry in the template list that doubles as a section header when header is set;
 * label, sectionStart and span are filled by TemplateAdapter. images holds one TemplateSlot per
 * photo position, and its size is the slot count used for filtering and grouping.
 */
package com.dorrelin.collagecreator;

import java.util.ArrayList;
import java.util.List;

import app.rateus.TemplateSlot;

public class TemplateItem extends ImageTemplate {
    private boolean header = false;
    private String label;
    private boolean expanded = false;
    private boolean selected = false;
    private int sectionStart;
    private int span;
    private String preview;
    private List<TemplateSlot> images = new ArrayList<>();

    public TemplateItem() {
    }

    /**
     * Returns the live list; TemplateActivity writes image paths straight into its slots.
     */
    public List<TemplateSlot> getImages() {
        return images;
    }

    /** The template currently applied; TemplateAdapter draws an overlay on it. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The template's preview picture; null for the built-in grids. */
    public String getPreview() {
        return preview;
    }

    public boolean isHeader() {
        return header;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public void setSectionStart(int sectionStart) {
        this.sectionStart = sectionStart;
    }

    public void setSpan(int span) {
        this.span = span;
    }
}
