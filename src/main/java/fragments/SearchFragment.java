/*
 * Holds the search form: a keyword input, two radio buttons and a submit button. The submit
 * button's ActionClickListener of kind 22 receives this fragment, which makes no request itself.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import app.ui.click.ActionClickListener;

import ru.syvovex.appdl.R;

public class SearchFragment extends Fragment {
    public EditText keywordInput;
    public RadioButton allFilesRadio, premiumFilesRadio;
    public Button submitButton;
    public ProgressBar progressBar;
    /**
     * Starts as "1"; nothing in this class changes it, so any other value comes from code that
     * holds the fragment.
     */
    public String typeId = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        keywordInput = view.findViewById(R.id.keyword);
        allFilesRadio = view.findViewById(R.id.all_files);
        premiumFilesRadio = view.findViewById(R.id.premium_files);
        submitButton = view.findViewById(R.id.submit);
        progressBar = view.findViewById(R.id.progressBar);
        submitButton.setOnClickListener(new ActionClickListener(this, 22));
        return view;
    }
}
