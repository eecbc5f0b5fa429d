/*
 * Stand-in for the crash-reporting SDK's id manager (obfuscated name kept): it keeps nothing.
 */
package io.fabric.sdk.android.services.b;

import android.content.Context;

import java.util.Collection;

public class x {

    public x(Context context, String appIdentifier, String installerPackageName, Collection kits) {
    }
}
