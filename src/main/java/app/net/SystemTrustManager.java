/*
 * X509TrustManager that delegates client and server checks to the platform's default trust
 * manager. systemTrustManager() finds that manager on first use and caches it in a field. A failed
 * lookup surfaces as CertificateException from the check methods. getAcceptedIssuers turns the
 * same failure into an empty array, so it never throws and never returns null.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 使用系统默认的证书校验
 */
public final class SystemTrustManager implements X509TrustManager {

    // The platform's default trust manager, looked up on first use.
    private X509TrustManager platformTrustManager;

    /**
     * The first successful call builds a TrustManagerFactory with the default algorithm. It
     * initializes the factory with a null KeyStore, which makes it use the system default trust
     * store, and caches the first X509TrustManager found. Later calls return the cached instance.
     */
    private X509TrustManager systemTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                // Algorithm or key store errors are rethrown as CertificateException, the only
                // checked exception the check methods declare.
                throw new CertificateException(e);
            }
            // When no X509TrustManager is found, the field stays null, so the next call repeats
            // the whole lookup.
            if (platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    @Override
    public void checkClientTrusted(@Nullable X509Certificate[] chain, @Nullable String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null) {
            return;
        }
        // The chain and authType reach the platform manager unchanged; any rejection propagates to
        // the caller.
        systemTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(@Nullable X509Certificate[] chain, @Nullable String authType) throws CertificateException {
        if (chain == null || chain.length == 0 || authType == null) {
            return;
        }
        systemTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    @NotNull
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return systemTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // Falls back to an empty array when the lookup fails, keeping the @NotNull contract.
            return new X509Certificate[]{};
        }
    }


}
