// Stand-in for the Audience Network SDK's Ad: what every ad object is, as handed to the listeners.
package com.facebook.ads;

public interface Ad {

    String getPlacementId();
}
