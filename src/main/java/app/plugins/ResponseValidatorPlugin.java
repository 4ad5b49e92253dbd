/*
 * A one-argument function whose kind depends on the constructor used: the no-argument form gives
 * kind 1, which returns the length of field a on an Xa.u, and the Ia.f_2 form gives kind 0.
 */
package app.plugins;

public final class ResponseValidatorPlugin implements Pb.l_2 {
    public final int kind;

    public ResponseValidatorPlugin() {
        kind = 1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Oa.v validatorBuilder = (Oa.v) o;
                    Qb.r_2.g(validatorBuilder, "$this$HttpResponseValidator");
                    // Each kind 0 call clears the builder's c flag and appends one new validator,
                    // so calling it twice adds two validators.
                    validatorBuilder.c = false;
                    Oa.i_2 validator = new Oa.i_2(2, null);
                    validatorBuilder.a.add(validator);
                    return Ab.H_2.a;
                }
            default:
                {
                    Xa.u value = (Xa.u) o;
                    Qb.r_2.g(value, "it");
                    return value.a.length();
                }
        }
    }

    public ResponseValidatorPlugin(Ia.f_2 config) {
        kind = 0;
    }
}
