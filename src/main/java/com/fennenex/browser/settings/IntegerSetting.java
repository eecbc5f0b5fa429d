/*
 * Ties an Integer setting to an EditText. bind shows the current value and watches the text. Each
 * edit that parses as an int is passed to Setting.set, which saves it with putInt and notifies
 * listeners.
 */
package com.fennenex.browser.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;

class IntegerSetting extends Setting implements TextWatcher {

    /**
     * The view passed to the latest bind.
     */
    private EditText view;

    protected IntegerSetting(String _key, Integer _object, SharedPreferences _sharedPreferences) {
        super(_key, _object, _sharedPreferences);
    }

    @Override
    protected View createBoundView(Context context, LayoutInflater inflater, SettingDefinition key) {
        return null;
    }

    @Override
    public boolean bind(View v) {
        boolean returnValue = false;

        // If the view itself is a text view
        if(v instanceof TextView) {
            returnValue = true;
            view = (EditText) v;
            // The watcher is added only after the text is filled in, so showing the stored value
            // does not save it again.
            view.setText(String.valueOf(get()));
            view.addTextChangedListener(this);
        }

        return returnValue;
    }

    @Override
    protected Method getPutMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("putInt", String.class, int.class);
        } catch (NoSuchMethodException e) {
            // The program should never throw this
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke is saved at once. Text Integer.parseInt rejects, such as "-", "1.5" or
        // "3000000000" (beyond int range), leaves the stored value unchanged.
        try {
            set(Integer.parseInt(s.toString()));
        } catch (NumberFormatException nfe) {
            // NOP
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // NOP
    }
}
