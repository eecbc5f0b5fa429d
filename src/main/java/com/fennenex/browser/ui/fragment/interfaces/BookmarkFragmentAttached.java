/*
 * Callback through which the name and URL input fields are handed over to their owner.
 */
package com.fennenex.browser.ui.fragment.interfaces;

import android.widget.EditText;

public interface BookmarkFragmentAttached
{
    public void setNameEditText(EditText nameEditText);

    public void setUrlEditText(EditText urlEditText);

}
