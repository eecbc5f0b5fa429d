/*
 * Ties a Boolean setting to a CompoundButton found anywhere in a view tree, so toggling the button
 * stores the value through Setting.set. Setting.set writes it with putBoolean and tells listeners
 * when it changed. createBoundView picks one of two layouts, depending on whether SettingResources
 * gives the setting a description. It then binds that layout and fills in the name and description
 * text.
 */
package com.fennenex.browser.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fennenex.browser.R;

import java.lang.reflect.Method;

class BooleanSetting extends Setting implements CompoundButton.OnCheckedChangeListener {

	/**
	 * The button found by the latest successful bind; click listeners on the enclosing groups
	 * forward to it.
	 */
	CompoundButton view;

	protected BooleanSetting(String _key, Boolean _object, SharedPreferences _sharedPreferences) {
		super(_key, _object, _sharedPreferences);
	}

	@Override
	public boolean bind(View v) {
		boolean returnValue = false;
		
		// If the view itself is a compound button
		if(v instanceof CompoundButton) {
			returnValue = true;
			view = (CompoundButton) v;
			view.setChecked((Boolean) get());
			view.setOnCheckedChangeListener(this);
		} else
		// If the view is a view group
		if(v instanceof ViewGroup) {
			boolean boundFinished = false;
			// Look at all the children, if one is bound then return true
			for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if(bind(((ViewGroup) v).getChildAt(i))) {
					boundFinished = true;
					break;
				}
			}
			
			// If something was bound, then return true and set the onclick listener to the point to the compound button
			returnValue = boundFinished;
			if(returnValue) {
				// Lets a tap anywhere on the row toggle the button; performClick flips it and
				// fires onCheckedChanged.
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						view.performClick();
					}
				});
			}
		}
		
		return returnValue;
	}

	@Override
	protected Method getPutMethod() {
		try {
			// Setting's constructor looks this up once, and save invokes it with the key and the
			// Boolean value.
			return SharedPreferences.Editor.class.getMethod("putBoolean", String.class, boolean.class);
		} catch (NoSuchMethodException e) {
			// The program should never throw this
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	@Override
	protected View createBoundView(Context context, LayoutInflater inflater, SettingDefinition key) {
		View returnView;
		SettingResources.Resources resources = SettingResources.getResources(key);
		// In SettingResources, -1 means the setting has no such resource.
		if (resources.getDescriptionResource() != -1) {
			returnView = inflater.inflate(R.layout.ntent_view_setting_boolean_description, null);
		} else {
			returnView = inflater.inflate(R.layout.ntent_view_setting_boolean, null);
		}

        // Both layouts must contain a CompoundButton, or the view could neither show nor change
        // the value.
        if(!bind(returnView)) {
			throw new IllegalArgumentException("Unable to view a valid view to be bound!");
        }

		TextView textView = (TextView) returnView.findViewById(R.id.settingName);

		if (resources.getDescriptionResource() != -1) {
			TextView descriptionView = (TextView) returnView.findViewById(R.id.settingDescription);
			descriptionView.setText(context.getResources().getString(resources.getDescriptionResource()));
		}

		if  (resources.getNameResource() != -1) {
			textView.setText(context.getResources().getString(resources.getNameResource()));
		}

		return returnView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The value is stored only when the event comes from the bound button and that button has
		// been laid out with a nonzero width. Otherwise the button is flipped back to its state
		// before the event.
		if(buttonView.equals(view) && buttonView.getMeasuredWidth() > 0) {
			set(isChecked);
		} else {
			buttonView.setChecked(!isChecked);
		}
	}

}
