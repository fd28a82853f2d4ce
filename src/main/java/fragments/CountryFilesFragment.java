package fragments;

/** The files of the country that theTitle names. */
public class CountryFilesFragment extends FileListFragment {
    @Override
    String country() {
        return getArguments().getString("theTitle");
    }
}
