package org.eclipse.jdt.internal.jarinjarloader;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class d implements URLStreamHandlerFactory {

    private ClassLoader classLoader;

    private URLStreamHandlerFactory fallbackFactory;

    /**
     * Creates the factory for URLs with the 'rsrc' protocol
     * @param classLoader the class loader handed to the 'rsrc' handler
     */
    public d(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final URLStreamHandler createURLStreamHandler(final String protocol) {
        // Only the rsrc protocol gets a handler built here, and it is given classLoader; other
        // protocols go to fallbackFactory when it is set.
        if ("rsrc".equals(protocol)) {
            return new RsrcURLStreamHandler(classLoader);
        } else if (fallbackFactory != null) {
            return fallbackFactory.createURLStreamHandler(protocol);
        }
        // A null result lets java.net.URL fall back to its default handler for the protocol.
        return null;
    }


}
