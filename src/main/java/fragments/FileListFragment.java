/*
 * Builds a file list screen and requests its contents each time the view is created. The arguments
 * decide the address, the title and the filter fields. country() supplies one more filter, which
 * subclasses override. The ResponseListener of kind 3 fills the adapter from the answer's "files"
 * array.
 */
package fragments;

import adapters.ItemAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import config.AppSettings;

import errors.ErrorDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import listener.ResponseListener;

import network.ApiRequest;

import org.json.JSONObject;

import ru.syvovex.appdl.R;
import ru.syvovex.appdl.app.AppController;

import util.JsonUtils;

/**
 * A list of files: the search results (theURL, theKeyword, theTypeId) or, through its subclasses,
 * a category's (categoryId) or a country's files.
 */
public class FileListFragment extends Fragment {
    public ProgressBar progressBar;
    public ItemAdapter adapter;

    /**
     * Hook for subclasses; the base list sends null for "country".
     */
    String country() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        Bundle arguments = getArguments();
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(arguments.getString("theTitle"));
        progressBar = view.findViewById(R.id.progressBar);
        adapter = ItemAdapter.list(view.findViewById(R.id.list), (AppCompatActivity) requireActivity(), 14);
        // All four filter keys are always passed; an absent argument comes back from
        // Bundle.getString as null and is passed as such.
        JSONObject body = JsonUtils.newRequestObject(progressBar, View.VISIBLE, "category_id", arguments.getString("categoryId"),
                "keyword", arguments.getString("theKeyword"), "type_id", arguments.getString("theTypeId"), "country", country());
        // theURL falls back to AppSettings.filesUrl when that argument is missing, so a search can
        // aim at another address while category and country lists use the default.
        AppController.getInstance().addToRequestQueue(new ApiRequest(arguments.getString("theURL", AppSettings.filesUrl), body,
                new ResponseListener(this, 3), new ErrorDispatcher(this, 0)));
        return view;
    }
}
