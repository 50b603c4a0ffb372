// Stand-in for the in-house picture selector (no registry serves it): clears its cache folder.
package lib.tools;

import android.content.Context;

import java.io.File;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
        if (context == null) return;
        File dir = new File(context.getCacheDir(), "picture_selector");
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
