/*
 * Shows a static page. The action bar takes the "theTitle" argument, and a TextView built in code
 * shows the "pageContent" argument as plain text.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

public class PageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(getArguments().getString("theTitle"));
        TextView text = new TextView(requireActivity());
        // Padding is 32 pixels on each side, not density-scaled units, so its visual size varies
        // by screen.
        text.setPadding(32, 32, 32, 32);
        text.setText(getArguments().getString("pageContent"));
        return text;
    }
}
