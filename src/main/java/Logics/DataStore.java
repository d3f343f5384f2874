/*
 * Saves Java-serialized objects as app-private files, one file per key and named by it, so a read
 * returns what the last write for that key stored.
 */
package Logics;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataStore {
    private final Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    public Object getObject(String key) throws Exception {
        // A key that was never written returns null instead of throwing; a file that exists but
        // cannot be read back still throws.
        if (!context.getFileStreamPath(key).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(key))) {
            return in.readObject();
        }
    }

    /**
     * Write failures are only logged, so callers cannot tell the value was not stored;
     * MODE_PRIVATE overwrites any earlier file.
     */
    public void setObject(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            out.writeObject(value);
        } catch (Exception ex) {
            LOG.logSimple("Could not store " + key + ": " + ex);
        }
    }
}
