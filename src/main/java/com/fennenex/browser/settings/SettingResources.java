package com.fennenex.browser.settings;

import com.fennenex.browser.R;

import java.util.HashMap;

/**
 * Maps settings to the string resources used to label their views.
 */
public class SettingResources {

    /**
     * This is a Resource object that holds the resources corresponding to a setting
     */
    public static class Resources {
        private int nameResource;
        private int descriptionResource;
        private int imageResource;

        public Resources(int nameResource, int descriptionResource, int imageResource) {
            this.nameResource = nameResource;
            this.descriptionResource = descriptionResource;
            this.imageResource = imageResource;
        }

        public int getNameResource() {
            return nameResource;
        }

        public int getDescriptionResource() {
            return descriptionResource;
        }

        public int getImageResource() {
            return imageResource;
        }
    }

    /**
     * This is a map from SettingDefinitions to resources representing the string resources corresponding
     * to the names, descriptions and images of respective settings. A value of -1 means no resource.
     */
    private static HashMap resourcesHashMap = new HashMap<SettingDefinition, Resources>();

    static {
        // BooleanSetting reads name and description from these entries; any other boolean setting
        // shown in a view needs an entry here or it fails with a null pointer.
        resourcesHashMap.put(SettingDefinition.BLOCK_POPUPS, new Resources(R.string.ntent_settings_block_popup, -1, -1));
        resourcesHashMap.put(SettingDefinition.ALLOW_COOKIES, new Resources(R.string.ntent_settings_allow_cookies_name, -1, -1));
        resourcesHashMap.put(SettingDefinition.ALLOW_THIRD_PARTY_COOKIES, new Resources(R.string.ntent_settings_allow_cookies_third_party_name, R.string.ntent_settings_allow_cookies_third_party_description, -1));
        resourcesHashMap.put(SettingDefinition.REQUEST_DO_NOT_TRACK, new Resources(R.string.ntent_settings_do_not_track_name, -1, -1));
        resourcesHashMap.put(SettingDefinition.SHOW_SEARCH_SUGGESTIONS, new Resources(R.string.ntent_settings_show_search_suggestions_name, -1, -1));
        resourcesHashMap.put(SettingDefinition.ALLOW_SAVING_PASSWORDS, new Resources(R.string.ntent_settings_save_password_name, -1, -1));
        resourcesHashMap.put(SettingDefinition.ALLOW_AUTOFILL, new Resources(R.string.ntent_settings_autofill_name, -1, -1));
    }

    /**
     * Get the corresponding resources corresponding to the SettingDefinition passed in
     * @param settingDefinition
     * @return Resources
     */
    public static Resources getResources(SettingDefinition settingDefinition) {
        return (Resources) resourcesHashMap.get(settingDefinition);
    }
}
