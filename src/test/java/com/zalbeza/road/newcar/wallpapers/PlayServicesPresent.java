package com.zalbeza.road.newcar.wallpapers;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A device that has Play services: Robolectric's own answers that it has none. */
@Implements(GoogleApiAvailability.class)
public class PlayServicesPresent {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // With SUCCESS the app reads and writes the remote node; with Robolectric's own answer it
        // reads nothing.
        return ConnectionResult.SUCCESS;
    }
}
