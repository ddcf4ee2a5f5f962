/*
 * Overrides four WDTelemetrie methods with no-ops: both void methods do nothing, a() returns false
 * and e() returns 0.
 */
package app.timing;

import fr.pcsoft.wdjava.tlm.WDTelemetrie;

public class NullTelemetry extends WDTelemetrie {

    @Override
    public void a(String value) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    public int e() {
        return 0;
    }
}
