/*
 * Handles clicks on the file details screen. Each listener holds a FileDetailsHolder and a kind,
 * and kind picks the action run on the holder's activity. Kind 0 calls handlePrimaryClick, kind 2
 * launches the installed app named by appPackage, and every other kind calls the static
 * handleSecondaryClick.
 */
package app.ui.click;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import ru.syvovex.appdl.activity.FileDetailsActivity;

public final class FileDetailsClickListener implements View.OnClickListener {
	public final FileDetailsHolder owner;
	public final int kind;

	public FileDetailsClickListener(final FileDetailsHolder owner, final int kind) {
		this.kind = kind;
		this.owner = owner;

	}
        @Override
        public final void onClick(final View view) {
			FileDetailsHolder owner = this.owner;
			switch (this.kind) {

				case 0: {
					FileDetailsActivity fileDetailsActivity;

					fileDetailsActivity = owner.activity;
					fileDetailsActivity.handlePrimaryClick();
					return;
				}
				case 1: {
					FileDetailsActivity.handleSecondaryClick(owner.activity);
					return;
				}
				case 2: {
					FileDetailsActivity fileDetailsActivity
;
					String packageName;
					Intent mIntent;

					fileDetailsActivity
 = owner.activity;
					packageName = fileDetailsActivity
.appPackage;

					mIntent  = fileDetailsActivity
.getPackageManager().getLaunchIntentForPackage(packageName);
					// getLaunchIntentForPackage returns null when the package is not installed or
					// has no launcher entry. In that case only a log line is written.
					if (mIntent != null) {
						mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						fileDetailsActivity
.startActivity(mIntent);

						Log.d("MyTag", "Open clicked." + packageName);
					} else {
						Log.d("MyTag", "App is not installed.");
					}
					return;
				}
				default: {
					FileDetailsActivity.handleSecondaryClick(owner.activity);
					return;
				}
			}
        }
    }
