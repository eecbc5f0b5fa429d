/*
 * Counts completions from a fixed number i of reporters using a latch. When the count reaches
 * zero, e's k_2 flag is set to true and then e.f is notified. Any exception is passed straight to
 * e.f.
 */
package io.fabric.sdk.android;

import java.util.concurrent.CountDownLatch;

final class g implements k {
    private e d;
    private int c;
    private CountDownLatch b;

    g(e fabric, int i) {
        this.d = fabric;
        this.c = i;
        this.b = new CountDownLatch(i);
    }

    // Reports success only once the latch has counted down to zero.
    @Override
    public final void a() {
        this.b.countDown();
        if (this.b.getCount() == 0) {
            this.d.k_2.set(true);
            this.d.f.a();
        }
    }

    @Override
    public final void a(Exception exception) {
        this.d.f.a(exception);
    }
}
