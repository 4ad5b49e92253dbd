package config;

/**
 * Options of the rationale step of the permission request. The home screen uses the defaults.
 */
public final class AdConfig {
}
