/*
 * Adapts ALPN handling to Bouncy Castle JSSE sockets: it reads the negotiated application
 * protocol, reports whether ALPN is enabled from BcFeatures, and writes a protocol list into the
 * socket's parameters. Each socket passed in is cast to BCSSLSocket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements AlpnSupport {
    public static final AlpnDefaults DEFAULTS = new AlpnDefaults();

    @Override
    public final String getApplicationProtocol2(SSLSocket sslSocket) {
        BCSSLSocket bcSocket = (BCSSLSocket)sslSocket;
        String protocol = bcSocket.getApplicationProtocol();
        // Both a null and an empty protocol string come back as null, so callers only see a real
        // protocol name.
        if (protocol == null) return null;
        if (!(protocol.equals(""))) return protocol;
        return null;
    }

    @Override
    public final boolean supportsAlpn(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final boolean isAlpnEnabled() {
        boolean enabled = BcFeatures.enabled;
        return BcFeatures.enabled;
    }

    @Override
    public final void setApplicationProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // Returns without touching the socket when supportsAlpn reports false.
        if (!this.supportsAlpn(sslSocket)) return;
        BCSSLSocket bcSocket = (BCSSLSocket)sslSocket;
        BCSSLParameters sslParams = bcSocket.getParameters();
        PlatformHolder platform = PlatformHolder.INSTANCE;
        // The protocol list goes through ProtocolSet.protocolsOf before becoming the String array
        // that BCSSLParameters takes.
        sslParams.setApplicationProtocols((String[]) ProtocolSet.protocolsOf(protocols).toArray(new String[0]));
        // The edited parameters have effect only once passed back to the socket with
        // setParameters.
        bcSocket.setParameters(sslParams);
    }
}
