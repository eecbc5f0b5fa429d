package com.fennenex.browser.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennenex.browser.NtentBaseApplication;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * When a module wants to set/get a setting, calls readBoolean, etc instead of opening up its own shared preferences object
 * Call init() before reading any setting
 *
 */
public class SettingsManager {

	private HashMap settingMap;

	/**
	 * Lazy singleton with no synchronization; it should be created and initialised from one
	 * thread.
	 */
	private static SettingsManager instance;

	// NOTE: Singleton class
	private SettingsManager() {
        settingMap = new HashMap<SettingDefinition, Setting>();
	}

	public static SettingsManager getInstance() {
		if (instance == null) {
			instance = new SettingsManager();
		}
		return instance;
	}

	/**
	 * Call this in an activity before setting/getting any shared preference
	 */
	public void init() {
        // Must run before any read; until then getSetting returns null and every read method
        // throws NullPointerException.
        loadSettings();
	}


    /**
     * Read in the Setting for a boolean
     *
     * @param settingDefinition - the enum of what setting to use
     * @return a boolean of the value expected
     */
    public boolean readBoolean(SettingDefinition settingDefinition) {
        // A type mismatch between the definition's default and the read method throws
        // ClassCastException.
        BooleanSetting setting = (BooleanSetting) getSetting(settingDefinition);
        return (Boolean) setting.get();
    }

    /**
	 * Read in the Setting for an int
	 *
	 * @param settingDefinition - the enum of what setting to use
	 * @return an int of the value expected
	 */
	public int readInt(SettingDefinition settingDefinition) {
        IntegerSetting setting = (IntegerSetting) getSetting(settingDefinition);
        return (Integer) setting.get();
	}

	/**
	 * Read in the Setting for a float
	 *
	 * @param settingDefinition - the setting to read from
	 * @return a float of the value expected
	 */
	public float readFloat(SettingDefinition settingDefinition) {
        FloatSetting setting = (FloatSetting) getSetting(settingDefinition);
        return (Float) setting.get();
	}

	/**
	 * Read in the Setting for a String
	 *
	 * @param settingDefinition - the setting to read from
	 * @return a String of the value expected
	 */
	public String readString(SettingDefinition settingDefinition) {
        StringSetting setting = (StringSetting) getSetting(settingDefinition);
        return (String) setting.get();
	}

    /**
     * Read in the Setting for a Long
     *
     * @param settingDefinition - the setting to read from
     * @return a Long of the value expected
     */
    public Long readLong(SettingDefinition settingDefinition) {
        LongSetting setting = (LongSetting) getSetting(settingDefinition);
        // Returns the boxed Long itself, unlike the other readers, which unbox their values.
        return (Long) setting.get();
    }

    private void loadSettings() {
        Context context = NtentBaseApplication.getAppContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(SettingsConstants.SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
        Map<String, ?> keyMap = sharedPreferences.getAll();
        for (SettingDefinition settingDefinition: SettingDefinition.values()) {
            // A stored value takes precedence over the default; its stored type then decides the
            // Setting subclass.
            Object defaultValue = keyMap.get(settingDefinition.key);
            if (defaultValue != null) {
                settingMap.put(settingDefinition, wrapObject(settingDefinition.key, defaultValue, sharedPreferences));
            } else {
                settingMap.put(settingDefinition, wrapObject(settingDefinition.key, settingDefinition.defaultValue, sharedPreferences));
            }
        }
    }

	public Setting getSetting(SettingDefinition settingDefinition) {
		return (Setting) settingMap.get(settingDefinition);
	}

	/**
	 * Linear search by equality; returns null when the setting is not managed here.
	 */
	public SettingDefinition getDefinition(Setting setting) {
		for(Object definitionObject : settingMap.keySet()) {
			SettingDefinition definition = (SettingDefinition) definitionObject;
			if(getSetting(definition).equals(setting)) {
				return definition;
			}
		}
		return null;
	}

	// Used to wrap the different objects into the Setting subclass matching their type,
	// because the implementation of the value is different for each type
	private Setting wrapObject(String key, Object defaultValue, SharedPreferences sharedPreferences) {
		// Order matters only for readability; these types are disjoint, and any other type, such
		// as a string set, is rejected.
		if (defaultValue instanceof Boolean) {
			return new BooleanSetting(key, (Boolean)defaultValue, sharedPreferences);
		}  else if (defaultValue instanceof Float) {
			return new FloatSetting(key, (Float) defaultValue, sharedPreferences);
		} else if (defaultValue instanceof Integer) {
			return new IntegerSetting(key, (Integer) defaultValue, sharedPreferences);
		} else if (defaultValue instanceof Long) {
			return new LongSetting(key, (Long) defaultValue, sharedPreferences);
		} else if(defaultValue instanceof String) {
			return new StringSetting(key, (String) defaultValue, sharedPreferences);
		} else {
			// A null value would throw NullPointerException here instead.
			throw new InvalidParameterException(defaultValue.getClass().getSimpleName() + " is not a valid type to be shared in saved preferences!");
		}
	}
}
