package org.eclipse.jdt.internal.jarinjarloader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Handler for 'rsrc:' URLs: 'rsrc:name' opens the resource 'name' of the class loader it was
 * given.
 */
final class RsrcURLStreamHandler extends URLStreamHandler {

    private ClassLoader classLoader;

    RsrcURLStreamHandler(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    protected final URLConnection openConnection(final URL url) throws IOException {
        URL resource = classLoader.getResource(url.getPath());
        if (resource == null) {
            throw new FileNotFoundException(url.toExternalForm());
        }
        return resource.openConnection();
    }
}
