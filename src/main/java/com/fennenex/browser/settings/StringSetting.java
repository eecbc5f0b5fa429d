/*
 * Ties a String setting to an EditText. bind shows the stored text and watches for edits. Each
 * change is passed whole to Setting.set, which writes it with putString and notifies listeners
 * when the new text differs from the old.
 */
package com.fennenex.browser.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

class StringSetting extends Setting implements TextWatcher {

    /**
     * The view passed to the latest bind.
     */
    private EditText view;

    protected StringSetting(String _key, String _object, SharedPreferences _sharedPreferences) {
        super(_key, _object, _sharedPreferences);
    }

    @Override
    protected View createBoundView(Context context, LayoutInflater inflater, SettingDefinition key) {
        return null;
    }

    @Override
    public boolean bind(View v) {
        boolean returnValue = false;

        // If the view itself is an edit text
        if(v instanceof EditText) {
            returnValue = true;
            view = (EditText) v;
            // The watcher is added only after the text is filled in, so showing the stored value
            // does not save it again.
            view.setText((String) get());
            view.addTextChangedListener(this);
        }

        return returnValue;
    }

    @Override
    protected Method getPutMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("putString", String.class, String.class);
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
        set(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // NOP
    }
}
