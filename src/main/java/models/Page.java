/*
 * Holds a page's title and content from JSON, empty when a key is missing; toString returns the
 * title.
 */
package models;

import org.json.JSONObject;

public class Page {
    public final String title, content;

    public Page(JSONObject json) {
        title = json.optString("title");
        content = json.optString("content");
    }

    @Override
    public String toString() {
        return title;
    }
}
