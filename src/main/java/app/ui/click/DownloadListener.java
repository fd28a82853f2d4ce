/*
 * Turns the download button into an Open button when run, passing itself to ActionClickListener
 * kind 1.
 */
package app.ui.click;

import android.app.Activity;
import android.widget.Button;

import ru.syvovex.appdl.R;

/** Runs on the main thread once a download is complete: the download button becomes Open (kind 1). */
public final class DownloadListener implements Runnable {
    public final Activity owner;

    public DownloadListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Looks the button up in the owner's current layout each time, so it must run while that
        // layout is showing.
        Button button = owner.findViewById(R.id.download);
        button.setText(R.string.open);
        button.setOnClickListener(new ActionClickListener(this, 1));
    }
}
