package org.eclipse.jdt.internal.jarinjarloader;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public final class d implements URLStreamHandlerFactory {

    private ClassLoader a;

    private URLStreamHandlerFactory b;

    /**
     * Creates the factory for URLs with the 'rsrc' protocol
     * @param classLoader the class loader handed to the 'rsrc' handler
     */
    public d(ClassLoader classLoader) {
        this.a = classLoader;
    }

    @Override
    public final URLStreamHandler createURLStreamHandler(final String protocol) {
        // Only the rsrc protocol gets a handler built here, and it is given class loader a; other
        // protocols go to b when b is set.
        if ("rsrc".equals(protocol)) {
            return new c(a);
        } else if (b != null) {
            return b.createURLStreamHandler(protocol);
        }
        // A null result lets java.net.URL fall back to its default handler for the protocol.
        return null;
    }


}
