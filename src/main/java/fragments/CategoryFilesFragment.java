/*
 * A file list fragment with no behaviour of its own, used for category files.
 */
package fragments;

public class CategoryFilesFragment extends FileListFragment {
}
