/*
 * Combines four factory roles with a kind-selected validator. create builds an EntryAggregator
 * from every ComponentEntry in the response plus the shared registry, fromBundle_2 reads with
 * tl1.a, and getCardHeightCalculator builds a DynamicCardHeightCalculator. A static helper appends
 * a number to a prefix.
 */
package app.dispatch2;

import android.os.Bundle;
import android.view.ViewGroup;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import components.Key;
import components.ParserMarker;
import components.ResponseBody;

import java.util.Set;

import platform.ComponentEntry;
import platform.EntryAggregator;
import platform.SharedRegistry;

import yads.tl1;
import yads.wq;
import yads.xq;

public final class TabsParserFactory implements wq, HeightCalculatorFactory, ValueValidator, ParserMarker {
    public final int kind;

    public TabsParserFactory(int i) {
        this.kind = i;
    }

    /**
     * Example: appendLong(42, "id") returns "id42". str seeds the builder, so a null str throws
     * NullPointerException.
     */
    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    @Override // components.ParserMarker
    public final Object create(ResponseBody responseBody) {
        Set set = responseBody.getAll(Key.of(ComponentEntry.class));
        SharedRegistry registry = SharedRegistry.instance;
        // Lazily creates the shared registry with double-checked locking.
        if (registry == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating and publishing a separate registry.
            synchronized (SharedRegistry.class) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry();
                    SharedRegistry.instance = registry;
                }
            }
        }
        return new EntryAggregator(set, registry);
    }

    @Override // yads.wq
    public final xq fromBundle_2(Bundle bundle) {
        return tl1.a(bundle);
    }

    @Override // com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup viewGroup, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Each call returns a new calculator bound to the given view group and callbacks.
        return new DynamicCardHeightCalculator(viewGroup, measureTabHeightFn, getTabCountFn);
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object p0) {
        switch (this.kind) {
            // Kind 3 accepts zero or more, while every other kind needs a value above zero, so 0
            // passes only under kind 3.
            case 3:
                return ((Long) p0).longValue() >= 0;
            default:
                return ((Long) p0).longValue() > 0;
        }
    }
}
