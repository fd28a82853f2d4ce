/*
 * Shows a list of posts found by keywords. The title and keywords come from the "theTitle" and
 * "theKeywords" arguments. onCreateView inflates the list layout, binds an ItemAdapter to it and
 * queues one request to the posts address. The ResponseListener of kind 1 later fills the public
 * adapter from the answer's "posts" array and uses the public progressBar, so both fields must be
 * set before the request is queued.
 */
package fragments;

import adapters.ItemAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CommentsFragment extends Fragment {
    public ProgressBar progressBar;
    public ItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(getArguments().getString("theTitle"));
        progressBar = view.findViewById(R.id.progressBar);
        adapter = ItemAdapter.list(view.findViewById(R.id.list), (AppCompatActivity) requireActivity(), 18);
        AppController.getInstance().addToRequestQueue(new ApiRequest(AppSettings.postsUrl,
                JsonUtils.newRequestObject(progressBar, View.VISIBLE, "keywords", getArguments().getString("theKeywords")),
                new ResponseListener(this, 1), new DispatchWrapper(this, 14)));
        return view;
    }
}
