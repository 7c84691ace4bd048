package org.wu.framework.core.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * A source of script text, read as a stream, with an optional path.
 */
public interface ScriptResource {

    /**
     * Return the path of this script or {@code null} if using direct text.
     */
    String getPath();

    /**
     * Return a {@link InputStream} for the script.
     */
    InputStream getInputStream() throws IOException;

}
