/*
 * Stand-in for the crash-reporting SDK's per-kit context (obfuscated name kept): a plain wrapper.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

class i extends ContextWrapper {

    i(Context context, String name, String path) {
        super(context);
    }
}
