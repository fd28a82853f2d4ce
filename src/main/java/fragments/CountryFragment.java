/*
 * Shows one button labelled with the default locale's country name, and hands this fragment to an
 * ActionClickListener of kind 21.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.ui.click.ActionClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CountryFragment extends Fragment {
    public String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getCountry gives the region code, such as "DE", and is empty when the locale has no
        // region; the button shows the localized display name instead.
        title = Locale.getDefault().getCountry();
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(title);
        Button button = new Button(requireActivity());
        button.setText(Locale.getDefault().getDisplayCountry());
        button.setOnClickListener(new ActionClickListener(this, 21));
        return button;
    }
}
