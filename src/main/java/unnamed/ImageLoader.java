/*
 * A one-shot loader: with creates it, load sets the target, and into decodes synchronously on the
 * calling thread. Assets are decoded with BitmapFactory; any other URI goes through
 * MediaMetadataRetriever for the frame at time 0. On any failure, into leaves the view unchanged.
 * load must come before into, because decode reads uri.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picture and sets it on a view: an asset (file:///android_asset/...), or a video's path
 * or content URI, whose first frame is shown.
 */
public class ImageLoader {
    private static final String ASSET_PREFIX = "/android_asset/";

    private Context context;
    private Uri uri;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageLoader load(String path) {
        Uri parsed = Uri.parse(path);
        // A string with no scheme is treated as a file path, so /android_asset/a.png becomes a
        // file URI and still reaches the asset branch.
        return load(parsed.getScheme() == null ? Uri.fromFile(new File(path)) : parsed);
    }

    public void into(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode() {
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(ASSET_PREFIX)) {
            try (InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Released in finally, so the retriever is freed on both success and failure.
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
