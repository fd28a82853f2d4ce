package app.ui.click;

/** The same holder under the name that ActionClickListener kinds 7, 9 and 11 take. */
public class ActivityHost extends ActivityHolder {
}
