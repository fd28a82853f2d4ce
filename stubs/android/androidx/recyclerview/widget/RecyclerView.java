// Stand-in for androidx's RecyclerView: a LinearLayout that creates and binds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Ignored here; in RecyclerView it tells the view that adapter changes cannot change its own
     * size.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter throws NullPointerException here, while RecyclerView accepts null to
        // detach the adapter.
        this.adapter = adapter;
        adapter.view = this;
        adapter.notifyDataSetChanged();
    }

    public abstract static class Adapter<H extends ViewHolder> {
        RecyclerView view;

        public abstract H onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(H holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view == null) {
                return;
            }
            view.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                // Every item gets a fresh holder with view type 0 and a row added at once, with no
                // layout manager and no recycling. RecyclerView binds only the rows its layout
                // manager shows, reuses holders and asks getItemViewType for the type.
                H holder = onCreateViewHolder(view, 0);
                onBindViewHolder(holder, i);
                view.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
