/*
 * A mutable reference to a file details activity that click handlers are given.
 */
package app.ui.click;

import ru.syvovex.appdl.activity.FileDetailsActivity;

public class FileDetailsHolder {
    public FileDetailsActivity activity;
}
