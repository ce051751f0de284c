package ir.approcket.mpapp;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.approcket.mpapp.models.SimpleError;

import java.util.List;

/**
 * The view of every screen, made in code so that the app needs no layouts: a column of the
 * screen's fields and buttons, above one TextView that shows the server's answer, a line per item,
 * or the error's message.
 */
public class Screen extends LinearLayout {
    public final TextView output;

    public Screen(Context context) {
        super(context);
        setOrientation(VERTICAL);
        output = new TextView(context);
        addView(output);
    }

    /** Adds a text field above the answer. */
    public EditText field(String hint) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        addView(field, getChildCount() - 1);
        return field;
    }

    /** Adds a button above the answer. */
    public Button button(String label, OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(onClick);
        addView(button, getChildCount() - 1);
        return button;
    }

    /** Shows each item's line, one under another. */
    public void show(List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            text.append(text.length() == 0 ? "" : "\n").append(item);
        }
        output.setText(text);
    }

    public void show(String text) {
        output.setText(text);
    }

    public void showError(SimpleError error) {
        output.setText(error.getMessage());
    }
}
