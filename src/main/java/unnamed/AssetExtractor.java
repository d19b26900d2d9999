/*
 * Copies the given stream into a file at the given path, in 8 KB chunks, when extract is called.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a stream, such as an asset, to a file.
 */
public class AssetExtractor {
    private InputStream input;
    private String path;

    public AssetExtractor(InputStream input, String path) {
        this.input = input;
        this.path = path;
    }

    public void extract() throws IOException {
        // Both streams are closed on success and on failure, so the input is used up after one
        // call. FileOutputStream creates the file or truncates an existing one.
        try (InputStream in = input; OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
