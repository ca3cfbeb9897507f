/*
 * Handles APIGuard initialization events. A failure clears ShieldStatus.initialized and log
 * messages go to ShieldLogger, while the certificate-check and success callbacks do nothing.
 */
package velronia;

import com.talradex.APIGuard;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;

public class InitCallback
implements APIGuard.InitializationCallback {
    InitCallback() {
    }

    @Override
    public void checkCertificates(List<Certificate> list, String string2) throws IOException {
    }

    @Override
    public void onInitializationFailure(String string2) {
        // Nothing in this class ever sets the flag back to true.
        ShieldStatus.initialized = false;
    }

    @Override
    public void onInitializationSuccess() {
    }

    @Override
    public void log(String string2) {
        ShieldLogger.log(string2);
    }
}
