/*
 * A slider for post details that sends slide taps through DispatchWrapper kind 0 instead of the
 * base kind 15.
 */
package fragments;

import app.dispatch.DispatchWrapper;

import slider.SliderClickListener;

public class PostSliderFragment extends SliderFragment {
    public PostDetailFragment parent;

    @Override
    SliderClickListener listener() {
        return new DispatchWrapper(this, 0);
    }
}
