package ir.approcket.mpapp.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.approcket.mpapp.Screen;
import ir.approcket.mpapp.dataproviders.OnlineDAO;
import ir.approcket.mpapp.models.CategoriesItem;
import ir.approcket.mpapp.models.Post;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/**
 * A category's page, the app's home: the category's title, then its subcategories and its posts.
 * The category's id comes in the argument "id", 0 (the top category) when none is given.
 */
public class CatAndPostListFragment extends Fragment {
    /** Told by the category request: the category, its subcategories and posts, or else the error. */
    public interface CatAndPostsCallback {
        void onSuccess(CategoriesItem category, ArrayList<CategoriesItem> cats, ArrayList<Post> posts);

        void onError(SimpleError error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Screen screen = new Screen(getActivity());
        Bundle arguments = getArguments();
        String id = arguments == null ? null : arguments.getString("id");
        new OnlineDAO(getActivity()).getCategoryPage(id == null ? "0" : id, new CatAndPostsCallback() {
            @Override
            public void onSuccess(CategoriesItem category, ArrayList<CategoriesItem> cats, ArrayList<Post> posts) {
                ArrayList<Object> lines = new ArrayList<>(cats);
                lines.add(0, category);
                lines.addAll(posts);
                screen.show(lines);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
        return screen;
    }
}
