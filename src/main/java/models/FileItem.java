/*
 * Reads a file's id, title and image from JSON, with empty strings for missing keys; toString
 * returns the title.
 */
package models;

import org.json.JSONObject;

public class FileItem {
    public final String id, title, image;

    public FileItem(JSONObject json) {
        id = json.optString("id");
        title = json.optString("title");
        image = json.optString("image");
    }

    @Override
    public String toString() {
        return title;
    }
}
