/*
 * Builds the home screen from one request. It inflates the home layout, binds three ItemAdapters
 * to the categories, ads and pages lists, and queues a request to the home address. The
 * ResponseListener of kind 0 then checks isAdded and fills all three adapters from the same
 * answer's "categories", "ads" and "pages" arrays. It also places a slider built from "sliders" in
 * the slider container. Every public field must therefore be set before the request is queued.
 */
package fragments;

import adapters.ItemAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.dispatch.DispatchWrapper;

import config.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import listener.ResponseListener;

import network.ApiRequest;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

public class HomeFragment extends Fragment {
    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public String pageTitle;
    public ItemAdapter categories, ads, pages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        pageTitle = getString(R.string.home);
        progressBar = view.findViewById(R.id.progressBar);
        contentLayout = view.findViewById(R.id.content);
        categories = ItemAdapter.list(view.findViewById(R.id.categories), (AppCompatActivity) requireActivity(), 13);
        ads = ItemAdapter.list(view.findViewById(R.id.ads), (AppCompatActivity) requireActivity(), 12);
        pages = ItemAdapter.list(view.findViewById(R.id.pages), (AppCompatActivity) requireActivity(), 17);
        AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.homeUrl,
                JsonUtils.newRequestObject(progressBar, View.VISIBLE), new ResponseListener(this, 0), new DispatchWrapper(this, 0)));
        return view;
    }
}
