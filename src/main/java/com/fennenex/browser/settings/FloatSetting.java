/*
 * Ties a Float setting to an EditText. bind shows the current value and watches the text. Each
 * edit that parses as a float is passed to Setting.set, which saves it with putFloat and notifies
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

class FloatSetting extends Setting implements TextWatcher {

    /**
     * The view passed to the latest bind.
     */
    private EditText view;

    protected FloatSetting(String _key, Float _object, SharedPreferences _sharedPreferences) {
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
            // For example 1.5f is shown as "1.5". The watcher is added only after this, so filling
            // in the text does not save it again.
            view.setText(String.valueOf(get()));
            view.addTextChangedListener(this);
        }

        return returnValue;
    }

    @Override
    protected Method getPutMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("putFloat", String.class, float.class);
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
        // Every keystroke is saved at once. Text that does not parse, such as "-" or "1e", leaves
        // the stored value unchanged, while Float.parseFloat also accepts forms such as "3f" or
        // "NaN".
        try {
            set(Float.parseFloat(s.toString()));
        } catch (NumberFormatException nfe) {
            // NOP
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // NOP
    }
}
