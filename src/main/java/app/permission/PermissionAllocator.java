/*
 * Returns WDPermission.class, 111 and false from a, b and c; PermissionRequest.cancel passes it to
 * the WDTableauSimple that holds several WDPermission results.
 */
package app.permission;

import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.permission.WDPermission;

public class PermissionAllocator implements IWDAllocateur {
    @Override
    public Class a() {
        return WDPermission.class;
    }

    @Override
    public int b() {
        return 111;
    }

    @Override
    public boolean c() {
        return false;
    }
}
