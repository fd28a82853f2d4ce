/*
 * Holds a screenshot's id and image from JSON, empty when a key is missing; toString returns the
 * image value, not the id.
 */
package models;

import org.json.JSONObject;

public class Screenshot {
    public final String id, image;

    public Screenshot(JSONObject json) {
        id = json.optString("id");
        image = json.optString("image");
    }

    @Override
    public String toString() {
        return image;
    }
}
