/*
 * Handles messages queued to its looper by taking the MatchConfigMatch from each one and passing
 * non-null records to MatchConfig.values().APIGuard on the looper's thread.
 */
package com.talradex.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class KernelPayloadInstanceKernelPayloadSerializationProxy extends Handler {
    public KernelPayloadInstanceKernelPayloadSerializationProxy(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        // If obj holds any other type, this cast throws ClassCastException.
        MatchConfigMatch data = (MatchConfigMatch) message.obj;
        if (data != null) {
            MatchConfig.values().APIGuard(data);
        }
    }
}
