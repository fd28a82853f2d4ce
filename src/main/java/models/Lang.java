/*
 * Reads a language entry's "default", "direction", "locale" and "title" values from JSON as
 * strings, empty when missing; toString returns the title.
 */
package models;

import org.json.JSONObject;

public class Lang {
    public final String defaultFlag, direction, locale, title;

    public Lang(JSONObject json) {
        defaultFlag = json.optString("default");
        direction = json.optString("direction");
        locale = json.optString("locale");
        title = json.optString("title");
    }

    @Override
    public String toString() {
        return title;
    }
}
