// Stand-in for awesomevalidation (com.basgeekball.awesomevalidation.AwesomeValidation): validates fields by the
// rules the code adds (view id, pattern the whole text must match, error string); validate() shows the error
// on each failing field and returns false when any rule fails.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errorResId;

        Rule(Activity activity, int viewId, Pattern pattern, int errorResId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errorResId = errorResId;
        }
    }

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errorResId) {
        addValidation(activity, viewId, Pattern.compile(regex), errorResId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errorResId) {
        rules.add(new Rule(activity, viewId, pattern, errorResId));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            EditText editText = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText()
                    : view instanceof EditText ? (EditText) view : null;
            String text = editText == null ? "" : editText.getText().toString();
            if (rule.pattern.matcher(text).matches()) {
                continue;
            }
            valid = false;
            String error = rule.activity.getString(rule.errorResId);
            // Every style except TEXT_INPUT_LAYOUT falls back to EditText.setError here, as does a
            // bare EditText under that style. The library instead colours or labels fields in its
            // other styles.
            if (style == ValidationStyle.TEXT_INPUT_LAYOUT && view instanceof TextInputLayout) {
                ((TextInputLayout) view).setError(error);
            } else if (editText != null) {
                editText.setError(error);
            }
        }
        return valid;
    }
}
