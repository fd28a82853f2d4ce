/*
 * Shows each comment object as one text row, "author_name: comment", in a list whose rows take no
 * tap.
 */
package adapter;

import adapters.ItemAdapter;

import org.json.JSONObject;

public class CommentAdapter extends ItemAdapter {
    public CommentAdapter() {
        super(null, -1);
    }

    @Override
    public Object model(JSONObject json) {
        return json.optString("author_name") + ": " + json.optString("comment");
    }
}
