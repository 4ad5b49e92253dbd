/*
 * Holds a MediatorLiveData and a Function so that each invoke hands both, plus the incoming value,
 * to Transformations.b and returns its result.
 */
package lifecycle.bridge;

import Pb.l_2;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public final class SwitchMapFunction implements l_2 {
    public final MediatorLiveData liveData;
    public final Function switchMapFunction;

    /**
     * Arguments arrive function first and mediator second, the reverse of the order invoke passes
     * them on.
     */
    public SwitchMapFunction(Function function, MediatorLiveData mediatorLiveData) {
        this.liveData = mediatorLiveData;
        this.switchMapFunction = function;
    }

    @Override
    public final Object invoke(Object obj) {
        return Transformations.b(this.liveData, this.switchMapFunction, obj);
    }
}
