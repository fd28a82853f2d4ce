/*
 * A ClickDetailFragment whose slider is a PostSliderFragment linked back to this fragment.
 */
package fragments;

public class PostDetailFragment extends ClickDetailFragment {
    @Override
    SliderFragment slider() {
        PostSliderFragment slider = new PostSliderFragment();
        slider.parent = this;
        return slider;
    }
}
