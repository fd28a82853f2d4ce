package fragments;

/** The files of the category in categoryId. */
public class CategoryFilesFragment extends FileListFragment {
}
