/*
 * Holds one benefit entry for the pager; the three values are set once in the constructor and
 * afterwards only read back through the getters.
 */
package com.alrenor.preminum;

/**
 * One premium benefit shown in the membership pager: an icon, a title and a description.
 */
public class PremiumModel {

    /**
     * Kept as a plain int; nothing here checks or loads it.
     */
    private int image;
    private String title;
    private String description;

    public PremiumModel(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
