/*
 * Builds a vertical list of SliderView items from the JSON array text in the "slides" argument,
 * one item per element. Each item's bundle carries the title, url and id. Subclasses change how
 * taps are dispatched by overriding listener(), which is called once per slide.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.dispatch.DispatchWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import slider.SliderClickListener;
import slider.SliderView;

public class SliderFragment extends Fragment {
    public ClickDetailFragment parent;

    SliderClickListener listener() {
        return new DispatchWrapper(this, 15);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout slides = new LinearLayout(requireActivity());
        slides.setOrientation(LinearLayout.VERTICAL);
        try {
            // A missing or non-array argument is logged and yields an empty layout. For example,
            // ResponseListener stores the text "null" when an answer has no slides array, and that
            // text fails to parse here. If one element is not an object, the loop stops but the
            // earlier slides stay.
            JSONArray array = new JSONArray(getArguments().getString("slides"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject slide = array.getJSONObject(i);
                SliderView view = new SliderView(requireActivity(), listener());
                view.setText(slide.optString("title"));
                view.setPadding(24, 24, 24, 24);
                view.bundle.putString("sliderTitle", slide.optString("title"));
                view.bundle.putString("sliderUrl", slide.optString("url"));
                // Falls back to the element's "id" when "blog_id" is absent; with neither key,
                // blogId is an empty string.
                view.bundle.putString("blogId", slide.optString("blog_id", slide.optString("id")));
                slides.addView(view);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return slides;
    }
}
