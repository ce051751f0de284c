package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Quiz;
import ir.approcket.mpapp.models.SimpleError;

/** Shows a quiz, whose id comes in the extra "id". */
public class QuizActivity extends BaseActivity {
    /** Told by the request: the quiz, or else the error. */
    public interface QuizCallback {
        void onSuccess(Quiz quiz);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getQuiz(id(), new QuizCallback() {
            @Override
            public void onSuccess(Quiz quiz) {
                screen.show(quiz.toString());
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
