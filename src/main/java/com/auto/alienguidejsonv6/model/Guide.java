/*
 * Immutable record for one guide entry: MainActivity builds these from the "guides" array in
 * guide.json and also uses them as blank filler rows, while DetailsActivity reads the getters to
 * fill its screen.
 */
package com.auto.alienguidejsonv6.model;

public class Guide {
    private String title_post;
    private String name_category;
    private String description;
    private String image_url;
    /**
     * Set to 0 for real entries parsed from JSON and to 1 for the empty filler entries that
     * withAds inserts.
     */
    private int viewType;

    public Guide(String title_post, String name_category, String description, String image_url, int viewType) {
        this.title_post = title_post;
        this.name_category = name_category;
        this.description = description;
        this.image_url = image_url;
        this.viewType = viewType;
    }

    public String getTitle_post() {
        return title_post;
    }

    public String getName_category() {
        return name_category;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getViewType() {
        return viewType;
    }
}
