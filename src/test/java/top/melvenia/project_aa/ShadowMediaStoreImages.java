package top.melvenia.project_aa;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's MediaStore: decodes the image behind a URI as the phone does, where Robolectric's own
 * answers a blank bitmap for any URI. Named in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
