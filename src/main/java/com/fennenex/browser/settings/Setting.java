package com.fennenex.browser.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Generic object holding a setting, can be tied to a SharedPreferences and/or into a set of views.
 */
public abstract class Setting {

	/**
	 * When a listener becomes interested in a setting, they can be added here to let them know
	 * when a value has changed.
	 *
	 */
	public interface OnSettingChangedListener<T> {
		public void onSettingChanged(Setting setting, T oldValue, T newValue);
	}

	/**
	 * Holds one value, persists it through the subtype's SharedPreferences put method and tells
	 * listeners of changes.
	 */
	private SharedPreferences sharedPreferences;
	private String key;
	private Method putMethod;
	protected Object currentObject;
	private Set listeners;

	protected Setting(String _key, Object _object, SharedPreferences _sharedPreferences) {
		listeners = new HashSet();
		sharedPreferences = _sharedPreferences;
		currentObject = _object;
		key = _key;

		// Called from the constructor, so subclass getPutMethod must not rely on fields set in the
		// subclass constructor.
		putMethod = getPutMethod();
	}

	private final void save() {
		try {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The value's boxed type must match the put method's primitive parameter, for example
			// Boolean for putBoolean.
			putMethod.invoke(editor, key, currentObject);
			editor.commit();
		} catch (IllegalAccessException e) {
			throw new RuntimeException("Error saving value", e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Error saving value", e);
		}
	}

	/**
	 * Get the object this encapsulates
	 * 
	 * @return The object this encapsulates
	 */
	public Object get() {
		return currentObject;
	}

	/**
	 * Set the object this encapsulates
	 * 
	 * @param _object The object this encapsulates
	 */
	public void set(Object _object) {
		// Saves on every call, even when the value is unchanged; listeners hear only about real
		// changes.
		Object old = currentObject;
		currentObject = _object;
		save();
		notifyUpdate(old, _object);
	}

	/**
	 * Generate a set of views that are bound to each other. One of the views returned
	 * is what was bound to the setting.
	 * 
	 * @param context The target context
	 * @param key The definition of this setting
	 * @return The generated views
	 */
	public View generateView(Context context, SettingDefinition key) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return createBoundView(context, inflater, key);
	}

	private void notifyUpdate(Object oldObject, Object newObject) {
		// Throws NullPointerException if the previous value was null.
		if(!oldObject.equals(newObject)) {
			for(Object listener : listeners) {
				((OnSettingChangedListener) listener).onSettingChanged(this, oldObject, newObject);
			}
		}
	}

	public final void addOnSettingChangedListener(OnSettingChangedListener newListener) {
		listeners.add(newListener);
	}

	public final void removeOnSettingChangedListener(OnSettingChangedListener oldListener) {
		listeners.remove(oldListener);
	}

	protected abstract Method getPutMethod();
	protected abstract View createBoundView(Context context, LayoutInflater inflater, SettingDefinition key);
	public abstract boolean bind(View view);
}
