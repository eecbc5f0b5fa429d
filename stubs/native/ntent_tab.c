/*
 * Stand-in for the native half of com.fennenex.browser.tab.NtentTab (a part of Chromium's native
 * library in the app): NtentTab.nativeSetUserAgent hands the user agent to the tab's
 * WebContents stand-in through WebContents.setUserAgentOverride(String).
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_fennenex_browser_tab_NtentTab_nativeSetUserAgent(
        JNIEnv *env, jobject tab, jobject web_contents, jstring user_agent) {
    jclass clazz;
    jmethodID set_user_agent_override;

    (void) tab;
    if (web_contents == NULL) return;
    clazz = (*env)->GetObjectClass(env, web_contents);
    set_user_agent_override = (*env)->GetMethodID(
            env, clazz, "setUserAgentOverride", "(Ljava/lang/String;)V");
    if (set_user_agent_override == NULL) return; /* NoSuchMethodError is pending. */
    (*env)->CallVoidMethod(env, web_contents, set_user_agent_override, user_agent);
}
