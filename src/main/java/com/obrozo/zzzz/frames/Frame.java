/*
 * Pairs an image resource id, fixed at construction, with a selected flag. FrameAdapter uses the
 * flag to show or hide a row's useAds overlay.
 */
package com.obrozo.zzzz.frames;

public class Frame {
    boolean selected = false;
    int imageId;

    public Frame(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
