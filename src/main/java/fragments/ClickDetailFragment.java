/*
 * Hosts a SliderFragment in a frame it creates, passes its own arguments on to it and gives the
 * slider a link back to this parent.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import ru.syvovex.appdl.R;

public class ClickDetailFragment extends Fragment {
    public String sliderUrl, blogId;

    SliderFragment slider() {
        SliderFragment slider = new SliderFragment();
        // The slider reaches this fragment's fields through parent.
        slider.parent = this;
        return slider;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireActivity());
        // The frame needs this id because the transaction below finds its container by id.
        frame.setId(R.id.slides);
        SliderFragment slider = slider();
        slider.setArguments(getArguments());
        // Uses the child manager so the slider lives and dies with this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.slides, slider).commit();
        return frame;
    }
}
