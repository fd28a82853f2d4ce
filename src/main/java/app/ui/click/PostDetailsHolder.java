/*
 * A mutable reference to a post details activity that click handlers are given.
 */
package app.ui.click;

import ru.syvovex.appdl.activity.PostDetailsActivity;

public class PostDetailsHolder {
    public PostDetailsActivity activity;
}
