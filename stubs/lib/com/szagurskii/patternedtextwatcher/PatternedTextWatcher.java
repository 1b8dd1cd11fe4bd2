/*
 * Stand-in for the PatternedTextWatcher library (com.szagurskii.patternedtextwatcher; not served
 * by any registry). Holds only the members the app calls: keeps a field's text in the pattern,
 * each '#' taking the next typed character and the other pattern characters put in between, so
 * "#-####" turns typed "12345" into "1-2345". Typing past the pattern is cut off.
 */
package com.szagurskii.patternedtextwatcher;

import android.text.Editable;
import android.text.TextWatcher;

public class PatternedTextWatcher implements TextWatcher {

    private final String pattern;
    private boolean formatting;

    public PatternedTextWatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        // The typed characters, without the pattern's own separators.
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '#' || pattern.indexOf(c) < 0) typed.append(c);
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < typed.length(); i++) {
            out.append(pattern.charAt(i) == '#' ? typed.charAt(next++) : pattern.charAt(i));
        }
        if (!out.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), out);
            formatting = false;
        }
    }
}
