// Stand-in for the PremiumHelper library (not served): the name of one configuration value
// that App.onCreate puts into the map it hands to PremiumHelperConfiguration.
package premiumkeys;

public final class SkuKey {
    public final String key;

    public SkuKey(String key) {
        this.key = key;
    }
}
