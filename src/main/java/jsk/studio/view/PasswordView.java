/*
 * Builds a four-row keypad of buttons in code and keeps the typed digits as a string. Every key
 * press first tells the listener that the pad was touched. It then removes the last digit or
 * appends the pressed one, and reports the new string followed by a removed or added notice.
 * Callers read, replace or clear the string directly, and those setters do not notify the
 * listener.
 */
package jsk.studio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Numeric keypad built in code: keys 1 to 9, 0 and a delete key. It keeps the typed digits and
 * reports each key to its listener; it sets no length cap.
 */
public class PasswordView extends LinearLayout implements View.OnClickListener {

    public interface PasswordListener {
        void onPasswordTouched();

        void onPasswordChanged(String password);

        void onPasswordRemoved();

        void onPasswordAdded();

        void onPasswordFull();

        void onPasswordReset();
    }

    private static final String DELETE = "Del";
    /**
     * The empty cell keeps the last row three keys wide so that 0 sits under 8; the constructor
     * hides it.
     */
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};

    private PasswordListener listener;
    private String password = "";

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (String[] keys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            for (String key : keys) {
                Button button = new Button(context);
                button.setText(key);
                button.setVisibility(key.isEmpty() ? INVISIBLE : VISIBLE);
                button.setOnClickListener(this);
                // Zero width with weight 1 splits each row into three equal columns.
                row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        // The key is read back from the button label, so the labels must stay exactly the digits
        // and DELETE.
        String key = ((Button) v).getText().toString();
        if (listener != null) {
            listener.onPasswordTouched();
        }
        if (key.equals(DELETE)) {
            // Delete on an empty string leaves it empty yet still reports the change and the
            // removal; for example "12" becomes "1", and "" stays "".
            if (password.length() > 0) {
                password = password.substring(0, password.length() - 1);
            }
            if (listener != null) {
                listener.onPasswordChanged(password);
                listener.onPasswordRemoved();
            }
        } else {
            password = password + key;
            if (listener != null) {
                listener.onPasswordChanged(password);
                listener.onPasswordAdded();
            }
        }
    }

    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void clearPassword() {
        password = "";
    }
}
