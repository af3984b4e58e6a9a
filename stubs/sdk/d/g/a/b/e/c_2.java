package d.g.a.b.e;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndroidPicker's AssetAddressLoader (AndroidPicker is served by no package
 * registry): reads the address JSON from the app's assets for the address picker d.g.a.b.a_2.
 */
public class c_2 {
    public final Context context;
    public final String path;

    public c_2(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public String load() {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "[]";
        }
    }
}
