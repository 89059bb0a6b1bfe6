/*
 * Immutable record for one entry of the "more_apps" JSON array, handed to MoreAdapter by
 * MainActivity.
 */
package com.auto.alienguidejsonv6.model;

public class MoreApp {
    private String title_more;
    private String image_more;
    private String url_more;

    public MoreApp(String title_more, String image_more, String url_more) {
        this.title_more = title_more;
        this.image_more = image_more;
        this.url_more = url_more;
    }

    public String getTitle_more() {
        return title_more;
    }

    public String getImage_more() {
        return image_more;
    }

    public String getUrl_more() {
        return url_more;
    }
}
