package ir.approcket.mpapp.activities;

import android.app.SearchManager;
import android.os.Bundle;

import ir.approcket.mpapp.models.CategoriesItem;
import ir.approcket.mpapp.models.Post;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Searches the posts and categories for the query that the intent's SearchManager.QUERY holds. */
public class SearchActivity extends BaseActivity {
    /** Told by the search: the posts and categories found, or else the error. */
    public interface SearchCallback {
        void onSuccess(ArrayList<Post> posts, ArrayList<CategoriesItem> cats);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.search(getIntent().getStringExtra(SearchManager.QUERY), new SearchCallback() {
            @Override
            public void onSuccess(ArrayList<Post> posts, ArrayList<CategoriesItem> cats) {
                ArrayList<Object> found = new ArrayList<>(posts);
                found.addAll(cats);
                screen.show(found);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
