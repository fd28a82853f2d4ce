package app.ui.click;

/** The same holder under the name that ActionClickListener kind 10 takes. */
public class ActivityRef extends ActivityHolder {
}
