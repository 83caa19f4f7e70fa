// Stand-in for the Baidu map SDK's internal message handler (not served on Maven Central): a
// Handler that passes each message to a(Message); registered with MessageProxy.
package com.baidu.platform.comapi.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class h extends Handler {
    public h(Looper looper) {
        super(looper);
    }

    public abstract void a(Message message);

    @Override
    public void handleMessage(Message message) {
        a(message);
    }
}
