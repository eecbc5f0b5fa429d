/*
 * Stand-in for the crash-reporting SDK's kit start-up task (obfuscated name kept): it runs
 * nothing.
 */
package io.fabric.sdk.android;

import io.fabric.sdk.android.services.concurrency.v;

import java.util.Collection;
import java.util.Collections;

class m {

    m(n kit) {
    }

    final void a(v executor, Void... params) {
    }

    final Collection c() {
        return Collections.emptyList();
    }
}
