package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** AndroidX ExifInterface, under the name its callers import (which pass the default first). */
public class ExifReader extends ExifInterface {

    public ExifReader(InputStream in) throws IOException {
        super(in);
    }

    public ExifReader(String path) throws IOException {
        super(path);
    }

    public int getAttributeInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
