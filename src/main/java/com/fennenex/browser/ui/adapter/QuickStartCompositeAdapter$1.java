package com.fennenex.browser.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Copies each change into mUrlTitle before notifying. getUrlTitle is already current when
 * onTextUpdated runs.
 */
final class QuickStartCompositeAdapter$1 implements TextWatcher {

    final QuickStartCompositeAdapter adapter;
    final EditText urlTitleText;

    QuickStartCompositeAdapter$1(QuickStartCompositeAdapter adapter, EditText edittext) {
        this.adapter = adapter;
        urlTitleText = edittext;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        adapter.mUrlTitle = s.toString();
        // The listener is optional.
        if (adapter.textUpdateListener != null) {
            adapter.textUpdateListener.onTextUpdated(urlTitleText);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
