package helpers;

import ads.AdManager;

/**
 * Holds the permission manager (only on API 33 and up) and the callback run once it is granted.
 */
public final class AdController {
    public AdManager manager;
    public Runnable callback;
}
