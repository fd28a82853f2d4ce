/*
 * Reads a category's id, parent id, type id and title from JSON as strings. optString turns
 * missing keys into empty strings, and toString returns the title.
 */
package models;

import org.json.JSONObject;

public class Category {
    public final String id, parentId, typeId, title;

    public Category(JSONObject json) {
        id = json.optString("id");
        parentId = json.optString("parent_id");
        typeId = json.optString("type_id");
        title = json.optString("title");
    }

    @Override
    public String toString() {
        return title;
    }
}
