/*
 * Turns JSON arrays into RecyclerView rows. fill reads an array from a response, model maps each
 * object to a model or a line of text according to kind, onCreateViewHolder picks the holder class
 * by the same kind, and onBindViewHolder shows the item's text and wires the tap. One adapter
 * serves one kind for its whole life, since kind is final and every switch reads it. The items
 * list is the state they share: fill replaces it, and the bind and count methods read it.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import models.Ad;
import models.Category;
import models.FileItem;
import models.Lang;
import models.Page;
import models.Post;
import models.Screenshot;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.syvovex.appdl.R;

/**
 * The plain adapter behind the lists. kind is the ActionClickListener kind of a row's tap and picks
 * the row's holder and model; rows of a negative kind (reviews, comments) take no tap.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reached by tap handlers through the holders. context is the same object, so a null activity,
     * which CommentAdapter passes, leaves both null.
     */
    public final AppCompatActivity activity;
    public final Context context;
    public final int kind;
    public Intent intent;
    /**
     * A raw list that holds whatever model returns, either model objects or strings; fill is the
     * only method here that writes it.
     */
    public ArrayList items = new ArrayList();

    public ItemAdapter(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.context = activity;
        this.kind = kind;
    }

    /**
     * Creates the adapter and attaches it to the view at once, so the caller only has to call fill
     * once data arrives.
     */
    public static ItemAdapter list(RecyclerView view, AppCompatActivity activity, int kind) {
        ItemAdapter adapter = new ItemAdapter(activity, kind);
        view.setAdapter(adapter);
        return adapter;
    }

    public Object model(JSONObject json) {
        switch (kind) {
            case 12:
                return new Ad(json);
            case 13:
                return new Category(json);
            case 14:
                return new FileItem(json);
            case 15:
                return new Screenshot(json);
            case 16:
                return new Lang(json);
            case 17:
                return new Page(json);
            case 18:
                return new Post(json);
            default:
                // Every other kind, negative ones included, gives a line of text: title Maps,
                // rating 4.5 and description Fast give "Maps (4.5): Fast". optString turns a
                // missing key into empty text.
                return json.optString("title") + " (" + json.optString("rating") + "): " + json.optString("description");
        }
    }

    /** Hides the progress bar and shows the objects of data's array key; a missing one shows none. */
    public void fill(JSONObject data, String key, View progressBar) {
        progressBar.setVisibility(View.INVISIBLE);
        // Clearing first makes each fill replace the rows instead of appending to them; null data
        // or a missing key leaves the list empty.
        items.clear();
        JSONArray array = data == null ? null : data.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(model(array.optJSONObject(i)));
        }
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every kind shares one row layout, and its root must be a TextView, since
        // onBindViewHolder casts the row to one.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);
        switch (kind) {
            case 12:
                return new AdHolder(row, this);
            case 13:
                return new CategoryHolder(row, this);
            case 14:
                return new FileHolder(row, this);
            case 15:
                return new ScreenshotHolder(row, this);
            case 16:
                // Kind 16 needs this adapter to be a LanguageAdapter; a plain ItemAdapter of that
                // kind fails this cast.
                return new LanguageHolder(row, (LanguageAdapter) this);
            case 17:
                return new PageHolder(row, this);
            case 18:
                return new PostHolder(row, this);
            default:
                // Negative and unknown kinds get an empty anonymous holder, because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The tag lets a tap handler read the row's model back from the tapped view.
        holder.itemView.setTag(item);
        ((TextView) holder.itemView).setText(item.toString());
        // With no listener set, review and comment rows ignore taps.
        if (kind >= 0) {
            holder.itemView.setOnClickListener(new ActionClickListener(holder, kind));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
