/*
 * Runs a body chosen by kind. Kind 0 resolves the first type in a list, kind 2 extracts a URL's
 * encoded password, kinds 1 and 3 forward to Compose helpers, and any other kind reads the
 * interstitial capping seconds from a config store.
 */
package ui.lambdas;

import net.RequestUrl;

import config.ConfigKey;
import config.ConfigStore;

import premium.PremiumSkuKeys;

import reflect.TypeRef;

import strings.StringUtils;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import java.util.List;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class ValueSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public ValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke()
    {
        Object value;
        switch(kind) {
            case 1: return CoreTextFieldSemanticsModifierNode.l((CoreTextFieldSemanticsModifierNode) target);
            case 2:
                // encoded password: between the ':' after the user name and the '@'
                RequestUrl url = (RequestUrl) target;
                value = url.password;
                // An absent password yields null and an empty one yields an empty string; neither
                // case scans the URL.
                if(value == null) {
                    break;
                }
                if(((String) value).length() == 0) {
                    value = "";
                    break;
                }
                int index = 3 + url.scheme.name.length();
                String passwordRange = url.url;
                String password = passwordRange.substring(((StringUtils.indexOf(passwordRange, ':', index, 4) + 1)), (StringUtils.indexOf(passwordRange, '@', 0, 6)));
                intrinsics.KotlinIntrinsics.checkExpressionNotNull(password, "substring(...)");
                value = password;
                break;
            case 3:  return AnchoredDraggableState.c((AnchoredDraggableState) target);
            default:
                ConfigStore config = (ConfigStore) target;
                ConfigKey<Integer> interstitialCappingState = PremiumSkuKeys.PH_INTERSTITIAL_CAPPING_SECONDS;
                intrinsics.KotlinIntrinsics.checkExpressionNotNull(interstitialCappingState, "PH_INTERSTITIAL_CAPPING_SECONDS");
                // The stored number is narrowed to int and then widened to a Long. Any kind other
                // than 0 to 3 reaches this branch.
                return Long.valueOf((long)((Number) config.get(interstitialCappingState)).intValue());
            case 0: return ((TypeRef) ((List) target).get(0)).resolve();
        }
        return value;
    }
}
