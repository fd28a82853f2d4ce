/*
 * Holds an ad's title and link read from JSON, empty when a key is missing; toString returns the
 * title.
 */
package models;

import org.json.JSONObject;

public class Ad {
    public final String title, link;

    public Ad(JSONObject json) {
        title = json.optString("title");
        link = json.optString("link");
    }

    @Override
    public String toString() {
        return title;
    }
}
