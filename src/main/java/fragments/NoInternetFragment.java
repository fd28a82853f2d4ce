/*
 * Shows a message screen whose title, image, heading, text and button label all come from
 * arguments. Its button is wired to an ActionClickListener of kind 6 through an ActivityHolder
 * that carries the host activity.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.click.ActionClickListener;
import app.ui.click.ActivityHolder;

import androidx.appcompat.app.AppCompatActivity;

import ru.syvovex.appdl.R;

public class NoInternetFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_internet, container, false);
        Bundle arguments = getArguments();
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setTitle(arguments.getString("theTitle"));
        // messageImage is a drawable resource name looked up at run time. getIdentifier returns 0
        // when no drawable has that name, and setImageResource(0) leaves the image empty.
        int image = getResources().getIdentifier(arguments.getString("messageImage"), "drawable", requireActivity().getPackageName());
        ((ImageView) view.findViewById(R.id.image)).setImageResource(image);
        ((TextView) view.findViewById(R.id.title)).setText(arguments.getString("messageTitle"));
        ((TextView) view.findViewById(R.id.text)).setText(arguments.getString("messageDescription"));
        Button button = view.findViewById(R.id.button);
        button.setText(arguments.getString("messageButton"));
        // The listener gets a holder instead of this fragment, so the click works with the
        // activity captured when the view was built.
        ActivityHolder holder = new ActivityHolder();
        holder.activity = requireActivity();
        button.setOnClickListener(new ActionClickListener(holder, 6));
        return view;
    }
}
