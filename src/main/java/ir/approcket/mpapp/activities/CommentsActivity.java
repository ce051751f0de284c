package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Comment;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists the comments on a post, whose id comes in the extra "id". */
public class CommentsActivity extends BaseActivity {
    /** Told by the request: the comments, or else the error. */
    public interface CommentsCallback {
        void onSuccess(ArrayList<Comment> comments);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getComments(id(), new CommentsCallback() {
            @Override
            public void onSuccess(ArrayList<Comment> comments) {
                screen.show(comments);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
