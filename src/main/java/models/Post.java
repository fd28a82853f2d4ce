/*
 * Holds a post's id and title from JSON, empty when a key is missing; toString returns the title.
 */
package models;

import org.json.JSONObject;

public class Post {
    public final String id, title;

    public Post(JSONObject json) {
        id = json.optString("id");
        title = json.optString("title");
    }

    @Override
    public String toString() {
        return title;
    }
}
