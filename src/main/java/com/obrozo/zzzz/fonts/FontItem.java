/*
 * Data holder for one list entry: an int id, which FontColorAdapter uses as a resource id, and an
 * asset path, which FontAdapter loads.
 */
package com.obrozo.zzzz.fonts;

public class FontItem {
    int id;
    String path;


    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The body is empty, so any label passed in is discarded.
     */
    public void setLabel(String label) {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }
}
