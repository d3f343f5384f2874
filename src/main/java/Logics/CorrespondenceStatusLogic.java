/*
 * Downloads correspondence status text from a configured URL, caches it through DataStore as a
 * string, then records a next-poll time four hours later in UTC.
 */
package Logics;

import android.content.Context;

import com.velsafen.waypointgrc.R;

import java.io.InputStream;
import java.net.URL;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CorrespondenceStatusLogic {
    public static void pullCorrespondenceStatus(Context context) throws Exception {
        DataStore dataStore = new DataStore(context);
        try (InputStream in = new URL(context.getString(R.string.CORRESPONDENCE_STATUS_URL)).openStream()) {
            dataStore.setObject(context.getString(R.string.DATASTORE_CORRESPONDENCE_STATUS), new String(in.readAllBytes(), "UTF-8"));
        }
        // Reached only if the download succeeds, because a network or read failure throws out of
        // the try first; failures while storing are logged, not thrown.
        dataStore.setObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE), new DateTime(DateTimeZone.UTC).plusHours(4).toDate());
    }
}
