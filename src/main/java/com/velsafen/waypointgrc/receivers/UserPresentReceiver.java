/*
 * Checks on each broadcast whether a correspondence-status poll is due and, if so, runs it.
 * Nothing happens unless the notifications preference is on. A missing or past stored next-poll
 * date triggers the poll, while any exception stores a retry date instead.
 */
package com.velsafen.waypointgrc.receivers;

import Logics.CorrespondenceStatusLogic;
import Logics.DataStore;
import Logics.LOG;
import Logics.PreferenceFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velsafen.waypointgrc.R;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        DataStore dataStore = new DataStore(context);

        boolean shouldGetNotifications = PreferenceFactory
                .getBooleanPreference(R.string.SHARED_PREF_GET_NOTIFICATIONS, context);
        // Returns before reading the store, so with notifications off no poll runs and no retry
        // date is written.
        if (shouldGetNotifications == false) {
            return;
        }

        try {
            // A stored value that is not a Date throws ClassCastException, which the catch block
            // handles like any other failure.
            Date nextPollDate = (Date) dataStore.getObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE));

            if (nextPollDate == null) {
                LOG.logSimple("UserPresentReceiver invoked - NextPollDate is not set, so Polling should happen now.");
            } else {
                LOG.logSimple("UserPresentReceiver invoked - NextPollDate is [" + new DateTime(nextPollDate).toString() + "]");
            }

            // isBefore compares instants, so the UTC zone does not affect the result. A date
            // stored one minute ago triggers the pull.
            if (nextPollDate == null ||
                    new DateTime(nextPollDate).isBefore(DateTime.now(DateTimeZone.UTC))) {
                CorrespondenceStatusLogic.pullCorrespondenceStatus(context);
            }
        } catch (Exception ex) {
            // On any failure, schedule the next poll 30 minutes from now.
            dataStore.setObject(context.getString(R.string.DATASTORE_NEXT_POLL_DATE), new DateTime(DateTimeZone.UTC).plusMinutes(30).toDate());
        }
    }
}
