package com.fennenex.browser.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Copies each change into mUrl before notifying. getUrl is already current when onTextUpdated
 * runs.
 */
final class QuickStartCompositeAdapter$3 implements TextWatcher {

    final QuickStartCompositeAdapter adapter;
    final EditText urlText;

    QuickStartCompositeAdapter$3(QuickStartCompositeAdapter adapter, EditText edittext) {
        this.adapter = adapter;
        urlText = edittext;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.mUrl = s.toString();
        // The listener is optional.
        if (adapter.textUpdateListener != null) {
            adapter.textUpdateListener.onTextUpdated(urlText);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
