/*
 * A file list narrowed to one country, taken from the "theTitle" argument.
 */
package fragments;

public class CountryFilesFragment extends FileListFragment {
    @Override
    String country() {
        return getArguments().getString("theTitle");
    }
}
