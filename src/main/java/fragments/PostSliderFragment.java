package fragments;

import app.dispatch.DispatchWrapper;

import slider.SliderClickListener;

/** The related posts as slides; a tap is answered by DispatchWrapper's default slider kind. */
public class PostSliderFragment extends SliderFragment {
    public PostDetailFragment parent;

    @Override
    SliderClickListener listener() {
        return new DispatchWrapper(this, 0);
    }
}
