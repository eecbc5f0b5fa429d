/*
 * Callback through which a single input field is handed over to its owner.
 */
package com.fennenex.browser.ui.fragment.interfaces;

import android.widget.EditText;

public interface FolderFragmentAttached
{

    public void setEditText(EditText editText);

}
