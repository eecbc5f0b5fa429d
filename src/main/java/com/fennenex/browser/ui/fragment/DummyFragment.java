/*
 * An empty class with no fields or methods and no behavior.
 */
package com.fennenex.browser.ui.fragment;

public class DummyFragment {
}
